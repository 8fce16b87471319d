package com.evreto.kabali.fragment.settings;

import android.widget.CompoundButton;

/**
 * Every toggle writes "notifyUser" at once; onCreateView reads that key when the view is
 * built.
 */
class NotifyToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;
    NotifyToggleListener(SettingsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            fragment.userPrefs.setBoolean("notifyUser",true);
        else
            fragment.userPrefs.setBoolean("notifyUser",false);
    }
}
