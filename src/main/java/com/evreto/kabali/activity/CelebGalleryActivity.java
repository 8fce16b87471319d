/*
 * Sets up the gallery screen: a toolbar whose close icon runs CelebGalleryBackListener, and a body
 * filled by one GalleryListFragment built from the celebName extra.
 */
package com.evreto.kabali.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.details.GalleryListFragment;

/**
 * The server's picture albums of one celebrity (extra celebName), under a toolbar with a back arrow.
 */
public class CelebGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fanart);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new CelebGalleryBackListener(this));
        // Only on a first start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_body,
                    GalleryListFragment.newInstance(getIntent().getStringExtra("celebName"), false)).commit();
        }
    }
}
