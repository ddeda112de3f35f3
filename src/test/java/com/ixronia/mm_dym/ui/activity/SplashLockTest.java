/*
 * Tests the app lock that the splash screen applies at launch. A PIN lock must send the user
 * through PassWordActivity, and a fingerprint lock goes through the platform BiometricPrompt.
 * lockTheApp() stores the PIN, the lock type and the enabled flag. fingerprintSensor() sets what
 * the Robolectric BiometricManager shadow reports. The tests then follow or check the screens the
 * splash starts.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixronia.local_music.ui.video.secret.PassWordActivity;
import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity;
import com.ixronia.mm_dym.ui.fragment.HomeCalendarTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import android.hardware.biometrics.BiometricPrompt;

import app.util.PrefsUtils;
import user.UserManager;

/** The app lock asked for at launch. */
public class SplashLockTest extends AppTest {

    /** The user has a PIN and locks the app with it (or with a fingerprint: type 2). */
    private static void lockTheApp(int type) {
        HomeCalendarTest.home(10); // the main screen's user refresh done, so it can't undo the PIN
        UserManager.getUser().setPassword("1234");
        UserManager.saveUser();
        // The type is stored through PasswordSetActivity's companion, where the splash reads which
        // lock to apply.
        PasswordSetActivity.Companion.setPasswordType(type);
        // Without this flag set to true, the stored PIN and type are not applied at launch.
        PrefsUtils.putBoolean("ISOPEN_PASSWORD_APP", true);
    }

    @Test
    public void theAppOpensOnlyWithThePin() {
        lockTheApp(1);
        SplashActivity splash = open(SplashActivity.class);
        PassWordActivity pad = follow(splash, PassWordActivity.class);
        Intent asked = pad.getIntent();
        // The PIN pad is asked for with type 0 and lockType 2, and both extras are checked so the
        // pad runs in unlock mode.
        assertEquals(0, asked.getIntExtra("type", -1));
        assertEquals(2, asked.getIntExtra("lockType", -1));

        enterPin(pad, "0000");
        View error = pad.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(texts(error).contains("密码错误，请重试"));
        // A wrong PIN shows the error and starts nothing.
        assertEquals(null, nextScreen(pad));

        enterPin(pad, "1234");
        assertEquals(MainActivity.class.getName(), nextScreen(pad).getComponent().getClassName());
        // The right PIN starts MainActivity and finishes the pad, so back does not return to it.
        assertTrue(pad.isFinishing());
    }

    private static void fingerprintSensor(boolean present) {
        ShadowBiometricManager sensor = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        // The value set here is what the shadow makes BiometricManager report, standing for
        // whether a sensor can authenticate.
        sensor.setCanAuthenticate(present);
    }

    @Test
    public void theAppOpensWithTheFingerprintAndClosesWithoutIt() {
        lockTheApp(2);
        fingerprintSensor(true);
        SplashActivity splash = open(SplashActivity.class);
        // The prompt the splash showed is answered with success, which must lead to MainActivity.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        follow(splash, MainActivity.class);

        SplashActivity again = open(SplashActivity.class);
        // A cancelled prompt finishes the second splash without starting any screen.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "取消");
        ShadowLooper.idleMainLooper();
        assertTrue(again.isFinishing());
        assertEquals(null, nextScreen(again));
    }

    @Test
    public void aFingerprintLockWithoutASensorIsDroppedAndTheAppOpens() {
        lockTheApp(2);
        fingerprintSensor(false);
        SplashActivity splash = open(SplashActivity.class);
        follow(splash, MainActivity.class);
        // With no usable sensor, the fingerprint lock type is reset to 0.
        assertEquals(0, PasswordSetActivity.Companion.getPasswordType());
        // The flag is read with a default of true, so this passes only if the splash stored false.
        assertEquals(false, PrefsUtils.getBoolean("ISOPEN_PASSWORD_APP", true));
    }
}
