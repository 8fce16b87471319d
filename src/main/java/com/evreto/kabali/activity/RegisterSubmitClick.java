/*
 * The submit tap sends nothing itself. It only calls showMobileLoginInfo on the activity.
 */
package com.evreto.kabali.activity;

import android.view.View;

class RegisterSubmitClick implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showMobileLoginInfo();
    }
}
