/*
 * Hosts one fragment in the container_body slot, chosen by the integer "whatContest" extra read in
 * onCreate. A value of 2 or 3 shows one of two different TopStarFragment classes, and 32 shows a
 * DetailsFragment for the "celebName" extra. Any other value, including the -1 default for a
 * missing extra, leaves the container empty. The active flag is set after binding and cleared in
 * onDestroy, and showFragment checks it so no replacement is committed outside that window.
 */
package com.evreto.kabali.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.fragment.DetailsFragment;
import com.evreto.kabali.fragment.fanart.TopStarFragment;

public class FanartActivity extends AppCompatActivity {

  private boolean active;

  @Bind(R.id.toolbar) Toolbar mToolbar;

  public void showFragment(Fragment fragment) {
    // Null fragments are skipped. Nothing is committed before onCreate sets active or after
    // onDestroy clears it.
    if (fragment != null && active) {
      getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment, null).commit();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_fanart);
    ButterKnife.bind(this);
    active = true;

    //toolbar
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    // The toolbar has to be bound and installed as the action bar before its navigation listener
    // is attached here.
    mToolbar.setNavigationOnClickListener(new FanartBackButtonListener(this));

    int what = getIntent().getIntExtra("whatContest", -1);

    switch (what) {
      case 2:
        showFragment(TopStarFragment.newInstance());
        break;
      case 3:
        showFragment(com.evreto.kabali.fragment.vote.TopStarFragment.newInstance());
        break;

      case 32:
        showFragment(DetailsFragment.newInstance(getIntent().getStringExtra("celebName")));
        break;

    }

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    active = false;
  }
}
