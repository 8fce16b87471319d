/*
 * On a failed upload request, closes the progress dialog and passes the error to handleError.
 * Nothing happens if the listener was built without an activity.
 */
package com.evreto.kabali.activity;

class RegisterUploadErrorListener implements com.android.volley.Response.ErrorListener {
    final RegisterActivity activity;

    RegisterUploadErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.handleError(volleyError);
        }
    }
}
