// Stand-in for the RateThisApp library (not served by any registry): counts launches and asks for a
// rating once enough launches and days have passed.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
    private static final int LAUNCHES = 10;
    private static final long DAYS = 7L * 24 * 60 * 60 * 1000;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    /** Counts this launch, and remembers the first one. */
    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("installDate")) editor.putLong("installDate", System.currentTimeMillis());
        editor.putInt("launchTimes", prefs.getInt("launchTimes", 0) + 1).apply();
    }

    /** Asks for a rating when due and not yet answered; tells whether it asked. */
    public static boolean showRateDialogIfNeeded(final Context context) {
        final SharedPreferences prefs = prefs(context);
        boolean due = !prefs.getBoolean("optOut", false) && prefs.getInt("launchTimes", 0) >= LAUNCHES
                && System.currentTimeMillis() - prefs.getLong("installDate", System.currentTimeMillis()) >= DAYS;
        if (!due) return false;
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy the app, please take a moment to rate it.")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("optOut", true).apply();
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException ignored) {
                            // no store on this device
                        }
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putInt("launchTimes", 0).putLong("installDate", System.currentTimeMillis()).apply();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean("optOut", true).apply();
                    }
                })
                .show();
        return true;
    }
}
