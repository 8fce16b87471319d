/*
 * Handles both new-user registration and profile editing, chosen by the "whatType" intent extra in
 * onCreate. For a new user the phone is prefilled from the device, the form is validated and sent
 * to Digits, and registerUser calls saveuser; a code-200 reply saves the security tag and user,
 * uploads any picked picture and opens the main screen. In edit mode the form is filled from the
 * saved user with the phone fields locked. A picked picture uploads at once, and only name or
 * password changes go to updateuser. Every request uses a 10 second timeout and no retries.
 */
package com.evreto.kabali.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evreto.kabali.KabaliApplication;
import com.evreto.kabali.R;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.ImagePicker;
import com.evreto.kabali.helper.PhoneNumberHelper;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends android.support.v7.app.AppCompatActivity
{

    /**
     * Listens for the "loginIntent" local broadcast from onResume until onDestroy.
     */
    private BroadcastReceiver loginReceiver = new RegisterSmsReceiver(this);
    @Bind(R.id.number_et)
    EditText phoneNumber_et;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.codeEt)
    EditText codeEt;
    @Bind(R.id.passwordEt)
    EditText passwordEt;
    @Bind(R.id.userImage)
    CircleImageView userImage;
    @Bind(R.id.registerBtn)
    Button registerBtn;
    @Bind(R.id.uploadImageRl)
    RelativeLayout uploadImageRl;
    @Bind(R.id.whyPhoneTv)
    TextView whyPhoneTv;
    @Bind(R.id.helpTv)
    TextView helpTv;
    /**
     * Path of the picked picture, set in onActivityResult. It is read both when the picture is
     * shown and when it is encoded for upload.
     */
    String imagePath;
    ProgressDialog progressDialog;
    String pendingValue;
    /**
     * Mode taken from "whatType": TYPE_NEW_REGISTRATION (90), TYPE_EDIT_PROFILE (2), or -1 when
     * the extra is absent. With -1, neither setup path runs.
     */
    int requestType;
    public static int TYPE_NEW_REGISTRATION = 90;
    public static int TYPE_EDIT_PROFILE = 2;
    /**
     * Loaded only in edit mode by prefillUpdateForm. showSelectedImage reads its mobile there.
     */
    UserModel currentUser;

    /**
     * Maps a failed Volley request to feedback. Both connection error types open the network
     * dialog and a timeout shows a toast. Any other error opens the server error dialog.
     */
    void handleError(com.android.volley.VolleyError a_error)
    {
        if (a_error instanceof com.android.volley.NetworkError)
        {
            showNetworkError();
        }
        else if (a_error instanceof com.android.volley.NoConnectionError)
        {
            showNetworkError();
        }
        else if (a_error instanceof com.android.volley.TimeoutError)
        {
            AppUtils.showLongToast(this, getString(R.string.timeout_error));
        }
        else
        {
            showServerError();
        }
    }

    /**
     * Submits a profile edit only when the entered name or password differs from a_user's. If both
     * match, the screen just finishes without sending a request. For example, changing only the
     * name sends updateuser, while changing nothing closes the screen. Picture changes don't count
     * here because showSelectedImage uploads them right away.
     */
    void validateAndSubmit(UserModel a_user)
    {
        if (validateInputs())
        {
            boolean isPasswordChanged = isPasswordChanged(a_user.getPassword());
            boolean isNameChanged = isNameChanged(a_user.getName());
            if (isPasswordChanged || isNameChanged)
            {
                submitUserUpdate();
            }
            else
            {
                finish();
            }
        }
    }

    /**
     * Posts the Base64 picture for an existing profile while the progress dialog shows. Method 1
     * is Volley's POST.
     */
    private void uploadProfileImage(String a_userImage, String a_mobile)
    {
        progressDialog.setMessage("Updating profile picture...");
        progressDialog.show();
        String url = "http://203.0.113.10:8082/kabali/user/uploaduserimage?" + AppUtils.getApiParams(this);
        RegisterPictureRequest request = new RegisterPictureRequest(this, 1, url, new RegisterPictureSuccessListener(this), new RegisterPictureErrorListener(this), a_mobile, a_userImage);
        // 10,000 ms timeout, zero retries and a backoff multiplier of 1. A slow server therefore
        // fails once after ten seconds rather than having the picture resent.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(this).add(request);
    }

    /**
     * Acts on the "code" field of the saveuser reply. 200 signs in through auth and 300 means the
     * number is already registered. 302, any other code, a missing code, or a JSONException
     * (including one thrown inside auth) all end in the server error dialog.
     */
    void handleLoginResponse(JSONObject a_response)
    {
        if (a_response.has("code"))
        {
            try
            {
                int value = a_response.getInt("code");
                switch (value)
                {
                    case 200:
                        auth(a_response);
                        break;
                    case 300:
                        showUserExists();
                        break;
                    case 302:
                        showServerError();
                        break;
                    default:
                        showServerError();
                        break;
                }
            }
            catch (JSONException e)
            {
                showServerError();
            }
        }
        else
        {
            showServerError();
        }
    }

    /**
     * No progress dialog is shown here, because auth calls goToMain right after queuing this
     * request, which finishes the screen.
     */
    private void uploadRegisterImage(String a_userImage, String a_mobile)
    {
        String url = "http://203.0.113.10:8082/kabali/user/uploaduserimage?" + AppUtils.getApiParams(this);
        RegisterUpdateRequest request = new RegisterUpdateRequest(this, 1, url, new RegisterPictureNoopSuccessListener(this), new RegisterPictureNoopErrorListener(this), a_mobile, a_userImage);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(this).add(request);
    }

    /**
     * Exact, case-sensitive comparison with no trimming. "Ann " against a saved "Ann" counts as a
     * change, and the password check below works the same way.
     */
    private boolean isNameChanged(String a_name)
    {
        String enteredName = nameEt.getText().toString();
        return !enteredName.equals(a_name);
    }

    private boolean isPasswordChanged(String a_password)
    {
        String enteredPassword = passwordEt.getText().toString();
        return !enteredPassword.equals(a_password);
    }

    /**
     * Decodes the picked file, re-encodes it as JPEG at quality 80 and sends it as Base64. If the
     * file can't be decoded, nothing is sent.
     */
    private void uploadImageUpdate(String a_mobile)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null)
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] img = stream.toByteArray();
            uploadProfileImage(Base64.encodeToString(img, Base64.DEFAULT), a_mobile);
        }
    }

    private void uploadImageRegister(String a_mobile)
    {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap != null)
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            byte[] img = stream.toByteArray();
            uploadRegisterImage(Base64.encodeToString(img, Base64.DEFAULT), a_mobile);
        }
    }

    final void showIssuesDialog()
    {
        String title = "If you have any issues, please drop us a mail to support@studio.example or WhatsApp to +6500000000 for immediate assistance.";
        AppUtils.showTitledDialog(this, title, "Got it", R.mipmap.ic_launcher, new RegisterDialogCallbackFour(this));
    }

    final void showMobileLoginInfo()
    {
        String title = "We have exclusive Kabali contests in the app and to ensure the proper moderation of users, we use mobile login.";
        AppUtils.showTitledDialog(this, title, "Got it", R.mipmap.ic_launcher, new RegisterDialogCallbackFive(this));
    }

    /**
     * Fills the form for edit mode from the saved user. The code and number fields are disabled,
     * so an update always resends the saved mobile. The picture loads with Picasso's memory cache
     * bypassed, so a just-uploaded image isn't shown stale. The button then switches to UPDATE
     * with an edit-mode click handler.
     */
    private void prefillUpdateForm()
    {
        codeEt.setEnabled(false);
        phoneNumber_et.setEnabled(false);
        currentUser = AppUtils.getSavedUser(this);
        nameEt.setText(currentUser.getName());
        passwordEt.setText(currentUser.getPassword());
        String url = "https://s3-ap-southeast-1.amazonaws.com/kabaliprofiles/" + currentUser.getId() + ".jpg";
        com.squareup.picasso.Picasso.with(this).load(url).placeholder(R.drawable.ic_dp_place_holder).memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE).into(userImage);
        String number = currentUser.getMobile();
        // Stored mobile is the country code followed by the local number
        String countryCode = number.substring(0, PhoneNumberHelper.getCountryCodeLength("+" + number));
        codeEt.setText(countryCode);
        String remaining = number.substring(countryCode.length(), number.length());
        phoneNumber_et.setText(remaining);
        registerBtn.setText("UPDATE");
        registerBtn.setOnClickListener(new RegisterAccountClick(this));
    }

    /**
     * Sends name and password changes as a GET to updateuser. The mobile is codeEt followed by
     * phoneNumber_et. Name and password are URI-encoded, so "A B" is sent as "A%20B". The success
     * listener receives the raw, unencoded values.
     */
    private void submitUserUpdate()
    {
        progressDialog.setMessage("Updating user...");
        progressDialog.show();
        String names = "user/";
        String methodName = "updateuser";
        String number = codeEt.getText().toString();
        String phone = phoneNumber_et.getText().toString();
        String enteredNumber = number;
        enteredNumber = enteredNumber + phone;
        String enteredPassword = passwordEt.getText().toString();
        String enteredName = nameEt.getText().toString();
        String passwordEncoded = enteredPassword;
        passwordEncoded = android.net.Uri.encode(passwordEncoded);
        String url = "http://203.0.113.10:8082/kabali/" + names + methodName + "?mobile=" + enteredNumber + "&name=" + android.net.Uri.encode(enteredName).trim() + "&password" + "=" + passwordEncoded.trim() + AppUtils.getApiParams(this);
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(url, new RegisterProfileUpdateSuccessListener(this, enteredName, enteredPassword), new RegisterUpdateErrorListener(this));
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(this).add(request);
    }

    private void setupUpdateMode()
    {
        prefillPhoneFromDevice();
        registerBtn.setOnClickListener(new RegisterClickListener(this));
    }

    /**
     * Prefills the phone fields only when the device number starts with "+". For "+919876543210"
     * with a country code length of 2, codeEt gets "91" and phoneNumber_et gets "9876543210". An
     * empty number, or one without "+", leaves both fields to the user.
     */
    private void prefillPhoneFromDevice()
    {
        final String phoneNum = PhoneNumberHelper.getPhoneNumber(this);
        if (!TextUtils.isEmpty(phoneNum))
        {
            if (phoneNum.substring(0, 1).equals("+"))
            {
                String countryCode = phoneNum.substring(1, 1 + PhoneNumberHelper.getCountryCodeLength(phoneNum));
                codeEt.setText(countryCode);
                phoneNumber_et.setText(phoneNum.substring(1 + countryCode.length(), phoneNum.length()));
            }
        }
    }

    /**
     * Clears the active Digits session and pendingValue before validation. A rejected form
     * therefore still leaves no earlier session active.
     */
    final void verifyPhone()
    {
        com.digits.sdk.android.Digits.getSessionManager().clearActiveSession();
        pendingValue = null;
        if (validateInputs())
        {
            startDigitsVerification();
        }
    }

    private void startDigitsVerification()
    {
        // Digits receives the number in international form: code "91" with "9876543210" becomes
        // "+919876543210". The auth callback comes from the application object, not from this
        // activity.
        String phoneNumber = "+" + codeEt.getText().toString() + phoneNumber_et.getText().toString();
        com.digits.sdk.android.Digits.authenticate(new com.digits.sdk.android.DigitsAuthConfig.Builder().withAuthCallBack(((KabaliApplication) getApplication()).getAuthCallback()).withPhoneNumber(phoneNumber).build());
    }

    private void showServerError()
    {
        String serverError = getString(R.string.server_error);
        String ok = getString(R.string.ok);
        AppUtils.showTitledDialog(this, serverError, ok, R.drawable.ic_error, new RegisterDialogCallbackOne(this));
    }

    private void showNetworkError()
    {
        String networkError = getString(R.string.network_error);
        String ok = getString(R.string.ok);
        AppUtils.showTitledDialog(this, networkError, ok, R.drawable.ic_no_network, new RegisterDialogCallbackTwo(this));
    }

    /**
     * Sets the notifyUser flag and opens MainActivity as the root of a fresh task, so Back cannot
     * return to registration.
     */
    private void goToMain()
    {
        PreferenceHelper prefs = new PreferenceHelper(this);
        prefs.setBoolean("notifyUser", true);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The "security" tag is saved first, then the "user" object is parsed with Gson. If either key
     * is missing, the JSONException goes back to handleLoginResponse. A user with an empty mobile
     * gets the server error instead of being saved, though the tag stays stored. Otherwise the
     * user is saved, the picked picture is queued for upload and the main screen opens.
     */
    private void auth(JSONObject a_response) throws JSONException
    {
        final String tag = a_response.getString("security");
        AppUtils.saveTag(tag, this);
        JSONObject user = a_response.getJSONObject("user");
        com.google.gson.Gson gson = new com.google.gson.Gson();
        UserModel model = gson.fromJson(user.toString(), UserModel.class);
        if (TextUtils.isEmpty(model.getMobile()))
        {
            showServerError();
        }
        else
        {
            AppUtils.saveUser(model, this);
            uploadImageRegister(model.getMobile());
            goToMain();
        }
    }

    private void showUserExists()
    {
        String serverError = getString(R.string.user_exists);
        String ok = getString(R.string.ok);
        AppUtils.showTitledDialog(this, serverError, ok, R.drawable.ic_error, new RegisterDialogCallbackThree(this));
    }

    /**
     * Checks in a fixed order: name, phone of at least 4 characters, password present, password of
     * at least 4, then country code. It stops at the first failure and shows that failure's toast.
     * For example, phone "123" with an empty password reports only the phone error.
     */
    private boolean validateInputs()
    {
        String name = nameEt.getText().toString();
        String phoneNumber = phoneNumber_et.getText().toString();
        String password = passwordEt.getText().toString();
        boolean isValid = false;
        String countryCode = codeEt.getText().toString();
        if (TextUtils.isEmpty(name))
        {
            AppUtils.showLongToast(this, getString(R.string.name_cannot_be_empty));
            return isValid;
        }
        if (TextUtils.isEmpty(phoneNumber.toString()) || phoneNumber.toString().length() < 4)
        {
            AppUtils.showLongToast(this, getString(R.string.error_phone_number));
            return isValid;
        }
        if (TextUtils.isEmpty(password))
        {
            AppUtils.showLongToast(this, getString(R.string.password_cannot_be_empty));
            return isValid;
        }
        if (password.toString().length() < 4)
        {
            AppUtils.showLongToast(this, getString(R.string.password_more_than_4));
            return isValid;
        }
        if (TextUtils.isEmpty(countryCode.toString()))
        {
            AppUtils.showLongToast(this, getString(R.string.enter_code));
            return isValid;
        }
        isValid = true;
        return isValid;
    }

    /**
     * Shows the picked image. In edit mode it is uploaded at once, while a new user's picture
     * waits until auth has a registered mobile.
     */
    private void showSelectedImage()
    {
        com.squareup.picasso.Picasso.with(this).load(new File(imagePath)).into(this.userImage);
        if (requestType == TYPE_EDIT_PROFILE)
        {
            uploadImageUpdate(currentUser.getMobile());
        }
    }

    /**
     * Sends saveuser with verified=1. A leading "+" is dropped, so "+919876543210" goes out as
     * "919876543210". The number must be non-empty, because its first character is read before
     * anything else.
     */
    public void registerUser(String a_mobileNumber)
    {
        String mobile;
        String first = a_mobileNumber.substring(0, 1);
        if (first.equals("+"))
        {
            mobile = a_mobileNumber.substring(1, a_mobileNumber.length());
        }
        else
        {
            mobile = a_mobileNumber;
        }
        progressDialog.setMessage("Registering as new user, please wait..");
        progressDialog.show();
        String names = "user/";
        String methodName = "saveuser";
        String enteredName = nameEt.getText().toString();
        String enteredPassword = passwordEt.getText().toString();
        enteredName = android.net.Uri.encode(enteredName);
        enteredPassword = android.net.Uri.encode(enteredPassword).trim();
        String url = "http://203.0.113.10:8082/kabali/" + names + methodName + "?name=" + enteredName.trim() + "&mobile=" + mobile + "&password=" + enteredPassword + "&verified=1" + getString(R.string.tag) + AppUtils.getLoginParams(this);
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(url, new RegisterUploadSuccessListener(this), new RegisterUploadErrorListener(this));
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 1.0f));
        AppUtils.getRequestQueue(this).add(request);
    }

    @Override
    protected void onActivityResult(int a_requestCode, int a_resultCode, Intent a_data)
    {
        // Only request code 2 is handled. A successful result for any other code is dropped, and
        // only unsuccessful results reach the superclass.
        if (a_resultCode == RESULT_OK)
        {
            switch (a_requestCode)
            {
                case 2:
                    imagePath = ImagePicker.getImagePath(a_data, this);
                    File file = new File(imagePath);
                    if (file != null)
                    {
                        long size = file.length();
                        // Integer division floors the size, so 1,049,599 bytes is 1024 KB and
                        // passes, while 1,049,600 bytes is 1025 KB and is refused.
                        long sizeInKb = size / 1024;
                        if (sizeInKb > 1024)
                        {
                            AppUtils.showLongToast(this, "Image size cannot be greater than 1MB, please upload image less that 1MB");
                        }
                        else
                        {
                            showSelectedImage();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
        else
        {
            super.onActivityResult(a_requestCode, a_resultCode, a_data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        requestType = getIntent().getIntExtra("whatType", -1);
        if (requestType == TYPE_NEW_REGISTRATION)
        {
            setupUpdateMode();
        }
        else if (requestType == TYPE_EDIT_PROFILE)
        {
            prefillUpdateForm();
        }
        uploadImageRl.setOnClickListener(new RegisterPickImageClick(this));
        // Created after the mode setup, which never shows it. It is non-cancellable, so Back
        // cannot hide it while a request runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.app_name));
        progressDialog.setCancelable(false);
        whyPhoneTv.setOnClickListener(new RegisterSubmitClick(this));
        helpTv.setOnClickListener(new RegisterCloseClick(this));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        IntentFilter filter = new IntentFilter("loginIntent");
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver); // registered once, however often it resumes
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, filter);
    }

}
