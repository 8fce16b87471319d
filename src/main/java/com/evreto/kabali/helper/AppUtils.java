/*
 * Static helpers shared by the app's screens: one lazily built Volley request queue, toasts and
 * MaterialDialog builders, a connectivity check, request-parameter strings built from string
 * resources, a Facebook share intent, and the saved user and tag. The saved user and tag live in
 * the default shared preferences through PreferenceHelper. saveUser and getSavedUser use the same
 * eight keys, so a user written by one is read back by the other. saveTag writes the "taggy" key
 * that getTag reads, so getTag returns an empty string until saveTag has run.
 */
package com.evreto.kabali.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.model.UserModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.thefinestartist.ytpa.YouTubePlayerActivity;
import com.thefinestartist.ytpa.enums.Orientation;

import java.util.List;

public class AppUtils {

    public static final String SOMETHING_WRONG_PLS_TRY_LATER = "Something went wrong, please try again later.";
    public static final String NO_INTERNET_TAP_RETRY = "No internet connection. Tap here to retry.";
    public static final String ERROR = "Could not load more, please try again.";

    /**
     * Created on the first getRequestQueue call and then reused; it is built from the application
     * context, so keeping it in a static field does not hold on to the calling Activity.
     */
    private static com.android.volley.RequestQueue requestQueue;

    /** The one request queue of the app, so that each request does not start worker threads of its own. */
    public static synchronized com.android.volley.RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    public static void showFanartRules(Context context)
    {
        new MaterialDialog.Builder(context)
                .title("Fanart Rules")
                .iconRes(R.drawable.ic_fanart)
                .cancelable(false)
                .customView(R.layout.fanart_rules,true)
                .positiveText("I accept")
                .show();
    }

    /**
     * A null context is skipped silently instead of throwing; showShortToast below does the same
     * with the short duration.
     */
    public static void showLongToast(Context context, String msg) {
        if (context != null) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showShortToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts a network that is still connecting as available, not only one that is connected;
     * getActiveNetworkInfo gives null with no network, which yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * The title is always the app name and there is a single button; with cancelable(false) the
     * user must press it, and the press reaches the given callback.
     */
    public static void showTitledDialog(Context context,String message,String positiveButton,int iconRes,MaterialDialog.ButtonCallback callback)
    {
        new MaterialDialog.Builder(context)
                .content(message)
                .callback(callback)
                .title(R.string.app_name)
                .positiveText(positiveButton)
                .cancelable(false).iconRes(iconRes).show();
    }

    /**
     * The three resource strings are joined with no separator; getApiParams below is the same
     * string without the login part, so both share one prefix.
     */
    public static String getLoginParams(Context context) {
        return context.getString(R.string.ghetto_api_id) + context.getString(R.string.max_limit) +
                context.getString(R.string.login);
    }

    public static String getApiParams(Context context) {
        return context.getString(R.string.ghetto_api_id) + context.getString(R.string.max_limit);
    }

    /**
     * buttonOne is the positive and buttonTwo the negative button, both reported through the
     * callback; the dialog can't be cancelled otherwise.
     */
    public static void showTwoButtonDialog(Context context,String title,String content,int icon,
                                       String buttonOne,String buttonTwo,MaterialDialog.ButtonCallback callback) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .callback(callback).positiveText(buttonOne)
                .negativeText(buttonTwo)
                .cancelable(false)
                .iconRes(icon).show();
    }

    /**
     * Splits only on a comma followed by exactly one space: "a, b,c" gives ["a", "b,c"]; a null
     * argument throws NullPointerException.
     */
    public static String[] splitCsv(String number) {
        return number.split(", ");
    }

    /**
     * The matchers are tried in order over the resolved text/plain activities, so a package
     * starting with "com.facebook.android" wins over one starting with "com.facebook.katana"; the
     * first prefix match pins the intent to that package, and null comes back when nothing
     * matches, which callers must check.
     */
    public static Intent getFacebookShareIntent(Context context) {
        final String[] facebookMatchers = new String[] {"com.facebook.android", "com.facebook.katana"};
        Intent intent = new Intent();
        intent.setType("text/plain");
        List<ResolveInfo> activityInfoList = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);

