/*
 * Builds the settings screen: onCreate makes the PreferenceHelper, onCreateView inflates and binds
 * the views and restores the notification switch, and onViewCreated adjusts the logout row for one
 * saved mobile value, shows the version and attaches click listeners. onClick routes each row to
 * an intent: edit profile, a Facebook page, the share sheet, a Play Store rating or publisher
 * search, a feedback email, or logout. The store and Facebook links try an app URI first and fall
 * back to a web URL when that launch throws.
 */
package com.evreto.kabali.fragment.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.activity.RegisterActivity;
import com.evreto.kabali.activity.SplashActivity;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.InviteEvent;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * onCreateView can only uncheck it; otherwise it keeps the state given by the layout.
     */
    @Bind(R.id.update_toggle)
    Switch notifySwitch;

    @Bind(R.id.share_app_rl)
    LinearLayout shareAppRl;
    @Bind(R.id.rate_us_rl)
    LinearLayout rateUsRl;
    @Bind(R.id.logoutLl)
    LinearLayout logoutLl;
    @Bind(R.id.feedback_rl)
    LinearLayout feedbackRl;
    @Bind(R.id.made_with_rl)
    LinearLayout madeWithRl;
    @Bind(R.id.userProfileRl)
    LinearLayout userProfileRl;
    @Bind(R.id.kabaliappPage)
    LinearLayout kabaliappPage;

    @Bind(R.id.version_tv)
    TextView versionTv;
    @Bind(R.id.logoutTv)
    TextView logoutTv;
    @Bind(R.id.logoutDescTv)
    TextView logoutDesc;

    /**
     * Assigned in onCreate; onCreateView reads it, so that call must come first or this
     * is null.
     */
    PreferenceHelper userPrefs;

    /**
     * Opens RegisterActivity with whatType TYPE_EDIT_PROFILE; it is reached only through
     * userProfileRl, which onViewCreated hides in the "715" case.
     */
    private void openRegister() {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        intent.putExtra("whatType", RegisterActivity.TYPE_EDIT_PROFILE);
        startActivity(intent);
    }

    private void logout() {
        // onViewCreated sets this label when the saved mobile is "715"; both strings must match.
        // These users skip the confirm dialog.
        if (logoutTv.getText().toString().equals("Login/Register")) {
            PreferenceHelper userData = new PreferenceHelper(getActivity());
            userData.clearAll();
            Intent restartIntent = new Intent(getActivity(), SplashActivity.class);
            startActivity(restartIntent);
            getActivity().finish();
        } else {
            // The confirm path leaves the clearing and restart to LogoutDialogCallback.onPositive.
            AppUtils.showConfirmDialog(getActivity(), getResources().getString(R.string.logout_prompt)
                    , getResources().getString(R.string.logout_yes),
                    getResources().getString(R.string.logout_no), new LogoutDialogCallback(this));
        }
    }

    private void openDeveloperPage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Example Publisher")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:Example Publisher")));
        }
    }

    private void rateApp() {
        // The package name is read from the running activity, so both links point at this
        // installed app's store listing.
        String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName)));
        }
    }

    private void feedbackEmail() {
        Intent email = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to email-capable apps; if none exists, the
        // catch shows a short toast instead.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        try {
            startActivity(Intent.createChooser(email, "Feedback via"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareApp() {
        // The invite is logged to Answers before the share sheet is tried, so it is counted even
        // if the chooser fails.
        com.crashlytics.android.answers.Answers.getInstance().logInvite(new InviteEvent().putMethod("Invite user"));
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String sAux = "\nDownload Kabali app for all Kabali updates and free movie tickets.\n";
            sAux = sAux + "app.example/download";
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
            // failures to open the share sheet are ignored
        }
    }

    /**
     * Takes no arguments; all state comes from preferences and the saved user.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment frag = new SettingsFragment();
        return frag;
    }

    private void openFacebookPage() {
        com.crashlytics.android.answers.Answers.getInstance().logCustom(new CustomEvent("View FB App Page"));
        try {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/YOUR_PAGE_ID"));
            // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the opened activity for removal when the
            // task is reset from the launcher.
            facebookIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            startActivity(facebookIntent);
        } catch (Exception e) {
            //normal browser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.example/app")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // A missing key leaves the switch as laid out, and a saved true does nothing either; only
        // a stored false unchecks it. userPrefs must already be set by onCreate.
        if (userPrefs.contains("notifyUser")) {
            if (!userPrefs.getBoolean("notifyUser"))
                notifySwitch.setChecked(false);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the activity's options menu callbacks.
        setHasOptionsMenu(true);
        userPrefs = new PreferenceHelper(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved mobile of "715" swaps the logout row to a login prompt and hides the profile
        // row; logout() keys on the label text set here.
        if (AppUtils.getSavedUser(getActivity()).getMobile().equals("715")) {
            userProfileRl.setVisibility(View.GONE);
            logoutDesc.setText("Login or Register now to Kabali official app");
            logoutTv.setText("Login/Register");
        }
        // The version text is fixed in code, not read from the package.
        versionTv.setText(getString(R.string.app_name) + " v1.5.10");
        shareAppRl.setOnClickListener(this);
        rateUsRl.setOnClickListener(this);
        feedbackRl.setOnClickListener(this);
        madeWithRl.setOnClickListener(this);
        logoutLl.setOnClickListener(this);
        userProfileRl.setOnClickListener(this);
        kabaliappPage.setOnClickListener(this);
        // The listener is attached after the setChecked call in onCreateView, so restoring the
        // saved value never triggers a write back to preferences.
        notifySwitch.setOnCheckedChangeListener(new NotifyToggleListener(this));
    }

    @Override
    public void onClick(View view) {
        // Each registered row passes its own id; an id not listed here falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.userProfileRl:
                openRegister();
                break;
            case R.id.kabaliappPage:
                openFacebookPage();
                break;
            case R.id.share_app_rl:
                shareApp();
                break;
            case R.id.rate_us_rl:
                rateApp();
                break;
            case R.id.feedback_rl:
                feedbackEmail();
                break;
            case R.id.made_with_rl:
                openDeveloperPage();
                break;
            case R.id.logoutLl:
                logout();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if getActivity() does not return an AppCompatActivity; the title is set only
        // when getSupportActionBar() is non-null.
        android.support.v7.app.ActionBar abar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (abar != null) {
            abar.setTitle(R.string.title_settings);
        }
    }
}
