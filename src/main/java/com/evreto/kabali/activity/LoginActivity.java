/*
 * Runs the phone-and-password sign-in screen. onCreate binds views, prefills the country code and
 * number, fades in the logo and welcome text, and attaches click handlers kept in separate
 * listener classes. login shows a modal progress dialog, disables the button and queues a Volley
 * GET with LoginSuccessListener and LoginErrorListener. handleResponse and handleVolleyError are
 * package-visible and turn a JSON reply or a VolleyError into the next step. A code-200 reply with
 * a user mobile saves the security tag and the user, then replaces the task with MainActivity;
 * every other outcome ends in a toast or an error dialog.
 */
package com.evreto.kabali.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PhoneNumberHelper;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {


    @Bind(R.id.logo)
    ImageView mLogo;
    @Bind(R.id.welcome_text)
    TextView welcomeText;
    @Bind(R.id.loginBtn)
    Button loginBtn;
    @Bind(R.id.number_et)
    EditText phoneNumber_et;
    @Bind(R.id.passwordEt)
    EditText passwordEt;
    @Bind(R.id.codeEt)
    EditText codeEt;
    @Bind(R.id.forgotPassword)
    TextView forgotPasswordTv;


    /**
     * Created once in onCreate and reused for every login attempt.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.app_name));
        // Not cancelable, so Back cannot dismiss it while the request is in flight.
        progressDialog.setCancelable(false);

        phoneNumber_et.requestFocus();
        // Must follow ButterKnife.bind, because it writes into the bound code and number fields.
        prefillPhoneNumber();


        animateLogo();
        animateWelcomeText();


        loginBtn.setOnClickListener(new LoginClick(this));


        forgotPasswordTv.setOnClickListener(new LoginForgotPasswordClick(this));
        findViewById(R.id.registerTv).setOnClickListener(new LoginRegisterClick(this));
        findViewById(R.id.skipTv).setOnClickListener(new LoginSkipClick(this));


    }


    /**
     * Reads the three input fields directly and does no checks of its own; validateInput holds the
     * input rules.
     */
    final void login() {
        progressDialog.setMessage("Authenticating, please wait...");
        progressDialog.show();
        loginBtn.setEnabled(false);
        // The code and number are joined as typed with no plus sign: code 91 and number 9876543210
        // give 919876543210.
        String phone = codeEt.getText().toString() + phoneNumber_et.getText().toString();
        // Only the password is URI-encoded; the phone and the params string go into the query
        // unchanged.
        String password = android.net.Uri.encode(passwordEt.getText().toString()).trim();
        String params = getString(R.string.tag) + AppUtils.getLoginParams(this);
        String url = "http://203.0.113.10:8082/kabali/user/authenticate?mobile=" + phone + "&password=" + password + params;
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(url, new LoginSuccessListener(this), new LoginErrorListener(this));
        // A 10000 ms timeout with 0 retries and a backoff multiplier of 1.0 means a slow server
        // yields a single TimeoutError after about 10 seconds.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0F));
        AppUtils.getRequestQueue(this).add(request);
    }

    /**
     * Connectivity failures show the no-network dialog and a timeout shows only a toast.
     * Everything else, including HTTP error responses, falls through to the server-error dialog.
     */
    void handleVolleyError(com.android.volley.VolleyError error) {

        if (error instanceof com.android.volley.NetworkError || error instanceof com.android.volley.NoConnectionError) {
            showNetworkError();
        } else if (error instanceof com.android.volley.TimeoutError) {
            AppUtils.showLongToast(this, getString(R.string.timeout_error));
        } else {
            showServerError();
        }

    }

    /**
     * Reply codes map as follows: 200 logs in, 400 means bad credentials, and 300 means the user
     * exists. Code 302, any other code, a missing code key, or a non-numeric code all show the
     * server error. getInt also accepts a numeric string, so {"code":"200"} counts as success.
     */
    void handleResponse(JSONObject response) {
        if (response.has("code")) {
            try {
                int code = response.getInt("code");
                switch (code) {
                    case 200:
                        saveUserDetails(response);
                        break;

                    case 400:
                        showUsernamePasswordError();
                        break;

                    case 300:
                        showUserExistsError();
                        break;

                    case 302:
                        showServerError();
                        break;

                    default:
                        showServerError();
                        break;
                }
            } catch (JSONException e) {
                showServerError();
            }

        } else {
            showServerError();
        }
    }


    private void showUsernamePasswordError() {
        AppUtils.showTitledDialog(this, getString(R.string.username_password_error), getString(R.string.ok), R.drawable.ic_error, new LoginDialogCallbackOne(this));
    }

    private void showUserExistsError() {
        AppUtils.showTitledDialog(this, getString(R.string.user_exists), getString(R.string.ok), R.drawable.ic_error, new LoginDialogCallbackTwo(this));

    }

    private void showServerError() {
        AppUtils.showTitledDialog(this, getString(R.string.server_error), getString(R.string.ok), R.drawable.ic_error, new LoginDialogCallbackThree(this));
    }

    /**
     * The only dialog that uses the no-network icon instead of ic_error.
     */
    private void showNetworkError() {
        AppUtils.showTitledDialog(this, getString(R.string.network_error), getString(R.string.ok), R.drawable.ic_no_network, new LoginDialogCallbackFour(this));


    }


    // Splits a "+" prefixed number into its country code and the rest
    private void prefillPhoneNumber() {
        String phone = PhoneNumberHelper.getPhoneNumber(this);
        // An empty stored number, or one without a leading plus sign, leaves both fields
        // untouched.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.substring(0, 1).equals("+")) {
                // If getCountryCodeLength reports 2 for +919876543210, the code field gets 91.
                String code = phone.substring(1, 1 + PhoneNumberHelper.getCountryCodeLength(phone));
                codeEt.setText(code);

                // Starts just past the plus sign and the code, so the example above yields
                // 9876543210.
                String number = phone.substring(1 + code.length(), phone.length());
                phoneNumber_et.setText(number);
            }
        }
    }

    /**
     * Checks run in order and only the first failure shows a toast. The number needs at least 5
     * characters, the password must be non-empty with at least 4 characters, and the code must be
     * non-empty. Nothing is trimmed, so spaces count toward each length.
     */
    final boolean validateInput() {

        String phoneNumber = phoneNumber_et.getText().toString();
        String password = passwordEt.getText().toString();
        String code = codeEt.getText().toString();

        if (TextUtils.isEmpty(phoneNumber.toString()) || phoneNumber.toString().length() < 5) {
            AppUtils.showLongToast(this, getString(R.string.error_phone_number));
        } else if (TextUtils.isEmpty(password)) {
            AppUtils.showLongToast(this, getString(R.string.password_cannot_be_empty));
        } else if (password.toString().length() < 4) {
            AppUtils.showLongToast(this, getString(R.string.password_more_than_4));
        } else if (TextUtils.isEmpty(code.toString())) {
            AppUtils.showLongToast(this, getString(R.string.enter_code));
        } else {
            return true;
        }
        return false;
    }


    private void animateWelcomeText() {
        // The alpha goes from 0 to 1 over 1000 ms after a 500 ms delay. animateLogo uses the same
        // timing, so both views fade in together.
        ObjectAnimator animator = ObjectAnimator.ofFloat(welcomeText, "alpha", 0, 1);
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.start();
    }

    private void animateLogo() {

        ObjectAnimator animator = ObjectAnimator.ofFloat(mLogo, "alpha", 0, 1);
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.start();
    }

    private void saveUserDetails(JSONObject response) throws JSONException {
        // The security tag is saved before the user is parsed, so it stays stored even when the
        // mobile check below fails.
        AppUtils.saveTag(response.getString("security"), this);
        JSONObject user = response.getJSONObject("user");
        Gson gson = new Gson();
        // Gson maps the nested user JSON onto UserModel by field name.
        UserModel userModel = gson.fromJson(user.toString(), UserModel.class);
        // A missing or empty mobile is treated as a failed login.
        if (!TextUtils.isEmpty(userModel.getMobile())) {
            AppUtils.saveUser(userModel, this);
            goToMainActivity();
        } else {
            showServerError();
        }

    }

    private void goToMainActivity() {
        // Sets the notifyUser preference before MainActivity starts, so it is already true when
        // that screen opens.
        new PreferenceHelper(this).setBoolean("notifyUser", true);
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // Clearing the task removes this screen, so Back from MainActivity cannot return to login.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

}
