/*
 * Button callback for the gallery's login/register prompt. The positive button clears saved
 * preferences and restarts at SplashActivity through the adapter's logout, and the negative button
 * keeps the base behaviour.
 */
package com.evreto.kabali.activity;

class GalleryLoginDialogCallback extends com.afollestad.materialdialogs.MaterialDialog.ButtonCallback {
    final GalleryPhotoTapListener tapListener;

    GalleryLoginDialogCallback(GalleryPhotoTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public void onPositive(com.afollestad.materialdialogs.MaterialDialog dialog) {
        super.onPositive(dialog);
        // Runs after the base handling of the press.
        tapListener.pagerAdapter.logout();
    }

    @Override
    public void onNegative(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
        super.onNegative(materialDialog);
    }
}
