/*
 * Starts the app again with a PIN on the backend and a chosen lock type, then checks how the
 * Welfare tab's diary entry answers: through PassWordActivity, through a biometric prompt, or
 * directly. restartWithDiaryLock is the shared setup and welfare looks views up in the Welfare
 * fragment. The unlock lasts for the rest of the run, so tests read
 * Welfarefragment.Companion.isLocked directly and click the entry again to check that it stays
 * open.
 */
package com.ixronia.mm_dym.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixronia.local_music.ui.video.secret.PassWordActivity;
import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.DiaryListActivity;
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import app.util.PrefsUtils;

/**
 * Opening the diary behind the diary lock (by PIN or fingerprint, from the Welfare tab) and the diary
 * list's lock switch; the lock rule of Welfarefragment.isLocked/setLocked: armed at start when a
 * lock type is set and the diary lock is on, opened by the PIN for the rest of the run, and off at
 * once when the diary lock is turned off.
 */
public class DiaryLockTest extends AppTest {

    /** A tourist with the PIN 1234 (set on the backend), the diary lock on, after the next start. */
    private static MainActivity restartWithDiaryLock(boolean diaryLockOn) {
        // Lock type 1 is the PIN; the fingerprint test passes 2 instead.
        return restartWithDiaryLock(diaryLockOn, 1);
    }

    private static MainActivity restartWithDiaryLock(boolean diaryLockOn, int lockType) {
        signUp();
        // The PIN exists only on the backend here, with no e-mail, so it reaches the device
        // through the user refresh of the start below.
        HttpMain.set_pwd("1234", "", "0").blockingFirst();
        PasswordSetActivity.Companion.setPasswordType(lockType);
        PrefsUtils.put("ISOPEN_PASSWORD_APP", true);
        PrefsUtils.put("ISOPEN_PASSWORD_DIARY", diaryLockOn);
        MainActivity main = open(MainActivity.class);
        // The lock is armed only once the refresh has brought the PIN down, so the test waits for
        // it before going to the Welfare tab.
        await("the user refresh", () -> "1234".equals(user.UserManager.getUser().getPassword()));
        tab(main, R.id.rbtn2);
        return main;
    }

    private static View welfare(MainActivity main, int id) {
        return main.getWelfarefragment().getView().findViewById(id);
    }

    @Test
    public void theLockedDiaryOpensAfterTheRightPinAndStaysOpenForTheRun() {
        MainActivity main = restartWithDiaryLock(true);
        // The lock icon shows while the diary is locked.
        assertEquals(View.VISIBLE, welfare(main, R.id.lock).getVisibility());
        tap(main.getWelfarefragment().getView(), "日记统计"); // shows diary pictures: the PIN first
        follow(main, PassWordActivity.class);

        welfare(main, R.id.lay_diary).performClick();
        PassWordActivity pad = follow(main, PassWordActivity.class);
        enterPin(pad, "1111");
        assertEquals("密码错误，请重试", ((TextView) pad.findViewById(R.id.error)).getText().toString());
        // A wrong PIN shows the error and starts no screen.
        assertNull(nextScreen(pad));

        enterPin(pad, "1234");
        follow(pad, DiaryListActivity.class);
        assertTrue(pad.isFinishing());

        // The second click opens the diary directly, because the right PIN unlocked it for the
        // rest of the run.
        welfare(main, R.id.lay_diary).performClick();
        follow(main, DiaryListActivity.class);
    }

    @Test
    public void aFingerprintOpensTheLockedDiaryAndACancelledPromptOpensNothing() {
        MainActivity main = restartWithDiaryLock(true, 2);
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);

        welfare(main, R.id.lay_diary).performClick();
        ShadowLooper.idleMainLooper();
        // A cancelled prompt opens nothing and leaves the diary locked.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "取消");
        ShadowLooper.idleMainLooper();
        assertNull(nextScreen(main));
        assertTrue(Welfarefragment.Companion.isLocked());

        welfare(main, R.id.lay_diary).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        follow(main, DiaryListActivity.class);
        assertFalse(Welfarefragment.Companion.isLocked());
    }

    @Test
    public void withTheDiaryLockOffTheDiaryOpensWithoutThePin() {
        MainActivity main = restartWithDiaryLock(false);
        // With the diary lock off, the lock icon is hidden and the entry opens without a PIN.
        assertEquals(View.GONE, welfare(main, R.id.lock).getVisibility());
        welfare(main, R.id.lay_diary).performClick();
        follow(main, DiaryListActivity.class);
    }

    @Test
    public void turningTheDiaryLockOffInTheDiaryListOpensTheDiaryAtOnce() {
        MainActivity main = restartWithDiaryLock(true);
        assertTrue(Welfarefragment.Companion.isLocked());
        DiaryListActivity list = open(DiaryListActivity.class);
        CompoundButton lock = list.findViewById(R.id.swith_lock);
        assertTrue(lock.isChecked());

        // The switch asks for confirmation in a dialog; once confirmed, the stored flag is off and
        // the diary opens at once, without another start.
        press(lock);
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", true));
        assertFalse(lock.isChecked());

        welfare(main, R.id.lay_diary).performClick();
        follow(main, DiaryListActivity.class);
    }
}
