/*
 * Sets MainActivity's backPressedOnce flag back to false each time the task runs.
 */
package com.evreto.kabali.activity;

class MainResetFlagTask implements Runnable {
    final MainActivity activity;

    MainResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
