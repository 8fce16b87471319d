package com.evreto.kabali.fragment.details;

//Class to stop the shimmer effect after 1 second
class ShimmerStopRunnable implements Runnable {
    final InfoDetailsFragment fragment;

    ShimmerStopRunnable(InfoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Runs one second after onViewCreated and needs mShimmerFrameLayout still bound at that
        // time.
        fragment.mShimmerFrameLayout.stopShimmerAnimation();
    }
}
