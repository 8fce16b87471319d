/*
 * Volley error handler for the password reset request. It dismisses the progress dialog and
 * re-enables loginBtn so the user can try again, then passes the error to handleResetError.
 */
package com.evreto.kabali.activity;

class ForgotPasswordErrorListener implements com.android.volley.Response.ErrorListener
{
    final ForgotPasswordActivity activity;

    ForgotPasswordErrorListener(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        if (activity != null)
        {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handleResetError(error);
        }

    }
}
