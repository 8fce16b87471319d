package com.evreto.kabali.activity;

import com.evreto.kabali.helper.AppUtils;

/**
 * Any error closes the dialog and shows the same failure toast.
 */
class RegisterPictureErrorListener implements com.a.a.x {
    final RegisterActivity activity;

    RegisterPictureErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.ad volleyError) {
        activity.progressDialog.dismiss();
        AppUtils.showLongToast(activity, "Profile picture update failed. Try again later.");
    }
}
