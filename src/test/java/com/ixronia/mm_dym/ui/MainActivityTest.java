/*
 * Drives MainActivity under Robolectric, starting from AppTest's signUp helpers. It checks tab
 * switching and the double back-press exit, and the rate prompt, whose state lives in the
 * good_opinion preferences. It checks what the predicted start and end prompts write to LitePal
 * and to the backend, the widget and notification prompts, the JumpTo extra on a new intent, and
 * the reload on a time tick. One test pins Joda-Time's clock through DateTimeUtils, and realClock
 * restores the system clock after every test. today() and DAY give the millisecond bounds that
 * stored periods are compared against, and backend state is read only after await has polled for
 * it.
 */
package com.ixronia.mm_dym.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.ui.activity.HygieneHisActivity;
import com.ixronia.mm_dym.ui.activity.JinqiDayActivity;
import com.ixronia.mm_dym.ui.activity.RecordDayActivity;
import com.ixronia.mm_dym.ui.activity.SplashActivity;
import com.ixronia.mm_dym.ui.desktop.ShortcutActivity;

import org.joda.time.DateTimeUtils;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.PrefsUtils;

/**
 * The main screen's shell: the tabs and exit, the rate prompt, the predicted start / end prompts with
 * starting / ending a period today, the widget prompt, the notification prompt, the JumpTo extras a
 * notification opens the app with, and the day change the time tick brings.
 */
public class MainActivityTest extends AppTest {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000. Period ends are checked as whole
     * days past today's midnight minus 1000 ms, which is the last second of the final day.
     */
    private static final long DAY = 86_400_000L;

    @After
    public void realClock() {
        // Joda's current-millis provider is static for the whole process, so the day-ahead clock
        // fixed in the time-tick test would otherwise leak into every later test.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static long today() {
        // Local midnight of the current Joda date as epoch millis. Because it goes through
        // LocalDate.now, it follows a fixed clock too. Begins stored by the app are compared to
        // this value exactly.
        return LocalDate.now().toDate().getTime();
    }

    /** The periods on the phone, whoever's (AppTest.periods() has the current user's). */
    private static List<MenstruationBean> allPeriods() {
        // An empty where() matches rows of every userid, and ordering by begin puts the seeded
        // period first and a period started today after it.
        return LitePal.where().order("begin asc").find(MenstruationBean.class);
    }

    @Test
    public void theTabsSwitchAndTwoBackPressesExit() {
        MainActivity main = signUp();
        // rbtn3 shows the Mine fragment and hides the home fragment, and its screen text includes
        // the cycle settings entry.
        tab(main, R.id.rbtn3);
        assertTrue(main.getMinefragment().isVisible());
        assertFalse(main.getHomefragment().isVisible());
        assertTrue(shows(main), shows(main).contains("周期设置"));

        tab(main, R.id.rbtn2);
        assertTrue(main.getWelfarefragment().isVisible());
        assertTrue(shows(main), shows(main).contains("记个日子"));

        tab(main, R.id.rbtn1);
        assertTrue(main.getHomefragment().isVisible());
        assertFalse(main.getMinefragment().isVisible());

        // The first press only shows the exit toast and keeps the activity running; the second
        // press finishes it.
        main.onBackPressed();
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theRatePromptOnTheSecondBackPressOpensTheStore() {
        // assumeTrue skips the test, rather than failing it, when isPastDays(1) keeps the prompt
        // shut.
        assumeTrue("the prompt's date gate", SplashActivity.Companion.isPastDays(1));
        MainActivity main = signUp();
        SharedPreferences rate = main.getSharedPreferences("good_opinion", Context.MODE_PRIVATE);
        rate.edit().putInt("times", 1).commit(); // one back press on an earlier run
        main.onBackPressed();
        // Drains the main looper so the prompt is showing before dialog() looks up its views.
        ShadowLooper.idleMainLooper();
        dialog().findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("感谢支持，我们将继续努力", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so it is read once; its data must
        // be the market URI for this package.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(rate.getBoolean("good", false));
        // Rating takes the place of this back press, so the activity does not finish.
        assertFalse(main.isFinishing());
    }

    @Test
    public void theRatePromptIsNotShownAgainOnceRated() {
        assumeTrue(SplashActivity.Companion.isPastDays(1));
        MainActivity main = signUp();
        // times 6 with good true stands for six earlier presses by a user who already rated; the
        // seventh press must fall through to the ordinary exit toast.
        main.getSharedPreferences("good_opinion", Context.MODE_PRIVATE).edit()
                .putInt("times", 6).putBoolean("good", true).commit();
        main.onBackPressed(); // the 7th press
        ShadowLooper.idleMainLooper();
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePredictedStartPromptStartsThePeriodToday() {
        MainActivity main = signUp(26); // cycle 28: the next period is due in two days
        settle();
        // Formatted MM月dd日, the way the prompt text shows the due day.
        String due = LocalDate.now().plusDays(2).toString("MM月dd日");
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("预测经期于" + due + "开始，及时记录哦~"));
        dialog().findViewById(R.id.commit1).performClick();
        ShadowLooper.idleMainLooper();

        List<MenstruationBean> periods = allPeriods();
        // Sorted by begin, the seeded period is index 0 and the period started by commit1 is index
        // 1.
        assertEquals(2, periods.size());
        assertEquals(today(), periods.get(1).getBegin());
        // A new period runs five days: its end is today's midnight + 5 × 86,400,000 − 1000 ms, the
        // last second of the fifth day.
        assertEquals(today() + 5 * DAY - 1000, periods.get(1).getEnd());
        // The upload completes asynchronously, so the backend is polled until it holds one period;
        // the seeded period is not among its records.
        await("the new period on the backend", () -> backendRecords().getMenstruation().size() == 1);
        assertEquals(today(), backendRecords().getMenstruation().get(0).getBegin());
        // Acting on the prompt stores today's ISO date under JingqiHintDialog1, the per-day mark.
        assertEquals(LocalDate.now().toString(), PrefsUtils.getString("JingqiHintDialog1", ""));
    }

    @Test
    public void thePredictedStartPromptShowsOncePerDay() {
        signUp(26);
        settle();
        // The prompt is closed without acting, and a second MainActivity opened the same day must
        // still not add a PeriodHintDialog.
        dialog().findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();

        MainActivity again = open(MainActivity.class);
        settle();
        assertFalse(again.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.PeriodHintDialog && f.isAdded()));
    }

    @Test
    public void theEndPromptEndsTheRunningPeriodToday() {
        signUp(3); // five days: the period ends tomorrow
        settle();
        String end = LocalDate.now().plusDays(1).toString("MM月dd日");
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("预测本次经期于" + end + "结束，及时记录哦~"));
        dialog().findViewById(R.id.commit1).performClick();
        ShadowLooper.idleMainLooper();

        // Ending today moves the end to today's midnight + 86,400,000 − 1000 ms, the last second
        // of today, which shortens the seeded period.
        assertEquals(today() + DAY - 1000, allPeriods().get(0).getEnd());
        await("the shortened period on the backend", () -> backendRecords().getMenstruation().size() == 1);
        assertEquals(today() + DAY - 1000, backendRecords().getMenstruation().get(0).getEnd());
    }

