package com.evreto.kabali.activity;

/**
 * Handles a register upload error.
 */
class RegisterUploadErrorListener implements com.a.a.x {
    final RegisterActivity activity;

    RegisterUploadErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ad volleyError) {
        // Dismisses the dialog, then passes the error to handleError.
        if (activity != null) {
            activity.progressDialog.dismiss();
            activity.handleError(volleyError);
        }
    }
}
