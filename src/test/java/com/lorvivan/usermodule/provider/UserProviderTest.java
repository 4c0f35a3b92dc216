/*
 * Uses the user module's content provider through the UserService interface, as another module
 * would. The login check and the user queries are read before a sign-in, after it and after
 * logout, in that order, because each stage depends on the one before.
 */
package com.lorvivan.usermodule.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lorvivan.usermodule.SignedIn;
import com.lorvivan.usermodule.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Users;
import unnamed.UserService;

/**
 * Another module asks the user module for the login state.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginStateAsOtherModulesSeeIt() {
        // The provider is created by Robolectric and used only through UserService.
        UserService users = Robolectric.setupContentProvider(UserProvider.class);
        // With no one signed in, checkLogin(…, true) answers false and starts LoginActivity.
        assertFalse(users.checkLogin(app, true));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Users.User u = SignedIn.user(app, "13900008091");
        assertTrue(users.isLogin(app));
        assertEquals(u.uactId, users.getUserId(app));
        // true asks for the masked phone, so 13900008091 shows as 139****8091; false gives it in
        // full.
        assertTrue(users.getUserInfo(app, true).contains("139****8091"));
        assertTrue(users.getUserInfo(app, false).contains("13900008091"));

        users.logout(app);
        assertFalse(users.isLogin(app));
        // After logout the stored user data is gone, not just the flag.
        assertNull(users.getUserData(app));
    }
}
