/*
 * On a failed login request, closes the progress dialog and re-enables loginBtn before passing the
 * error to handleVolleyError, so the user can try again.
 */
package com.evreto.kabali.activity;

class LoginErrorListener implements com.android.volley.Response.ErrorListener {
    final LoginActivity activity;

    LoginErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.loginBtn.setEnabled(true);
            activity.handleVolleyError(error);
        }
    }
}
