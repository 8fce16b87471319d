/*
 * Robolectric tests of AppUtils' saved user, session tag and CSV split, and of PreferenceHelper's
 * handling of null keys and values, all on the application context's storage.
 */
package com.evreto.kabali.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evreto.kabali.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedUserComesBackWithEmptyTextsForMissingPictureAndPoints() {
        // The null picture and points are saved and then read back as empty strings, not null.
        AppUtils.saveUser(new UserModel(7, "Anu", "919876543210", "secret", null, null, false, true), context);
        UserModel user = AppUtils.getSavedUser(context);
        assertEquals(7, user.getId());
        assertEquals("919876543210", user.getMobile());
        assertEquals("secret", user.getPassword());
        assertEquals("", user.getImageUrl());
        assertEquals("", user.getPoints());
        assertFalse(user.isBlocked());
        assertTrue(user.isVerified());
    }

    @Test
    public void noSavedUserHasAnEmptyMobile() {
        // With nothing saved, getSavedUser still returns a user whose mobile is empty rather than
        // null.
        assertEquals("", AppUtils.getSavedUser(context).getMobile());
    }

    @Test
    public void sessionTagIsTheHexDecodedSecurityValue() {
        // saveTag stores the hex text, and getTag returns it hex-decoded.
        AppUtils.saveTag("26743d61", context);
        assertEquals("&t=a", AppUtils.getTag(context));
    }

    @Test
    public void csvSplitsOnCommaAndSpace() {
        // The separator is comma plus space, so the second item has no leading space.
        assertArrayEquals(new String[]{"a.jpg", "b.jpg"}, AppUtils.splitCsv("a.jpg, b.jpg"));
    }

    @Test(expected = NullPointerException.class)
    public void preferencesRefuseANullValue() {
        // A null value throws NullPointerException instead of being stored.
        new PreferenceHelper(context).setString("userName", null);
    }

    @Test(expected = NullPointerException.class)
    public void preferencesRefuseANullKey() {
        new PreferenceHelper(context).setInt(null, 1);
    }
}
