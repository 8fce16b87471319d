package com.evreto.kabali.activity;

class ForgotPasswordErrorListener implements com.a.a.x
{
    final ForgotPasswordActivity activity;

    ForgotPasswordErrorListener(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override    public void a(com.a.a.ad error)
    {
        if (activity != null)
        {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handleResetError(error);
        }

    }
}
