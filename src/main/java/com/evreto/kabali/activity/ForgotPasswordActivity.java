/*
 * Resets a user's password through a server check, a phone verification and a reset call.
 * checkPhoneNumber asks the server whether the number typed into the code and number fields is
 * registered. handlePresenceResponse then either starts Digits verification or reports an unknown
 * user. resetPassword sends a given number with the new password, and handleResetResponse closes
 * the screen on code 200. The shared progressDialog comes from onCreate, and loginReceiver listens
 * for the "loginIntent" local broadcast from the first onResume until onDestroy.
 */
package com.evreto.kabali.activity;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.evreto.kabali.KabaliApplication;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PhoneNumberHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class 
ForgotPasswordActivity extends AppCompatActivity {

  @Bind(R.id.logo) ImageView mLogo;
  @Bind(R.id.loginBtn) Button loginBtn;
  @Bind(R.id.number_et) EditText phoneNumber_et;
  @Bind(R.id.passwordEt) EditText passwordEt;
  @Bind(R.id.codeEt) EditText codeEt;

  /**
   * Cleared in checkPhoneNumber; no method in this class reads it.
   */
  String categoryId;
  /**
   * Created once in onCreate and reused by both requests, which replace its message each time
   * instead of building a new dialog.
   */
  ProgressDialog progressDialog;

  //receiver
  private BroadcastReceiver loginReceiver = new PhoneNumberReceiver(this);

  /**
   * Maps Volley failures to messages. Network and no-connection errors show the network dialog,
   * timeouts show a toast, and any other error shows the server-error dialog.
   */
  void handleError(VolleyError error) {
    if (error instanceof NetworkError || error instanceof NoConnectionError) {
      showNetworkError();
    } else if (error instanceof TimeoutError) {
      AppUtils.showLongToast(this, getString(R.string.timeout_error));
    } else {
      showServerError();
    }
  }

  void resetPassword(String phoneNumber) {
    progressDialog.setMessage("Resetting your password");
    progressDialog.show();
    // phoneNumber must be non-empty for substring(0, 1). A leading '+' is dropped, so "+15550100"
    // is sent as "15550100".
    String mobile = (phoneNumber.substring(0, 1).equals("+")) ?
        phoneNumber.substring(1, phoneNumber.length()) : phoneNumber;
    // The password is URL-encoded because it is placed straight into the query string.
    String password = android.net.Uri.encode(passwordEt.getText().toString()).trim();
    String tag = getString(R.string.tag);
    String params = AppUtils.getLoginParams(this);

    // tag and params are concatenated with no separator of their own, so each must begin with its
    // own '&'.
    String RESET_PASSWORD =
        "http://203.0.113.10:8082/kabali/user/resetpassword?" + "mobile=" + mobile + "&password=" + password + tag + params;
    JsonObjectRequest jsonRequest = new JsonObjectRequest(RESET_PASSWORD,
        new ForgotPasswordSuccessListener(this), new ForgotPasswordErrorListener(this));
    // Makes one attempt with a 10 s timeout, so a reset is never resent automatically.
    jsonRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    AppUtils.getRequestQueue(this).add(jsonRequest);
  }

  /**
   * A response without "present", or whose value cannot be read as a boolean, is treated as a
   * server error.
   */
  void handlePresenceResponse(JSONObject response) {
    if (response.has("present")) {
      try {
        boolean present = response.getBoolean("present");

        if (present) {
          startDigitsVerification();
        } else {
          showUserNotExists();
        }
      } catch (JSONException e) {
        showServerError();
      }
    } else {
      showServerError();
    }
  }

  /**
   * Uses the same error-to-message mapping as handleError, here for failures of the reset request.
   */
  void handleResetError(VolleyError error) {
    if (error instanceof NetworkError || error instanceof NoConnectionError) {
      showNetworkError();
    } else if (error instanceof TimeoutError) {
      AppUtils.showLongToast(this, getString(R.string.timeout_error));
    } else {
      showServerError();
    }
  }

  /**
   * Only code 200 counts as success; any other code, a missing code or a non-integer one shows the
   * server-error dialog.
   */
  void handleResetResponse(JSONObject response) {
    if (response.has("code")) {
      try {
        int code = response.getInt("code");
        switch (code) {
          case 200:
            AppUtils.showLongToast(this, "Password reset successful");
            finish();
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

  /**
   * Disables the button while the presence check is pending, so the same tap cannot queue a second
   * request.
   */
  final void checkPhoneNumber() {
    progressDialog.setMessage("Checking your phone number");
    progressDialog.show();
    loginBtn.setEnabled(false);
    categoryId = null;

    String code = codeEt.getText().toString();
    String number = phoneNumber_et.getText().toString();
    // Country code and number are joined without '+', for example "1" and "5550100" give
    // "15550100". This is the same form resetPassword produces after stripping '+'.
    String mobile = code + number;
    String password = passwordEt.getText().toString();

    String USER_PRESENT = "http://203.0.113.10:8082/kabali/user/userpresent?"
        + "mobile="
        + mobile
        + getString(R.string.tag)
        + AppUtils.getLoginParams(this);
    JsonObjectRequest request = new JsonObjectRequest(USER_PRESENT,
        new ForgotPasswordPresenceListener(this), new ForgotPasswordPresenceErrorListener(this));
    request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
    AppUtils.getRequestQueue(this).add(request);
  }

  /**
   * Clears any earlier Digits session first. Unlike the presence check, the number here is
   * prefixed with '+', and the outcome goes to the application's shared auth callback.
   */
  private void startDigitsVerification() {
    com.digits.sdk.android.Digits.getSessionManager().clearActiveSession(); //clear previous sessions
    String mobile = "+" + codeEt.getText().toString() + phoneNumber_et.getText().toString();

    //attempt login with verification
    com.digits.sdk.android.Digits.authenticate(new com.digits.sdk.android.DigitsAuthConfig.Builder()
        .withAuthCallBack(((KabaliApplication) getApplication()).getAuthCallback())
        .withPhoneNumber(mobile)
        .build());
  }

  private void showUserNotExists() {
    AppUtils.showTitledDialog(this, getString(R.string.user_not_exists), getString(R.string.ok),
        R.drawable.ic_error, new ForgotPasswordDialogCallbackA(this));
  }

  private void showServerError() {
    AppUtils.showTitledDialog(this, getString(R.string.server_error), getString(R.string.ok),
        R.drawable.ic_error, new ForgotPasswordDialogCallbackB(this));
  }

  private void showNetworkError() {
    AppUtils.showTitledDialog(this, getString(R.string.network_error), getString(R.string.ok),
        R.drawable.ic_no_network, new ForgotPasswordDialogCallbackC(this));
  }

  /**
   * Only stored numbers that start with '+' are split, at the country-code length reported by
   * PhoneNumberHelper. For example, "+15550100" with a length of 1 fills "1" and "5550100".
   * Numbers without '+' leave both fields empty.
   */
  private void prefillPhoneNumber() {
    //check existance of number to prefill
    String phone = PhoneNumberHelper.getPhoneNumber(this);

    if (!TextUtils.isEmpty(phone)) {
      String firstChar = phone.substring(0, 1);

      if (firstChar.equals("+")) { //has the "+" symbol
        //code
        String code = phone.substring(1, 1 + PhoneNumberHelper.getCountryCodeLength(phone));
        codeEt.setText(code);
        //number

        String number = phone.substring(1 + code.length(), phone.length());
        phoneNumber_et.setText(number);
      }
    }
  }

  /**
   * The first failing rule wins: the number needs at least 5 characters, then the password must be
   * non-empty and at least 4 characters, then the country code must be non-empty. So an empty code
   * with a short number reports only the number.
   */
  final boolean validateInput() {
    boolean isValid = false;
    String number = phoneNumber_et.getText().toString();
    String pass = passwordEt.getText().toString();
    String code = codeEt.getText().toString();

    if (TextUtils.isEmpty(number.toString()) || number.toString().length() < 5) {
      AppUtils.showLongToast(this, getString(R.string.error_phone_number));
    } else if (TextUtils.isEmpty(pass)) {
      AppUtils.showLongToast(this, getString(R.string.password_cannot_be_empty));
    } else if (pass.toString().length() < 4) {
      AppUtils.showLongToast(this, getString(R.string.password_more_than_4));
    } else if (TextUtils.isEmpty(code.toString())) {
      AppUtils.showLongToast(this, getString(R.string.enter_code));
    } else {
      isValid = true;
    }

    return isValid;
  }

  private void animateLogo() {
    // Fades the logo from transparent to opaque over 1 s after a 0.5 s delay.
    ObjectAnimator animator = ObjectAnimator.ofFloat(mLogo, "alpha", 0, 1);
    animator.setStartDelay(500);
    animator.setDuration(1000);
    animator.start();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    ButterKnife.bind(this);

    phoneNumber_et.requestFocus();

    // Must exist before any request runs, since checkPhoneNumber and resetPassword use it without
    // a null check.
    progressDialog = new ProgressDialog(this);
    progressDialog.setCancelable(false);
    progressDialog.setTitle("Loading..");

    prefillPhoneNumber();
    animateLogo();
    loginBtn.setOnClickListener(new ForgotPasswordClickListener(this));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Removes the receiver that onResume registered, so no broadcast reaches a destroyed activity.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
  }

  @Override protected void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver); // registered once, however often it resumes
    LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("loginIntent"));
  }
}
