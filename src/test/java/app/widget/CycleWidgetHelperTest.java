/*
 * Checks the cycle widgets. CycleWidgetHelper.fillCycleViews fills RemoteViews from the current
 * user's saved periods, with 1 paired with the countdown layout and 2 with the status layout.
 * Placing WeatherWidget2 or WeatherWidget3 through Robolectric's widget manager runs their update
 * with those views. Each test starts from user 7, with a 28-day cycle and 5-day periods, and saves
 * periods relative to today's midnight, so every expected count and date follows from day
 * arithmetic. text() applies the views to a real layout so the test reads what a launcher would
 * show.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.common.bean.UsersinfoBean;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixronia.mm_dym.ui.desktop.WeatherWidget2;
import com.ixronia.mm_dym.ui.desktop.WeatherWidget3;

import app.util.ContextHolder;
import app.util.PrefsUtils;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class CycleWidgetHelperTest {
    private static final long DAY = 86_400_000L;
    private Application app;
    private long todayMidnight;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are initialised before saveUser and before the save() calls the tests make.
        ContextHolder.init(app);
        PrefsUtils.init(app);
        LitePal.initialize(app);
        UsersinfoBean.DataBean user = new UsersinfoBean.DataBean();
        user.setId("7");
        user.setPeriod_week("28");
        user.setPeriod_num("5");
        UserManager.saveUser(user);
        // This is the start of today in the default zone; every period in the tests is placed
        // relative to it.
        todayMidnight = new LocalDate().toDateTimeAtStartOfDay().getMillis();
    }

    private void savePeriod(long begin, long end) {
        MenstruationBean bean = new MenstruationBean();
        // The period is saved under the same id as the saved user, 7.
        bean.setUserid(7);
        bean.setBegin(begin);
        bean.setEnd(end);
        bean.save();
    }

    private String text(RemoteViews views, int id) {
        // Inflates the layout into a throwaway parent and replays the recorded calls, so the test
        // reads the text as displayed.
        View shown = views.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(id)).getText().toString();
    }

    private static String day(long millis) {
        // Produces the month-day form the widget's date texts are compared against, e.g. 03月05日.
        return new LocalDate(millis).toString("MM月dd日");
    }

    @Test
    public void duringAPeriodTheStatusWidgetShowsItsDayAndTheNextPredictedStart() {
        // Began two days ago and runs five days: today is day 3.
        long begin = todayMidnight - 2 * DAY;
        // The end is the last millisecond of the fifth day; today is begin plus 2 days, which
        // makes it day 3.
        savePeriod(begin, begin + 5 * DAY - 1);
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_2part_2_style2);

        CycleWidgetHelper.INSTANCE.fillCycleViews(2, Color.RED, views, true);

        assertEquals("经期第", text(views, R.id.info));
        assertEquals("3 天", text(views, R.id.days));
        // The next start is begin plus the 28-day cycle, i.e. 26 days from today.
        assertEquals("下次预测经期" + day(begin + 28 * DAY), text(views, R.id.next_day));
    }

    @Test
    public void inTheFertileWindowTheCountdownWidgetCountsDaysToThePredictedPeriod() {
        // Last period began 15 days ago: the next is due in 13 days (28-day cycle), and the
        // fertile window runs from 6 days ago to 3 days ahead.
        long begin = todayMidnight - 15 * DAY;
        savePeriod(begin, begin + 5 * DAY - 1);
        RemoteViews countdown = new RemoteViews(app.getPackageName(), R.layout.widget_2part_2_style1);
        RemoteViews status = new RemoteViews(app.getPackageName(), R.layout.widget_2part_2_style2);

        CycleWidgetHelper.INSTANCE.fillCycleViews(1, Color.RED, countdown, true);
        CycleWidgetHelper.INSTANCE.fillCycleViews(2, Color.RED, status, true);

        long next = todayMidnight + 13 * DAY;
        // Counting from 15 days ago, begin plus 28 days falls 13 days ahead.
        assertEquals("距离经期还有\n13 天", text(countdown, R.id.days));
        // The range runs from next to next plus 5 days minus 1 ms, shown as its first and last
        // day.
        assertEquals(day(next) + "-" + day(next + 5 * DAY - 1), text(countdown, R.id.next_day));
        assertEquals("易孕期第", text(status, R.id.info));
        // The fertile window began 6 days ago as day 1, so today is its 7th day.
        assertEquals("7 天", text(status, R.id.days));
    }

    @Test
    public void aPlacedCountdownWidgetShowsTheCycleAndATapOpensTheApp() {
        long begin = todayMidnight - 15 * DAY;
        savePeriod(begin, begin + 5 * DAY - 1);
        // The shadow manager lets the test place a widget and get back the view it was given.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        // Placing the widget runs WeatherWidget2.onUpdate, which fills and pushes its views.
        int id = widgets.createWidget(WeatherWidget2.class, R.layout.widget_2part_2_style1);
        View shown = widgets.getViewFor(id);

        assertEquals("距离经期还有\n13 天", ((TextView) shown.findViewById(R.id.days)).getText().toString());
        shown.findViewById(R.id.widget_root).performClick();
        // A tap on the root is expected to start the app's launcher activity, compared by
        // component.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                started.getComponent());
    }

    @Test
    public void withNoPeriodSavedPlacedWidgetsShowNoDateAndNoCount() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // No period is saved here, so both widgets update with nothing to predict from.
        View countdown = widgets.getViewFor(widgets.createWidget(WeatherWidget2.class, R.layout.widget_2part_2_style1));
        View status = widgets.getViewFor(widgets.createWidget(WeatherWidget3.class, R.layout.widget_2part_2_style2));

        // Nothing to predict from: the fields stay blank (no 1970 date, no count of minus some 20 000 days).
        assertEquals("", ((TextView) countdown.findViewById(R.id.days)).getText().toString());
        // Both the countdown's date range and the status widget's next-start line stay empty.
        assertEquals("", ((TextView) countdown.findViewById(R.id.next_day)).getText().toString());
        assertEquals("", ((TextView) status.findViewById(R.id.next_day)).getText().toString());
    }
}