        for (int i = 0; i < facebookMatchers.length; i++) {
            for (ResolveInfo resolveInfo : activityInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;

                if (packageName != null && packageName.startsWith(facebookMatchers[i])) {
                    intent.setPackage(packageName);
                    return intent;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other dialogs here it does not call cancelable(false), so it keeps the builder's
     * default cancel behaviour.
     */
    public static void showConfirmDialog(Context context, String text, String postitive, String negative, MaterialDialog.ButtonCallback listener) {
        new MaterialDialog.Builder(context)
                .content(text)
                .callback(listener)
                .positiveText(postitive)
                .negativeText(negative)
                .show();
    }

    public static String getTag(Context context) {
        return new PreferenceHelper(context).getString("taggy");
    }


    /**
     * A null image URL or points value is stored as an empty string because
     * PreferenceHelper.setString throws NullPointerException on null; a null name, mobile or
     * password still throws.
     */
    public static void saveUser(UserModel user, Context context) {
        PreferenceHelper preferences = new PreferenceHelper(context);
        preferences.setInt("userId", user.getId());
        preferences.setString("userName", user.getName());
        preferences.setString("userMobile", user.getMobile());
        preferences.setString("userPassword", user.getPassword());
        if (user.getImageUrl() == null) {
            preferences.setString("userImageUrl", "");
        } else {
            preferences.setString("userImageUrl", user.getImageUrl());
        }
        if (user.getPoints() == null) {
            preferences.setString("userPoints", "");
        } else {
            preferences.setString("userPoints", user.getPoints());
        }
        preferences.setBoolean("userIsBlocked", user.isBlocked());
        preferences.setBoolean("userIsVerified", user.isVerified());
    }

    /**
     * Missing keys read as 0, "" and false, so with nothing saved this returns a user with id 0
     * and empty fields, never null.
     */
    public static UserModel getSavedUser(Context context) {
        PreferenceHelper preferences = new PreferenceHelper(context);
        int userId = preferences.getInt("userId");
        String userName = preferences.getString("userName");
        String userMobile = preferences.getString("userMobile");
        String userPassword = preferences.getString("userPassword");
        String imageUrl = preferences.getString("userImageUrl");
        String userPoints = preferences.getString("userPoints");
        boolean userIsBlocked = preferences.getBoolean("userIsBlocked");
        boolean userIsVerified = preferences.getBoolean("userIsVerified");
        return new UserModel(userId,userName,userMobile,userPassword,imageUrl,userPoints,userIsBlocked,userIsVerified);
    }

    /**
     * The extras are keyed by the names YouTubePlayerActivity reads; setFlags replaces any earlier
     * flags with NEW_TASK alone.
     */
    public static void playYouTubeVideo(String id,Activity activity)
    {
        Intent i = new Intent(activity, YouTubePlayerActivity.class);
        i.putExtra("video_id", id);
        i.putExtra("player_style", YouTubePlayer.PlayerStyle.DEFAULT);
        i.putExtra("orientation", Orientation.AUTO);
        i.putExtra("show_audio_ui", true);
        i.putExtra("handle_error", true);
        i.putExtra("anim_enter", android.R.anim.fade_in);
        i.putExtra("anim_exit", android.R.anim.fade_out);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(i);
    }

    /**
     * The tag is read as pairs of hex digits, each pair giving one character: "4869" gives 0x48 =
     * 72 'H' and 0x69 = 105 'i', so "Hi"; the result is stored under "taggy" after the
     * R.string.tag prefix.
     */
    public static void saveTag(String tag,Context context)
    {
        final PreferenceHelper preferences = new PreferenceHelper(context);

        StringBuilder output = new StringBuilder();
        char [] digits = tag.toCharArray();

        // Every two hex digits form one character
        for (int i = 0; i < digits.length - 1; i++) {
            int digit = Character.digit(digits[i], 16);
            // The ++i here and the loop's i++ move two digits per pass; with an odd length such as
            // "486" the loop stops at i = 2 because 2 < 2 fails, so the last digit is dropped, and
            // a non-hex digit makes Character.digit return -1, which goes into the sum as it is.
            int digit2 = Character.digit(digits[++i],16);
            int hexVal = (16 * digit) + digit2;
            output.append((char) hexVal);
        }
        String name = output.toString();
        preferences.setString("taggy",context.getString(R.string.tag)+name);
    }

}
