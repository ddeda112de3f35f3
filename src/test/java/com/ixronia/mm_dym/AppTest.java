package com.ixronia.mm_dym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.PeriodSetActivity;
import com.ixronia.mm_dym.ui.fragment.Welfarefragment;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.PrefsUtils;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServerRule;
import user.UserManager;

/**
 * Base of the job tests: the app under Robolectric (with BaseApplication, from the manifest) on the
 * stand-in backend, and the few moves a user makes: open a screen, follow the screen it starts,
 * tap a view by its text, read what a screen or dialog shows, wait for a reply of the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @ClassRule
    public static final StubServerRule server = new StubServerRule();

    /**
     * RxJava's io threads, where the app's requests run, on a pool the tests can watch: a reply
     * that comes back after its test ended would be handed to the next test's main thread (a
     * do_user reply, for one, saving the last test's user over the new one).
     */
    private static final ThreadPoolExecutor io =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());

    static {
        Scheduler watched = Schedulers.from(io, true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> watched);
    }

    /**
     * Each test is a fresh install in a fresh process; Robolectric resets Android's state but keeps
     * the app's static fields, so the user the app caches in memory is dropped here.
     */
    @Before
    public void freshProcess() throws Exception {
        Field user = UserManager.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(null, null);
        // the other run-long state the app keeps in statics: the diary lock and the login flag
        Welfarefragment.Companion.setLocked(false);
        MainActivity.Companion.setWXlogin(false);
        // the ad switch the last start set (a process starts with ads off until a start turns them on)
        UserManager.adSwitch = 0;
        opened.clear();
        // the click guard's last click (the clock starts anew in each test)
        app.util.ClickGuard.lastClickTime = 0;
    }

    /** The screens a test leaves open are closed, as the system would at the process's end. */
    @After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> controller : opened.values()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the test or the app closed it already
            }
        }
        opened.clear();
        // the requests still running finish in this test; what they hand to the main thread is dropped with it
        long end = System.currentTimeMillis() + 10_000;
        while (io.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (the app's requests run on background threads). */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the screen's delayed steps run: the app delays some with a java.util.Timer (real time). */
    public static void settle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.put(controller.get(), controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The screens this test opened (dropped at the next test's start). */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> opened =
            new java.util.HashMap<>();

    /** The user comes back to a screen opened earlier (e.g. after a screen above it closed): paused, resumed. */
    public static void comeBackTo(Activity activity) {
        opened.get(activity).pause().resume();
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** The system recreates the screen (e.g. after a change of its settings) from the state it saved. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        org.robolectric.android.controller.ActivityController<?> controller = opened.remove(activity).recreate();
        opened.put(controller.get(), controller);
        ShadowLooper.idleMainLooper();
        return (T) controller.get();
    }

    /** The next screen of the app that the activity started (system screens, e.g. permissions, skipped). */
    public static Intent nextScreen(Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for the activity to start a screen of the given type, and opens it as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        await(type.getSimpleName(), () -> (next[0] = nextScreen(from)) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return open(type, next[0]);
    }

    /** Goes back from a screen to the one that started it for a result, handing the result over. */
    public static void back(Activity from, Activity to, Intent started) {
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Selects a tab of the main screen's bottom bar (R.id.rbtn1..). */
    public static void tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A first run: the privacy policy agreed, the cycle set up (through the setup screen), then the main screen (its widget prompt taken as seen). */
    public static MainActivity signUp() {
        return signUp(10);
    }

    /** signUp() with the last period (five days, cycle 28) begun the given number of days ago. */
    public static MainActivity signUp(int daysAgo) {
        PrefsUtils.put("USER_IS_FIRST_LOGIN", false);
        // the widget prompt counts as seen today unless the test set its date: the main screen shows it 500 ms
        // after it opens, and Robolectric's clock moves a frame at a time, so it would cover the test's own
        // dialogs at a moment that depends on how many frames ran
        if (PrefsUtils.getString("DesktopHintTime", null) == null) {
            PrefsUtils.put("DesktopHintTime", java.time.LocalDate.now().toString());
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        PrefsUtils.put("sel1", "5天");
        PrefsUtils.put("sel2", "28天");
        PrefsUtils.put("sel3", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(day.getTime()));
        PeriodSetActivity setup = open(PeriodSetActivity.class);
        setup.findViewById(R.id.commit).performClick();
        return follow(setup, MainActivity.class);
    }

    /** Types a PIN on the PIN pad of the fragment the activity shows (PassWordFragment). */
    public static void enterPin(androidx.fragment.app.FragmentActivity activity, String pin) {
        View pad = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                pad = f.getView();
            }
        }
        assertNotNull("no PIN pad", pad);
        for (char digit : pin.toCharArray()) {
            pad.findViewById(activity.getResources().getIdentifier("btn" + digit, "id", activity.getPackageName()))
                    .performClick();
        }
        // the pad checks the fourth digit after 200 ms
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** What the backend holds of the current user's periods, day records and symptoms (read by get_menstruation). */
    public static com.ixronia.mm_dym.common.bean.SyncBean.DataBean backendRecords() {
        return com.ixronia.mm_dym.net.HttpMain.get_menstruation().blockingFirst().getData();
    }

    /** The current user's periods on the phone, the earliest first. */
    public static List<MenstruationBean> periods() {
        return LitePal.where("userid = ?", UserManager.getUser().getId()).order("begin asc").find(MenstruationBean.class);
    }

    public static List<String> texts(View view) {
        return texts(view, new ArrayList<>());
    }

    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    /** What the screen shows, one string. */
    public static String shows(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    /** The showing dialog's window (dialogs and dialog fragments alike). */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue("the latest dialog is closed", dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** What the showing dialog shows ("" while none shows). */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()).toString() : "";
    }

    /** Whether a dialog shows with this text. */
    public static boolean showing(String text) {
        return dialogText().contains(text);
    }

    /** Taps the view (it must react) and lets what it starts run: dialogs show on the next loop. */
    public static void click(View view) {
        assertTrue("nothing reacts to a tap on " + view, view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** A finger's tap on a switch (the screens act only on pressed switches). */
    public static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the visible view that shows exactly this text. */
    public static void tap(View root, String text) {
        assertTrue("nothing shows \"" + text + "\": " + texts(root), click(root, text));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list (the view, or a list inside it) that shows the text. */
    public static void clickRow(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    click(list.getChildAt(i));
                    return;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (texts(((ViewGroup) root).getChildAt(i)).contains(text)) {
                    clickRow(((ViewGroup) root).getChildAt(i), text);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(root));
    }

    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // a label that takes no taps itself (e.g. in a list row): the tap lands on the row
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return (target.isClickable() ? target : view).performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
