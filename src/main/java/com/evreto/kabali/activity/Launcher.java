/*
 * Shows the launcher layout. Once ButterKnife has bound the button, its taps go to
 * LauncherCloseClick, which receives this activity.
 */
package com.evreto.kabali.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;

public class Launcher extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.comeBackBtn) Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);

        // Needs ButterKnife.bind above to have run, or mButton is still null here.
        mButton.setOnClickListener(new LauncherCloseClick(this));
    }
}
