/*
 * Covers the period-reminder screen and the home card's notification hint. notifications() sets
 * the shadow NotificationManager's enabled flag, and reminders() reaches the screen through the
 * Mine tab's menu. Each test reopens NoticeActivity to read back what was stored. With
 * notifications allowed, a pressed switch is kept. With them off, pressing a switch raises an
 * AlertDialog first, and a refusal leaves the switch off with the hint shown. The home test starts
 * MainActivity with no period on record and notifications off, so the card's hint is what asks.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.fragment.HomeChildFragment1;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util.PrefsUtils;

/** Reminders: period reminders on and off, and the home card's ask for notifications. */
public class NoticeTest extends AppTest {

    private static void notifications(boolean on) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the shadow's enabled flag changes, so the app's NotificationManager then reports
        // notifications as on or off.
        shadowOf(manager).setNotificationsEnabled(on);
    }

    private static NoticeActivity reminders(MainActivity main) {
        // The third bottom tab holds the Mine fragment, whose menu row opens the reminders.
        // settle() lets the screen's first load finish before any switch is read.
        tab(main, R.id.rbtn3);
        tap(main.getMinefragment().binding.recMenu, "经期提醒");
        NoticeActivity notice = follow(main, NoticeActivity.class);
        settle();
        return notice;
    }

    @Test
    public void aReminderSwitchIsKeptByTheBackend() {
        MainActivity main = signUp();
        NoticeActivity notice = reminders(main);
        // The switch's starting state comes from the backend, so the test only checks that a press
        // flips it.
        boolean before = notice.baseBind.switch2.isChecked();
        assertEquals("经期结束提醒", notice.baseBind.switch2.getText().toString());
        press(notice.baseBind.switch2);
        assertEquals(!before, notice.baseBind.switch2.isChecked());
        settle();

        // A fresh NoticeActivity reloads the switch from the backend. Notifications were not
        // turned off in this test, so the hint and the permission link stay hidden.
        NoticeActivity again = open(NoticeActivity.class);
        await("the saved switch", () -> again.baseBind.switch2.isChecked() == !before);
        assertEquals(View.GONE, again.baseBind.layNoticeHint.getVisibility());
        assertFalse(again.baseBind.toPermission.isShown());
    }

    @Test
    public void withNotificationsOffASwitchAsksFirstAndStaysOffWhenRefused() {
        MainActivity main = signUp();
        NoticeActivity notice = reminders(main);
        Switch end = notice.baseBind.switch2;
        if (end.isChecked()) { // off first, while notifications are on
            press(end);
            settle();
        }
        notifications(false);
        // The reset makes getLatestAlertDialog return the dialog raised by this press rather than
        // an earlier one.
        ShadowAlertDialog.reset();
        press(end);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        // The negative button refuses. The switch stays off, and on reopening it is still off with
        // the hint shown.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(end.isChecked());

        NoticeActivity again = open(NoticeActivity.class);
        settle();
        assertFalse(again.baseBind.switch2.isChecked());
        assertEquals(View.VISIBLE, again.baseBind.layNoticeHint.getVisibility());
    }

    @Test
    public void theHomeCardAsksForNotificationsAndOpensTheReminders() {
        signUp();
        LitePal.deleteAll(MenstruationBean.class); // no period on record: the start doesn't ask
        notifications(false);
        MainActivity main = open(MainActivity.class);
        settle();
        HomeChildFragment1 home = main.getHomefragment().getChildFragment1();
        assertEquals(View.VISIBLE, home.binding.layNoticeHint.getVisibility());

        // Tapping the card's permission link hides the hint at once and raises the alert, whose
        // positive button starts the two activities checked below.
        home.binding.toPermission.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home.binding.layNoticeHint.getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // the system's notification settings open, then (back from there) the reminders
        assertEquals(NoticeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call takes one intent off the shadow's record of started
        // activities, so the two asserts read different intents.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // The ask is recorded in the NOTICE_ASKED preference.
        assertTrue(PrefsUtils.getBoolean("NOTICE_ASKED", false));
    }
}
