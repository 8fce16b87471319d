package com.evreto.kabali.activity;

/**
 * Positive press on the gallery login dialog.
 */
class GalleryLoginDialogCallback extends com.afollestad.materialdialogs.l {
    final GalleryPhotoTapListener tapListener;

    GalleryLoginDialogCallback(GalleryPhotoTapListener tapListener) {
        this.tapListener = tapListener;
    }

    /**
     * Calls the base handler first, then clears the session and restarts at SplashActivity.
     */
    @Override
    public void b(com.afollestad.materialdialogs.f dialog) {
        super.b(dialog);
        tapListener.pagerAdapter.logout();
    }

    @Override
    public void c(com.afollestad.materialdialogs.f materialDialog) {
        super.c(materialDialog);
    }
}
