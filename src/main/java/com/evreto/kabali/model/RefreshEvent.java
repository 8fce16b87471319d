/*
 * Event object carrying one refresh flag, readable directly or through getRefresh.
 */
package com.evreto.kabali.model;

public class RefreshEvent {

    public boolean shouldRefresh;

    public RefreshEvent(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    public boolean getRefresh(){
        return shouldRefresh;
    }
}
