// Stand-in for the YouTubePlayerActivity library's player screen (not served by any registry). It plays
// nothing: it shows which video it was asked for, so that the app's code that opens it can run.
package com.thefinestartist.ytpa;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class YouTubePlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("YouTube video " + getIntent().getStringExtra("video_id"));
        setContentView(text);
    }
}
