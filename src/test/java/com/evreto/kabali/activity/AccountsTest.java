package com.evreto.kabali.activity;

import static com.evreto.kabali.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evreto.kabali.R;
import com.evreto.kabali.BackendTestCase;
import com.evreto.kabali.TestSupport;
import com.evreto.kabali.helper.AppUtils;
import com.evreto.kabali.helper.PreferenceHelper;
import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



/** Login, register, forgot password and edit profile, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest extends BackendTestCase {

    /**
     * Sets the text directly on the view; the cast fails if that id is not an EditText in the
     * given screen's layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The login, register and forgot-password screens use the same three field ids, so one helper
     * fills any of them.
     */
    private static void fill(Activity activity, String code, String number, String password) {
        type(activity, R.id.codeEt, code);
        type(activity, R.id.number_et, number);
        type(activity, R.id.passwordEt, password);
    }

    /** Waits for the next screen the activity opens. */
    private static Intent nextScreen(Activity activity) throws Exception {
        // Peeks first so the intent stays queued until it exists, then takes it with
        // getNextStartedActivity, which removes it; a later call in the same test sees the
        // following screen or null.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for a dialog and gives its text. */
    private static String dialogText() throws Exception {
        // Waits for a MaterialDialog in particular, so an earlier dialog of another kind being the
        // latest one does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void loginSavesTheUserAndOpensTheMainScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners are ready before the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "91", "9876543210", "secret");
        // The click sends the sign-in request; nextScreen then pumps the looper until the reply
        // has opened the main screen.
        login.loginBtn.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        // The saved mobile is the code and number joined: "91" and "9876543210" give
        // "919876543210".
        assertEquals("919876543210", AppUtils.getSavedUser(login).getMobile());
        assertTrue(AppUtils.getTag(login).startsWith("&session="));
        // Signing in also turns the notifyUser preference on.
        assertTrue(new PreferenceHelper(login).getBoolean("notifyUser"));
    }

    @Test
    public void aPasswordWithSymbolsLogsIn() throws Exception {
        // Gives the first stored user, the one this number signs in as, a password holding &, +,
        // space, # and %, which all carry meaning in a URL query; the login only passes if the
        // password reaches the backend intact.
        backend.records("users").get(0).getAsJsonObject().addProperty("password", "se&c+re t#%");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "91", "9876543210", "se&c+re t#%");
        login.loginBtn.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void theDevicesNumberIsSplitAtItsCountryCode() {
        // The line number is set on the shadow telephony service before the activity is built,
        // because the screen reads it on creation; "+15551234567" splits into code "1" and number
        // "5551234567".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setLine1Number("+15551234567");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("1", ((TextView) login.findViewById(R.id.codeEt)).getText().toString());
        assertEquals("5551234567", ((TextView) login.findViewById(R.id.number_et)).getText().toString());
    }

    @Test
    public void wrongPasswordIsTold() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "91", "9876543210", "wrong");
        login.loginBtn.performClick();
        // The backend refuses the password and the app shows the username/password error in a
        // dialog.
        assertEquals(login.getString(R.string.username_password_error), dialogText());
    }

    @Test
    public void serverDownIsANetworkError() throws Exception {
        backend.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "91", "9876543210", "secret");
        login.loginBtn.performClick();
        assertEquals(login.getString(R.string.network_error), dialogText());
    }

    @Test
    public void loginChecksItsInputFirst() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row is code, number, password and the toast expected: a 4-digit number, an empty
        // password, a 3-character password, then an empty code.
        String[][] cases = {
                {"91", "1234", "secret", login.getString(R.string.error_phone_number)},
                {"91", "9876543210", "", login.getString(R.string.password_cannot_be_empty)},
                {"91", "9876543210", "abc", login.getString(R.string.password_more_than_4)},
                {"", "9876543210", "secret", login.getString(R.string.enter_code)}};
        for (String[] c : cases) {
            // All three fields are refilled each round so one row's bad value cannot carry into
            // the next.
            fill(login, c[0], c[1], c[2]);
            login.loginBtn.performClick();
            // Each failing check shows its toast at click time, before any request is sent.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the four clicks opened a screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginOffersRegisterAndGuest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerTv).performClick();
        // Register is opened with whatType set to the new-registration type; 0 is what getIntExtra
        // gives if the extra is missing.
        assertEquals(RegisterActivity.TYPE_NEW_REGISTRATION, shadowOf(login).getNextStartedActivity().getIntExtra("whatType", 0));
        login.findViewById(R.id.forgotPassword).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Skip enters as a guest: the main screen opens and the saved user's mobile is "715".
        login.findViewById(R.id.skipTv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("715", AppUtils.getSavedUser(login).getMobile());
    }

    /**
     * One RegisterActivity serves both registering and editing a profile; the whatType extra picks
     * which, so it is put in the intent before the activity is built.
     */
    private RegisterActivity openRegister(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("whatType", type);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void registerVerifiesThePhoneThenSavesTheUserAndPicture() throws Exception {
        RegisterActivity register = openRegister(RegisterActivity.TYPE_NEW_REGISTRATION);
        type(register, R.id.nameEt, "Meena");
        // The password again holds &, + and #, and is later checked as stored exactly as typed.
        fill(register, "91", "9000011111", "me&na+1#");
        // Calls the activity's result handler directly with request code 2 and a file URI, as the
        // system would after a picture is picked; the file is the temp PNG from TestSupport.
        register.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(TestSupport.picture())));
        register.registerBtn.performClick();
        // The main screen only opens once the registration reply is in; nextScreen waits for it.
        assertEquals(MainActivity.class.getName(), nextScreen(register).getComponent().getClassName());
        assertEquals("919000011111", AppUtils.getSavedUser(register).getMobile());
        // The new user is the third user record.
        assertEquals("me&na+1#", backend.records("users").get(2).getAsJsonObject().get("password").getAsString());
        String id = String.valueOf(AppUtils.getSavedUser(register).getId());
        // The picture is stored as profiles/<id>.jpg under the id the backend gave the new user,
        // and it can arrive after the main screen opens, so it is waited for.
        waitFor(() -> backend.pictures.containsKey("profiles/" + id + ".jpg"));
    }

    @Test
    public void registeringATakenNumberIsToldAndACorrectedOneRegisters() throws Exception {
        RegisterActivity register = openRegister(RegisterActivity.TYPE_NEW_REGISTRATION);
        type(register, R.id.nameEt, "Anu");
        fill(register, "91", "9876543210", "secret");
        // 9876543210 already belongs to a stored user, so the backend refuses it and a dialog says
        // the user exists.
        register.registerBtn.performClick();
        assertEquals(register.getString(R.string.user_exists), dialogText());
        // Only the number is retyped; name, code and password stay from the first attempt.
        type(register, R.id.number_et, "9000033333");
        register.registerBtn.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(register).getComponent().getClassName());
        assertEquals("919000033333", AppUtils.getSavedUser(register).getMobile());
    }

    @Test
    public void registerExplainsThePhoneAndHelp() throws Exception {
        RegisterActivity register = openRegister(RegisterActivity.TYPE_NEW_REGISTRATION);
        register.findViewById(R.id.whyPhoneTv).performClick();
        // The why-phone link opens a dialog mentioning mobile login; the help link opens another
        // with a support contact.
        assertTrue(dialogText().contains("mobile login"));
        register.findViewById(R.id.helpTv).performClick();
        assertTrue(dialogText().contains("support@studio.example"));
    }

    @Test
    public void forgotPasswordChecksVerifiesAndResets() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The number belongs to the second stored user, whose record gets the new password typed
        // here.
        fill(forgot, "91", "9812345678", "new&pass+1");
        forgot.loginBtn.performClick();
        // The screen finishes itself after the reset reply; waiting on isFinishing pumps the
        // looper until then.
        waitFor(forgot::isFinishing);
        assertEquals("Password reset successful", ShadowToast.getTextOfLatestToast());
        assertEquals("new&pass+1", backend.records("users").get(1).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void forgotPasswordOfAnUnknownNumberIsToldAndACorrectedOneResets() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        fill(forgot, "91", "9000000000", "newpass1");
        forgot.loginBtn.performClick();
        assertEquals(forgot.getString(R.string.user_not_exists), dialogText());
        // After the refusal the button is enabled again, so the corrected number can be sent with
        // a second click.
        assertTrue(forgot.loginBtn.isEnabled());
        type(forgot, R.id.number_et, "9812345678");
        forgot.loginBtn.performClick();
        waitFor(forgot::isFinishing);
    }

    @Test
    public void editProfileUpdatesTheNameAndThePicture() throws Exception {
        // Saves a signed-in user with id 1 before the screen opens, because edit mode fills its
        // fields from the saved user; the number field then shows the mobile without its "91"
        // code.
        AppUtils.saveUser(new UserModel(1, "Anu", "919876543210", "secret", null, null, false, true), RuntimeEnvironment.getApplication());
        RegisterActivity edit = openRegister(RegisterActivity.TYPE_EDIT_PROFILE);
        assertEquals("9876543210", ((TextView) edit.findViewById(R.id.number_et)).getText().toString());
        // In edit mode the picked picture is uploaded at once, without the button, and a toast
        // confirms it.
        edit.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(TestSupport.picture())));
        waitFor(() -> "Profile picture updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one picture is stored, named after the user's id 1.
        assertArrayEquals(new String[]{"profiles/1.jpg"}, backend.pictures.keySet().toArray());
        // A fresh edit screen must load the picture the backend now holds for this user.
        RegisterActivity again = openRegister(RegisterActivity.TYPE_EDIT_PROFILE);
        waitFor(() -> again.userImage.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) again.userImage.getDrawable()).getBitmap().getWidth() == 1); // the 1-pixel upload, not the placeholder

        // The name carries & and a space; it must arrive unchanged both in the saved user and in
        // the first user record, which is the user with id 1.
        type(edit, R.id.nameEt, "Anu & Devi");
        edit.registerBtn.performClick();
        waitFor(edit::isFinishing);
        assertEquals("User Profile updated successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Anu & Devi", AppUtils.getSavedUser(edit).getName());
        assertEquals("Anu & Devi", backend.records("users").get(0).getAsJsonObject().get("name").getAsString());
    }
}
