/*
 * Click handler for the forgot-password submit button. It starts the phone number check only after
 * the activity's validateInput accepts the form, and otherwise does nothing.
 */
package com.evreto.kabali.activity;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener
{

    final ForgotPasswordActivity activity;

    ForgotPasswordClickListener(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onClick(View v)
    {
        if (activity.validateInput())
        {
            activity.checkPhoneNumber();
        }
    }
}
