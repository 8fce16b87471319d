/*
 * Splash screen that plays an intro animation and then routes the user. The logo zooms from five
 * times its size down to normal while fading in, running from 200 ms to 2200 ms after launch. The
 * welcome text fades in from 1000 ms to 3000 ms, and a listener is attached to that fade. openMain
 * opens MainActivity when the saved user has a non-empty mobile and LoginActivity otherwise. It
 * then finishes, so Back skips the splash.
 */
package com.evreto.kabali.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;

public class SplashActivity extends android.support.v7.app.AppCompatActivity
{
    private ImageView logoImage;
    private TextView welcomeText;

    private void bindViews()
    {
        logoImage = (ImageView) findViewById(R.id.logo);
        welcomeText = (TextView) findViewById(R.id.welcome_text);
        // Animations start only after both views are found, since they target these fields.
        startAnimations();
    }

    private void startAnimations()
    {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(logoImage, "scaleX", 5.0f, 1.0f);
        scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleX.setDuration(2000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(logoImage, "scaleY", 5.0f, 1.0f);
        scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleY.setDuration(2000);
        ObjectAnimator fade = ObjectAnimator.ofFloat(logoImage, "alpha", 0.0f, 1.0f);
        fade.setInterpolator(new AccelerateDecelerateInterpolator());
        fade.setDuration(2000);
        AnimatorSet set = new AnimatorSet();
        // with() makes scaleX, scaleY and fade run together as one 2000 ms group sharing the set's
        // start delay.
        set.play(scaleX).with(scaleY).with(fade);
        set.setStartDelay(200);
        set.start();
        ObjectAnimator welcomeFade = ObjectAnimator.ofFloat(welcomeText, "alpha", 0.0f, 1.0f);
        welcomeFade.setStartDelay(1000);
        welcomeFade.setDuration(2000);
        welcomeFade.start();
        welcomeFade.addListener(new SplashAnimationListener(this));
    }

    final void openMain()
    {
        // No saved user yet (not even the guest): sign in first
        boolean hasUser = !AppUtils.getSavedUser(this).getMobile().isEmpty();
        startActivity(new Intent(this, hasUser ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        bindViews();
    }

}
