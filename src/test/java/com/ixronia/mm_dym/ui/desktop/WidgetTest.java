package com.ixronia.mm_dym.ui.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.HygieneHisActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.util.PrefsUtils;

/**
 * Home-screen widgets. The cycle widgets' rule: the texts each cycle style gets through
 * CycleWidgetHelper for a cycle (period 5 days, cycle 28 days, seeded by the first-run setup).
 */
public class WidgetTest extends AppTest {

    private static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** Places a widget of the provider on the home screen (the launcher calls its onUpdate): its id. */
    private static int place(Class<? extends AppWidgetProvider> provider, int layout) {
        int id = widgets().createWidget(provider, layout);
        ShadowLooper.idleMainLooper();
        return id;
    }

    /** What the widget shows. */
    private static String showsOn(int id) {
        ShadowLooper.idleMainLooper();
        return String.join(" | ", texts(widgets().getViewFor(id)));
    }

    private static String day(int fromToday, String pattern) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static String range(int from, int to) {
        return day(from, "MM月dd日") + "-" + day(to, "MM月dd日");
    }

    /** A period began 10 days ago: the fertile window began yesterday, the next period is in 18 days. */
    @Test
    public void eachStyleShowsTheCycle() {
        signUp(10);
        assertEquals("距离经期还有 18 天 | " + range(18, 22) + " | " + range(27, 36),
                showsOn(place(WeatherWidget2.class, R.layout.widget_2part_2_style1)));
        assertEquals("易孕期第 | 2 天 | 下次预测经期" + day(18, "MM月dd日") + " | " + range(27, 36),
                showsOn(place(WeatherWidget3.class, R.layout.widget_2part_2_style2)));
        assertEquals("18 天 | 预测" + day(18, "MM.dd日") + " | " + range(27, 36),
                showsOn(place(WeatherWidget5.class, R.layout.widget_2part_4_style1)));
        assertEquals("2 | 易孕期第(天) | 18 天 | " + range(27, 36),
                showsOn(place(WeatherWidget6.class, R.layout.widget_2part_4_style2)));
        assertEquals(4, LitePal.count(AppWidgetBean.class));
        assertTrue(PrefsUtils.getBoolean("WIDGET_HAS", false));
    }

    /** During a period its day counts from 1; the next period is one cycle after its start. */
    @Test
    public void duringAPeriodItsDayIsCounted() {
        signUp(2);
        assertEquals("经期第 | 3 天 | 下次预测经期" + day(26, "MM月dd日") + " | " + range(7, 16),
                showsOn(place(WeatherWidget3.class, R.layout.widget_2part_2_style2)));
    }

    /** Safe days before the fertile window count from the period's end. */
    @Test
    public void safeDaysBeforeTheWindowCountFromThePeriod() {
        signUp(5);
        assertEquals("1 | 安全期第(天) | 23 天 | " + range(4, 13),
                showsOn(place(WeatherWidget6.class, R.layout.widget_2part_4_style2)));
    }

    /** Safe days after the fertile window count from its end; the range shown is the next cycle's. */
    @Test
    public void safeDaysAfterTheWindowCountFromIt() {
        signUp(20);
        assertEquals("2 | 安全期第(天) | 8 天 | " + range(17, 26),
                showsOn(place(WeatherWidget6.class, R.layout.widget_2part_4_style2)));
    }

    /** The hygiene widget counts today's changes and follows a change logged in the app. */
    @Test
    public void theHygieneWidgetFollowsTheLog() {
        MainActivity main = signUp(2);
        int id = place(WeatherWidget4.class, R.layout.widget_2part_2_style3);
        await("the day's count", () -> showsOn(id).contains("+0"));
        assertTrue(showsOn(id), showsOn(id).startsWith("今天还未记录卫生巾"));

        click(main.findViewById(R.id.lay_hygiene));
        HygieneHisActivity log = follow(main, HygieneHisActivity.class);
        click(log.baseBind.commit);
        clickRow(dialog(), "日用卫生巾");
        click(dialog().findViewById(R.id.commit));
        await("the widget's count", () -> showsOn(id).contains("+1"));
        assertTrue(showsOn(id), showsOn(id).startsWith("距上次更换卫生巾已"));
    }

    /** A period recorded as started today (the start prompt) shows at once on a cycle widget. */
    @Test
    public void aPeriodStartedTodayShowsOnTheWidget() {
        signUp(28);
        int id = place(WeatherWidget3.class, R.layout.widget_2part_2_style2);
        assertTrue(showsOn(id), showsOn(id).startsWith("安全期第 | 10 天"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).toString().contains("预测经期于"))
                .findFirst().orElseThrow(() -> new AssertionError("no start prompt"));
        click(prompt.findViewById(R.id.commit1));
        assertTrue(showsOn(id), showsOn(id).startsWith("经期第 | 1 天"));
    }

    /** Removed widgets lose their rows; the flag goes when the last one is gone. */
    @Test
    public void removingWidgetsForgetsThem() {
        signUp(10);
        int first = place(WeatherWidget2.class, R.layout.widget_2part_2_style1);
        int second = place(WeatherWidget5.class, R.layout.widget_2part_4_style1);
        remove(new WeatherWidget2(), first);
        assertEquals(1, LitePal.count(AppWidgetBean.class));
        assertTrue(PrefsUtils.getBoolean("WIDGET_HAS", false));
        remove(new WeatherWidget5(), second);
        assertEquals(0, LitePal.count(AppWidgetBean.class));
        assertFalse(PrefsUtils.getBoolean("WIDGET_HAS", true));
    }

    /** What the launcher sends a provider when its widget is removed (and, if it was the last, disabled). */
    private static void remove(AppWidgetProvider provider, int id) {
        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        provider.onReceive(RuntimeEnvironment.getApplication(), deleted);
        provider.onReceive(RuntimeEnvironment.getApplication(), new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }

    /** Mine → 桌面组件: where the launcher can pin, a style is pinned from its button; elsewhere the how-to shows. */
    @Test
    public void aWidgetIsPinnedFromTheShortcutScreen() {
        MainActivity main = signUp(10);
        tab(main, R.id.rbtn3);
        tapMenu(main, "桌面组件");
        ShortcutActivity shortcuts = follow(main, ShortcutActivity.class);

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HUAWEI");
        widgets().setRequestPinAppWidgetSupported(true);
        click(shortcuts.baseBind.add1);
        int[] pinned = AppWidgetManager.getInstance(shortcuts).getAppWidgetIds(new ComponentName(shortcuts, WeatherWidget3.class));
        assertEquals(1, pinned.length);

        ReflectionHelpers.setStaticField(Build.class, "BRAND", "google");
        click(shortcuts.baseBind.add2);
        assertEquals(0, AppWidgetManager.getInstance(shortcuts).getAppWidgetIds(new ComponentName(shortcuts, WeatherWidget4.class)).length);
        assertTrue(dialog().isShown());
    }

    private static void tapMenu(MainActivity main, String name) {
        clickRow(main.getMinefragment().getView().findViewById(R.id.recMenu), name);
    }

    /** A picture cropped to the widget's frame is saved, and its path handed back (nothing in the app opens this screen). */
    @Test
    public void aCroppedPictureIsSaved() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bk.png");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("uri", Uri.fromFile(picture)).putExtra("width", 300).putExtra("height", 150);
        CropActivity crop = open(CropActivity.class, intent);
        click(crop.titleBar.getRightTextView());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("imgPath");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(2.0, (double) size.outWidth / size.outHeight, 0.05);
    }
}
