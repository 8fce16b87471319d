/*
 * Applies a profile update once the server confirms it. On code 200 it copies the new name and
 * password into currentUser, saves that user and finishes the activity, and otherwise it shows a
 * failure toast.
 */
package com.evreto.kabali.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.evreto.kabali.helper.AppUtils;

class RegisterProfileUpdateSuccessListener implements com.android.volley.Response.Listener<JSONObject> {
    final RegisterActivity activity;
    /**
     * These values are held until the reply arrives, so currentUser changes only after the server
     * accepts the update.
     */
    final String name, password;

    RegisterProfileUpdateSuccessListener(RegisterActivity activity, String name, String password) {
        this.activity = activity;
        this.name = name;
        this.password = password;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        if (activity != null) {
            activity.progressDialog.dismiss();
            try {
                // getInt throws JSONException when code is missing or not a number, which leads to
                // the catch and the same failure toast.
                int code = jsonObject.getInt("code");
                if (code == 200) {
                    activity.currentUser.setName(name);
                    activity.currentUser.setPassword(password);
                    AppUtils.showLongToast(activity, "User Profile updated successfully.");
                    // The user is saved after both fields are set, so the stored user carries the
                    // new values.
                    AppUtils.saveUser(activity.currentUser, activity);
                    activity.finish();
                } else {
                    AppUtils.showLongToast(activity, "User Profile update failed. Try again later.");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                AppUtils.showLongToast(activity, "User Profile update failed. Try again later.");
            }
        }
    }
}