    @Test
    public void theWidgetPromptOpensTheWidgetsAndWaitsAWeek() {
        PrefsUtils.put("DesktopHintTime", ""); // never shown (signUp takes it as seen otherwise)
        MainActivity main = signUp();
        settle();
        // Showing the prompt records today's date, which starts the wait before the next showing.
        assertEquals(LocalDate.now().toString(), PrefsUtils.getString("DesktopHintTime", ""));
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ShortcutActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        // Six days after the last showing, no DesktopHintDialog is added; at seven days it is, so
        // the wait is at least seven whole days.
        PrefsUtils.put("DesktopHintTime", LocalDate.now().minusDays(6).toString());
        MainActivity sixDays = open(MainActivity.class);
        settle();
        assertFalse(sixDays.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.DesktopHintDialog));

        PrefsUtils.put("DesktopHintTime", LocalDate.now().minusDays(7).toString());
        MainActivity sevenDays = open(MainActivity.class);
        settle();
        assertTrue(sevenDays.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.dialog.DesktopHintDialog));
    }

    @Test
    public void withNotificationsOffTheStartAsksOnceToTurnThemOn() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications reported as disabled, signing up is enough to raise the platform
        // AlertDialog asking for them.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = signUp();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        assertEquals("开启通知后才能收到经期提醒", shadowOf(ask).getMessage().toString());
        // The positive button opens the system's per-app notification settings.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // reset clears the latest dialog, so a null afterwards shows that the second launch asked
        // nothing.
        ShadowAlertDialog.reset();
        open(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNotificationOpensThePeriodDayPage() {
        signUp();
        // A push reaches the splash as a JSON string in JMessageExtra, and the isactive key under
        // n_extras arrives on MainActivity as the JumpTo value.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"isactive\":\"1\"}}");
        SplashActivity splash = open(SplashActivity.class, push);
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals("isactive", main.getIntent().getStringExtra("JumpTo"));
        // For isactive, the main screen goes straight on to JinqiDayActivity.
        assertEquals(JinqiDayActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        // A running main screen handles JumpTo from onNewIntent as well; RecordDay opens
        // RecordDayActivity.
        main.onNewIntent(new Intent().putExtra("JumpTo", "RecordDay"));
        assertEquals(RecordDayActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        // Leaves the home tab first, so that JumpTo home has to switch back to it.
        main.findViewById(R.id.rbtn3).performClick();
        main.onNewIntent(new Intent().putExtra("JumpTo", "home"));
        ShadowLooper.idleMainLooper();
        assertTrue(main.getHomefragment().isVisible());
    }

    @Test
    public void theHygieneJumpOpensOnlyDuringAPeriod() {
        // The seeded period of signUp(10) does not cover today, so the Hygiene jump starts no
        // screen.
        MainActivity outside = signUp(10);
        outside.onNewIntent(new Intent().putExtra("JumpTo", "Hygiene"));
        assertNull(nextScreen(outside));

        // Replaces every period with one running from yesterday's midnight to the last second of
        // the third day after today, which covers today.
        LitePal.deleteAll(MenstruationBean.class);
        MenstruationBean running = new MenstruationBean();
        running.setUserid(Integer.parseInt(user.UserManager.getUser().getId()));
        running.setBegin(today() - DAY);
        running.setEnd(today() + 4 * DAY - 1000);
        running.save();
        outside.onNewIntent(new Intent().putExtra("JumpTo", "Hygiene"));
        Intent hygiene = nextScreen(outside);
        assertEquals(HygieneHisActivity.class.getName(), hygiene.getComponent().getClassName());
        // The hygiene log is opened on today's LocalDate, passed as a serializable extra.
        assertEquals(LocalDate.now(), hygiene.getSerializableExtra("date"));
    }

    @Test
    public void aTimeTickOnANewDayReloadsTheScreensForTheNewDay() {
        MainActivity main = signUp();
        settle();
        assertTrue(shows(main), shows(main).contains("今日状态"));
        // A tick on the same day leaves the status card unchanged.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertTrue(shows(main).contains("今日状态"));

        // Fixing Joda's clock one day ahead turns the next tick into a day change; the reload is
        // asynchronous, so await polls until the card's heading changes.
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() + DAY);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        await("the home page reloaded", () -> shows(main).contains("昨日状态"));
    }
}
