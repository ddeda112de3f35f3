/*
 * Drives the privacy-lock screens through the test base's helpers and checks both what the PIN pad
 * shows and what ends up in UserManager, PrefsUtils, the backend and the lock state read through
 * PasswordSetActivity.Companion. signUpWithPin seeds a user who already has a PIN and an e-mail,
 * so most tests can start on the settings screen that lockSettings reaches from the Mine tab.
 * error reads the message of whichever pad step is visible, and keys presses the legacy screen's
 * digit buttons. Lock type 1 is the PIN, 2 the fingerprint and 0 no lock, as the assertions below
 * show.
 */
package com.ixronia.mm_dym.ui.activity.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ixronia.local_music.ui.video.secret.PassWordActivity;
import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.StartPasswordActivity;
import com.ixronia.mm_dym.ui.fragment.HomeCalendarTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;
import user.UserManager;

/**
 * Opening the lock settings from Mine, setting a PIN twice and binding an e-mail, changing the PIN,
 * fingerprint instead of the PIN, what is locked and removing the lock, changing the e-mail, a
 * forgotten PIN sent by e-mail, and the legacy PIN screen (which nothing in the app starts: opened
 * with the intent its own code builds).
 */
public class PasswordSetTest extends AppTest {

    /** A tourist whose PIN 1234 and e-mail are stored on the backend and on the device. */
    private static MainActivity signUpWithPin(String email) {
        MainActivity main = HomeCalendarTest.home(10); // the main screen's user refresh done, so it can't undo the PIN
        // The backend call is awaited with blockingFirst, and the local user is then set by hand,
        // because the refresh that would copy the PIN down has already run in home(10).
        HttpMain.set_pwd("1234", email, "0").blockingFirst();
        UserManager.getUser().setPassword("1234");
        UserManager.getUser().setEmail(email);
        UserManager.saveUser();
        // Type 1 marks the PIN lock; the settings screen then shows statePassword checked.
        PasswordSetActivity.Companion.setPasswordType(1);
        PrefsUtils.put("ISOPEN_PASSWORD_APP", true);
        PrefsUtils.put("ISOPEN_PASSWORD_DIARY", true);
        // With this flag set, the Mine entry goes straight to the settings screen instead of the
        // introduction, which lockSettings relies on.
        PrefsUtils.put("hasShowStartPassword", true);
        return main;
    }

    /**
     * Requires hasShowStartPassword to be true already; otherwise the screen followed would be the
     * introduction and follow would fail.
     */
    private static PasswordSetActivity lockSettings(MainActivity main) {
        tab(main, R.id.rbtn3);
        tap(main.getWindow().getDecorView(), "隐私锁");
        return follow(main, PasswordSetActivity.class);
    }

