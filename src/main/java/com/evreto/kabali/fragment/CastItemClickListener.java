/*
 * Turns a tap on a cast grid cell into a call to CastFragment.openFanart with the name for that
 * cell, using the fragment it was created with.
 */
package com.evreto.kabali.fragment;

import android.view.View;
import android.widget.AdapterView;

class CastItemClickListener implements AdapterView.OnItemClickListener {
    final CastFragment fragment;

    CastItemClickListener(CastFragment castFragment) {
        fragment = castFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 9 follow the order in which CastFragment.loadActors adds entries, so
        // reordering or adding an entry there needs the same change here. Any other position opens
        // nothing.
        switch (position) {
            case 0:
                fragment.openFanart("Radhika Apte");
                break;
            case 1:
                fragment.openFanart("Dhansika");
                break;
            case 2:
                fragment.openFanart("Dinesh Ravi");
                break;
            case 3:
                fragment.openFanart("Winston Chao");
                break;
            case 4:
                fragment.openFanart("Kishore");
                break;
            case 5:
                fragment.openFanart("Kalaiyarasan");
                break;
            case 6:
                fragment.openFanart("Riythvika");
                break;
            case 7:
                fragment.openFanart("John Vijay");
                break;
            case 8:
                fragment.openFanart("Nassar");
                break;
            case 9:
                fragment.openFanart("Mime Gopi");
                break;
        }
    }
}