    /**
     * The pad hosts its steps as fragments, so the error text is taken from the visible one; null
     * when none is visible.
     */
    private static String error(PassWordActivity pad) {
        for (androidx.fragment.app.Fragment f : pad.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return ((TextView) f.getView().findViewById(R.id.error)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Each character picks the button whose resource name is btn_ plus that digit, so "12345678"
     * presses eight keys: the first four are the entry and the last four its confirmation, as the
     * legacy test uses it.
     */
    private static void keys(PasswordActivity1 legacy, String digits) {
        for (char digit : digits.toCharArray()) {
            legacy.findViewById(legacy.getResources().getIdentifier("btn_" + digit, "id", legacy.getPackageName()))
                    .performClick();
        }
        // Idling once lets the work the key presses posted run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFirstVisitShowsTheIntroductionThenTheSettings() {
        // A plain sign-up leaves the introduction flag unset, so the first visit meets
        // StartPasswordActivity.
        MainActivity main = signUp();
        tab(main, R.id.rbtn3);
        tap(main.getWindow().getDecorView(), "隐私锁");
        StartPasswordActivity intro = follow(main, StartPasswordActivity.class);
        intro.findViewById(R.id.commit).performClick();
        follow(intro, PasswordSetActivity.class);
        // The introduction closes itself on commit, and the second tap below opens the settings
        // directly, so it shows only once.
        assertTrue(intro.isFinishing());

        tap(main.getWindow().getDecorView(), "隐私锁");
        follow(main, PasswordSetActivity.class);
    }

    @Test
    public void aPinSetTwiceWithAnEmailLocksTheAppAndTheDiary() {
        MainActivity main = signUp();
        PrefsUtils.put("hasShowStartPassword", true);
        PasswordSetActivity settings = lockSettings(main);
        press(settings.findViewById(R.id.statePassword));
        PassWordActivity pad = follow(settings, PassWordActivity.class);
        // The screen's texts are passed as the message so a failure prints what the pad shows.
        assertTrue(shows(pad), shows(pad).contains("请设置4位密码 | 密码为4位数字"));
        enterPin(pad, "1234");
        // A confirmation that differs is rejected, but the first entry is kept: the next 1234
        // counts as the confirmation and leads on to the e-mail step.
        enterPin(pad, "4321");
        assertEquals("密码不一致，请重新输入", error(pad));
        enterPin(pad, "1234");

        EditText email = pad.findViewById(R.id.edEmail);
        // An address without a domain dot such as "me@mail" is refused with a toast.
        email.setText("me@mail");
        pad.findViewById(R.id.commit).performClick();
        assertEquals("请输入正确的邮件地址", ShadowToast.getTextOfLatestToast());
        email.setText("me@mail.com");
        pad.findViewById(R.id.commit).performClick();
        // Storing goes through the backend, so the test waits for the local user to change instead
        // of asserting at once.
        await("the PIN stored", () -> "1234".equals(UserManager.getUser().getPassword()));
        assertEquals("me@mail.com", UserManager.getUser().getEmail());
        assertEquals(1, PasswordSetActivity.Companion.getPasswordType());
        assertTrue(PasswordSetActivity.Companion.isAppPasswordOpen());
        assertTrue(PasswordSetActivity.Companion.isDiaryPasswordOpen());

        // the backend keeps it: the next start's user refresh brings it back
        assertEquals("1234", HttpMain.init_user().blockingFirst().getData().getPassword());
    }

    @Test
    public void thePinIsChangedAfterTheOldOneAndTwiceANewOne() {
        // Starts from a stored PIN 1234, so the pad first asks for the current PIN.
        PasswordSetActivity settings = lockSettings(signUpWithPin("me@mail.com"));
        assertTrue(((CompoundButton) settings.findViewById(R.id.statePassword)).isChecked());
        settings.findViewById(R.id.lay_password).performClick();
        PassWordActivity pad = follow(settings, PassWordActivity.class);
        // A wrong current PIN shows an error and the pad stays on the same step until 1234 passes.
        enterPin(pad, "0000");
        assertEquals("密码错误，请重试", error(pad));
        enterPin(pad, "1234");
        // Reusing the current PIN as the new one is refused; only a different PIN entered twice is
        // saved.
        enterPin(pad, "1234");
        assertEquals("请使用一个和当前不同的密码", error(pad));
        enterPin(pad, "5678");
        enterPin(pad, "5678");
        await("the new PIN", () -> "5678".equals(UserManager.getUser().getPassword()));
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(pad.isFinishing());
    }

    @Test
    public void aFingerprintReplacesThePinAfterThePinIsConfirmed() {
        PasswordSetActivity settings = lockSettings(signUpWithPin("me@mail.com"));
        // The shadow of the system BiometricManager decides what the app's capability check
        // reports.
        ShadowBiometricManager biometrics = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With nothing enrolled, the app toasts and sends the user to the system enrolment screen
        // instead of asking for the PIN.
        biometrics.setCanAuthenticate(false);
        settings.findViewById(R.id.lay_fingerprint).performClick();
        assertEquals("请到系统-设置中-添加新指纹", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_BIOMETRIC_ENROLL, shadowOf(settings).getNextStartedActivity().getAction());

        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        settings.findViewById(R.id.lay_fingerprint).performClick();
        // With a usable strong biometric, the app first asks for the PIN for a result; Robolectric
        // does not start it, so the test opens that intent itself.
        Intent verify = shadowOf(settings).getNextStartedActivityForResult().intent;
        PassWordActivity pad = open(PassWordActivity.class, verify);
        enterPin(pad, "1234");
        assertTrue(pad.isFinishing());
        // Feeding RESULT_OK back by hand is what leads the settings screen on to the biometric
        // prompt, which then succeeds and switches the lock to type 2.
        shadowOf(settings).receiveResult(verify, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(2, PasswordSetActivity.Companion.getPasswordType());
        assertTrue(((CompoundButton) settings.findViewById(R.id.stateFingerprint)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.statePassword)).isChecked());
    }

    @Test
    public void theLockedPartsNeedALockAndTheLockIsRemovedAsAWhole() {
        PasswordSetActivity settings = lockSettings(signUpWithPin("me@mail.com"));
        // Turning off the app lock leaves the diary lock on, so the two parts switch
        // independently.
        settings.findViewById(R.id.passwordApp).performClick();
        assertFalse(PasswordSetActivity.Companion.isAppPasswordOpen());
        assertFalse(settings.findViewById(R.id.passwordApp).isSelected());
        assertTrue(PasswordSetActivity.Companion.isDiaryPasswordOpen());

        // Pressing the checked PIN switch removes the lock as a whole: the type drops to 0 and the
        // diary lock goes off with it.
        press(settings.findViewById(R.id.statePassword));
        assertEquals(0, PasswordSetActivity.Companion.getPasswordType());
        assertFalse(PasswordSetActivity.Companion.isDiaryPasswordOpen());
        assertFalse(settings.findViewById(R.id.passwordDiary).isSelected());

        // With no lock type, a locked part cannot be turned on: a toast explains and the flag
        // stays off.
        settings.findViewById(R.id.passwordDiary).performClick();
        assertEquals("您还未设置密码或指纹！", ShadowToast.getTextOfLatestToast());
        assertFalse(PasswordSetActivity.Companion.isDiaryPasswordOpen());
    }

    @Test
    public void theEmailIsChangedAfterThePin() {
        PasswordSetActivity settings = lockSettings(signUpWithPin("me@mail.com"));
        // Editing the e-mail needs the current PIN first, then the pad shows its e-mail field.
        settings.findViewById(R.id.edit_email).performClick();
        PassWordActivity pad = follow(settings, PassWordActivity.class);
        enterPin(pad, "1234");
        EditText email = pad.findViewById(R.id.edEmail);
        email.setText("me@mail.com");
        pad.findViewById(R.id.commit).performClick();
        // The same address as the bound one is refused with a toast.
        assertEquals("新的邮件地址不能跟原来的一样", ShadowToast.getTextOfLatestToast());
        email.setText("new@mail.com");
        pad.findViewById(R.id.commit).performClick();
        await("the new e-mail", pad::isFinishing);
        assertEquals("new@mail.com", UserManager.getUser().getEmail());
        // stored too: the next start reloads the user from the device
        assertEquals("new@mail.com", app.util.JsonUtils.fromJson(PrefsUtils.getString("USER_INFO", ""),
                com.ixronia.mm_dym.common.bean.UsersinfoBean.DataBean.class).getEmail());
        // The backend holds the new address as well, so a later refresh keeps it.
        assertEquals("new@mail.com", HttpMain.init_user().blockingFirst().getData().getEmail());
    }

    @Test
    public void aForgottenPinIsMailedToTheBoundEmail() {
        signUpWithPin("me@mail.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordActivity.class)
                .putExtra("type", 0).putExtra("lockType", 2);
        PassWordActivity pad = open(PassWordActivity.class, intent);
        // Forgetting the PIN sends it to the bound address, and the pad then shows that address in
        // quotes.
        pad.findViewById(R.id.forget).performClick();
        await("the mail sent", () -> shows(pad).contains("“me@mail.com”"));
        // The resend button sends again and reports success by toast.
        pad.findViewById(R.id.resend).performClick();
        await("sent again", () -> "邮件发送成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutAnEmailTheForgottenPinAsksForOne() {
        signUpWithPin("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordActivity.class)
                .putExtra("type", 0).putExtra("lockType", 2);
        PassWordActivity pad = open(PassWordActivity.class, intent);
        pad.findViewById(R.id.forget).performClick();
        // With an empty e-mail nothing is sent; only a toast asks for an address.
        assertEquals("请先设置电子邮箱", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLegacyPinScreenSetsThePinOnlyWhenBothEntriesMatch() {
        signUp();
        PasswordActivity1 legacy = open(PasswordActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), PasswordActivity1.class).putExtra("type", 1));
        // The two four-digit entries 1234 and 5678 differ, so nothing is stored and a toast says
        // so.
        keys(legacy, "12345678");
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        // Both entries 2468 match, so the PIN is stored, the diary lock turns on and a toast
        // confirms.
        keys(legacy, "24682468");
        await("the PIN stored", () -> "2468".equals(UserManager.getUser().getPassword()));
        assertTrue(PrefsUtils.getBoolean("ISOPEN_PASSWORD_DIARY", false));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }
}
