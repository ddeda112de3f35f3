/*
 * Drives the home screen's calendar and circle-month pages under Robolectric. Each test signs up a
 * user whose period began a given number of days ago, then taps days, buttons, banners and dialogs
 * as a user would. Static helpers build the screen, reach its two child pages, select a day and
 * read a day's painted data. Each test checks up to three places: the stored periods from
 * periods(), the menstruation list of backendRecords(), and the repainted views. Main-looper work
 * is flushed with ShadowLooper.idleMainLooper after each action and asynchronous results are
 * polled with await, so each assertion has to come after the matching flush or wait.
 */
package com.ixronia.mm_dym.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.CalendarBean;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.common.bean.MenstruationDayBean;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.BaikeActivity;
import com.ixronia.mm_dym.ui.activity.ExplainBannerActivity;
import com.ixronia.mm_dym.ui.activity.JinqiDayActivity;
import com.ixronia.mm_dym.ui.activity.JinqiModeActivity;
import com.ixronia.mm_dym.ui.activity.MarkExplainActivity;
import com.ixronia.mm_dym.ui.activity.WebViewActivity;
import com.youth.banner.Banner;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.util.JsonUtils;
import app.util.PrefsUtils;
import user.UserManager;

/**
 * The home calendar: today's phase and a day's state, starting a period, ending one, cancelling a
 * start, the display mode, the legend and science pages, the phase page and the circle-month page.
 * Starting / ending a period today is in MainActivityTest, with the prompts that call it.
 */
public class HomeCalendarTest extends AppTest {

    /** The main screen with the home calendar drawn, the widget prompt already seen. */
    public static MainActivity home(int periodDaysAgo) {
        MainActivity main = signUp(periodDaysAgo);
        // Waits until the painter holds day data and the state text is filled. Asserting on either
        // before the asynchronous load finishes would see empty views.
        await("the calendar", () -> !child(main).getCalendarPainter().getDataList().isEmpty()
                && child(main).binding.stateText.getText().length() > 0);
        return main;
    }

    /**
     * The first child fragment is the month calendar page; circle reaches the second one.
     */
    public static HomeChildFragment1 child(MainActivity main) {
        return main.getHomefragment().getChildFragment1();
    }

    /**
     * LocalDate.toDate gives local midnight, so this is the day's first millisecond. Period ends
     * are checked as start(dayAfterLastDay) - 1000, one second before the next midnight. For
     * example, a five-day period from D ends at start(D.plusDays(5)) - 1000, inside D+4.
     */
    public static long start(LocalDate day) {
        return day.toDate().getTime();
    }

    /** Taps the day on the calendar (through the month picker's jump when it is on another page). */
    public static void pickDay(HomeChildFragment1 home, LocalDate day) {
        View calendar = home.binding.calendarView;
        List<LocalDate> page = home.binding.calendarView.getCurrPagerDateList();
        int i = page.indexOf(day);
        // A day missing from the shown page, or in another month than today, is reached with
        // jumpDate instead of a tap. The await then confirms the header's "MM月dd日" text has moved
        // to that day.
        if (i < 0 || day.getMonthOfYear() != LocalDate.now().getMonthOfYear()) {
            home.binding.calendarView.jumpDate(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth());
            await("the month of " + day, () -> home.binding.nowDay.getText().toString().startsWith(day.toString("MM月dd日")));
        } else {
            // Cell centre from the index: column i % 7 plus half a cell. For i = 10, x = 3.5 *
            // width / 7.
            float x = (i % 7 + 0.5f) * calendar.getWidth() / 7f;
            // The row count is page.size() / 7, so 42 dates give 6 rows. For i = 10 this is row 1,
            // and y = 1.5 * height / 6.
            float y = (i / 7 + 0.5f) * calendar.getHeight() / (page.size() / 7f);
            long t = SystemClock.uptimeMillis();
            // A down and an up 50 ms apart at the same point make one tap.
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs the click handling the touch posted, so the checked date below is up to date.
        ShadowLooper.idleMainLooper();
        // Whichever path was taken, the picked day has to become the page's first checked date.
        assertEquals(day, home.binding.calendarView.getCurrPagerCheckDateList().get(0));
    }

    /** The home page's circle-month page (its "周期" radio). */
    public static HomeChildFragment2 circle(MainActivity main) {
        // The page is read after the press that shows it.
        press(main.getHomefragment().binding.homeBtn2);
        return main.getHomefragment().getChildFragment2();
    }

    /** Picks the day on the circle month, as a tap on its cell does (through the month radio when it is last month's). */
    public static void pickOnCircle(HomeChildFragment2 circle, LocalDate day) {
        // A day in another month is only on the circle after the month radio switches to it.
        if (day.getMonthOfYear() != LocalDate.now().getMonthOfYear()) press(circle.binding.radMonth1);
        // A lambda can only capture effectively-final locals, so the await condition stores the
        // found bean in this one-element array.
        CalendarBean.DataBean[] picked = new CalendarBean.DataBean[1];
        // Polls until the circle's detail data holds a bean for the day.
        await(day + " on the circle", () -> (picked[0] = circle.binding.circleMonth.getDetailCalendarBean().stream()
                .filter(b -> day.equals(b.getLocalDate())).findFirst().orElse(null)) != null);
        // Sets the selection and calls the change listener directly, which stands for the touch on
        // the cell.
        circle.binding.circleMonth.setSelBean(picked[0]);
        circle.binding.circleMonth.getMOnChangeListener().invoke(picked[0]);
        ShadowLooper.idleMainLooper();
    }

    public static CalendarBean.DataBean dayOf(HomeChildFragment1 home, LocalDate day) {
        // Linear search of the painted data. A day outside the painted range gives null, so a
        // caller that reads getIsaqn on such a day fails with a NullPointerException.
        for (CalendarBean.DataBean bean : home.getCalendarPainter().getDataList()) {
            if (day.equals(bean.getLocalDate())) {
                return bean;
            }
        }
        return null;
    }

    /** Confirms the NormalHintDialog the last tap opened. */
    static void confirm() {
        // dialog() is the dialog shown last. Idling afterwards lets the confirmed action run.
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theHomePageShowsTodaysPhaseAndAPastDaysState() {
        MainActivity main = home(10); // a 28-day cycle: ovulation in four days
        HomeChildFragment1 home = child(main);
        // Today is cycle day 11, since the period began 10 days ago.
        assertEquals("排卵期第 2 天", main.getHomefragment().binding.days.getText().toString());
        assertEquals("排卵期", home.binding.state.getText().toString());
        assertEquals("今日状态", home.binding.stateText.getText().toString());
        // Eight days ago is cycle day 3, inside the period. Eighteen days ahead is cycle day 29,
        // the first day of the next 28-day cycle. The painter codes these days 2 and 3.
        assertEquals(Integer.valueOf(2), dayOf(home, LocalDate.now().minusDays(8)).getIsaqn());
        assertEquals(Integer.valueOf(3), dayOf(home, LocalDate.now().plusDays(18)).getIsaqn());

        LocalDate day = LocalDate.now().minusDays(8);
        pickDay(home, day);
        // The label keeps a trailing space after the day count.
        assertEquals(day.toString("MM月dd日") + " 8天前 ", home.binding.nowDay.getText().toString());
        assertEquals("过去状态", home.binding.stateText.getText().toString());
        // On a day inside the recorded period, the start button is disabled and the end button
        // stays enabled.
        assertFalse(home.binding.radYes.isEnabled());
        assertTrue(home.binding.radNo.isEnabled());
        assertEquals("亲爱的，今天还没有记录哟~", home.binding.emptyText.getText().toString());
    }

    @Test
    public void aStartOnAPastDayStoresAndSendsANewPeriod() {
        MainActivity main = home(10);
        HomeChildFragment1 home = child(main);
        // Twenty days ago lies before the current period with enough gap to make a separate
        // period.
        LocalDate day = LocalDate.now().minusDays(20);
        pickDay(home, day);
        assertTrue(home.binding.radYes.isEnabled());
        home.binding.radYes.performClick();
        ShadowLooper.idleMainLooper();

        List<MenstruationBean> periods = periods();
        // The new, earlier period is at index 0 and the signed-up one follows it.
        assertEquals(2, periods.size());
        assertEquals(start(day), periods.get(0).getBegin());
        // A start on its own gives a five-day period: its end is one second before the midnight of
        // day + 5.
        assertEquals(start(day.plusDays(5)) - 1000, periods.get(0).getEnd());
        // The backend ends with a single record, and that record begins on the picked day.
        await("the period on the backend", () -> backendRecords().getMenstruation().size() == 1);
        assertEquals(start(day), backendRecords().getMenstruation().get(0).getBegin());
        await("the repainted day", () -> Integer.valueOf(1).equals(dayOf(home, day).getStatus()));
        // Once the day is a period start, the same button offers to cancel it.
        assertEquals("取消开始", home.binding.radYes.getText().toString());
    }

    @Test
    public void aStartAFewDaysBeforeAPeriodMovesItsBeginning() {
        MainActivity main = home(10);
        HomeChildFragment1 home = child(main);
        // Keeps the end to prove the start below changes only the beginning.
        long end = periods().get(0).getEnd();
        // Thirteen days ago is three days before the period of 10 days ago. The start is merged
        // into that period, so no new record is made.
        LocalDate day = LocalDate.now().minusDays(13);
        pickDay(home, day);
        home.binding.radYes.performClick();
        ShadowLooper.idleMainLooper();

        List<MenstruationBean> periods = periods();
        assertEquals(1, periods.size());
        assertEquals(start(day), periods.get(0).getBegin());
        assertEquals(end, periods.get(0).getEnd());
    }

    @Test
    public void endingAPeriodEarlyClearsTheFlowOfTheDaysAfter() {
        // Begin -2 plus five days gives an end of start(+3) - 1000, so the last day is +2.
        MainActivity main = home(2); // the period runs until the day after tomorrow
        HomeChildFragment1 home = child(main);
        // A flow record for today, a day that lies after the end set below, so its deletion can be
        // checked.
        MenstruationDayBean today = new MenstruationDayBean();
        today.setUserid(Integer.parseInt(UserManager.getUser().getId()));
        today.setCtime(start(LocalDate.now()));
        today.setFlow(3);
        today.save();

        LocalDate day = LocalDate.now().minusDays(1);
        pickDay(home, day);
        assertEquals("月经结束", home.binding.radNo.getText().toString());
        home.binding.radNo.performClick();
        ShadowLooper.idleMainLooper();
        confirm();

        // Ending yesterday sets the end to one second before today's midnight.
        assertEquals(start(LocalDate.now()) - 1000, periods().get(0).getEnd());
        // Today's flow record is gone because today is now outside the period.
        assertEquals(0, LitePal.count(MenstruationDayBean.class));
        await("the period on the backend", () -> backendRecords().getMenstruation().size() == 1);
        assertEquals(start(LocalDate.now()) - 1000, backendRecords().getMenstruation().get(0).getEnd());
        // Today is repainted with code 0.
        await("the repainted calendar", () -> Integer.valueOf(0).equals(dayOf(home, LocalDate.now()).getIsaqn()));
    }

    @Test
    public void anEndAFewDaysAfterAPeriodStretchesIt() {
        // Begin -10 gives an end of start(-5) - 1000, so the last day is -6.
        MainActivity main = home(10); // the period ended six days ago
        HomeChildFragment1 home = child(main);
        LocalDate day = LocalDate.now().minusDays(4);
        pickDay(home, day);
        // Outside a period the start button stays disabled here and only the end button acts.
        assertFalse(home.binding.radYes.isEnabled());
        home.binding.radNo.performClick();
        ShadowLooper.idleMainLooper();
        confirm();

        // Ending on day -4 moves the end to start(-3) - 1000.
        assertEquals(start(day.plusDays(1)) - 1000, periods().get(0).getEnd());
    }

    @Test
    public void anEndRightBeforeTheNextPeriodIsRefused() {
        MainActivity main = home(22);
        HomeChildFragment1 home = child(main);
        MenstruationBean earlier = new MenstruationBean();
        earlier.setUserid(Integer.parseInt(UserManager.getUser().getId()));
        // An earlier period covering days -30 to -26, saved straight into the database.
        earlier.setBegin(start(LocalDate.now().minusDays(30)));
        earlier.setEnd(start(LocalDate.now().minusDays(25)) - 1000);
        earlier.save();
        // The calendar does not see the directly saved record until it is refreshed.
        home.refreshCalendar();

        // Ending day -24 would stretch the earlier period to two days before the period that
        // begins at -22. The app refuses this with the dialog checked below.
        LocalDate day = LocalDate.now().minusDays(24);
        pickDay(home, day);
        home.binding.radNo.performClick();
        ShadowLooper.idleMainLooper();
        confirm();

        assertTrue(texts(dialog()).contains("姨妈来这么频繁是不是记错了？如果要记录当日月经，请修改临近的经期哦！"));
        // The earlier period, first in the list, keeps its old end.
        assertEquals(start(LocalDate.now().minusDays(25)) - 1000, periods().get(0).getEnd());
    }

    @Test
    public void cancellingAStartRemovesThePeriodHereAndOnTheBackend() {
        MainActivity main = home(10);
        HomeChildFragment1 home = child(main);
        LocalDate day = LocalDate.now().minusDays(20);
        pickDay(home, day);
        home.binding.radYes.performClick();
        ShadowLooper.idleMainLooper();
        await("the period on the backend", () -> backendRecords().getMenstruation().size() == 1);
        await("the repainted day", () -> "取消开始".equals(home.binding.radYes.getText().toString()));

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the button ignores a second tap within 500 ms
        home.binding.radYes.performClick();
        ShadowLooper.idleMainLooper();
        // The prompt names the start in LocalDate's ISO text inside 【】.
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("确认取消【" + day + "】开始的经期记录吗？"));
        confirm();

        assertEquals(1, periods().size());
        // Only the signed-up period from 10 days ago remains.
        assertEquals(start(LocalDate.now().minusDays(10)), periods().get(0).getBegin());
        await("the period gone from the backend", () -> backendRecords().getMenstruation().isEmpty());
        await("the repainted day", () -> !Integer.valueOf(2).equals(dayOf(home, day).getIsaqn()));
    }

    /** A start cancelled on the circle-month page goes from the backend as well as from the phone. */
    @Test
    public void aStartCancelledOnTheCirclePageGoesFromTheBackend() {
        MainActivity main = home(2);
        // Puts the stored period on the backend, so the cancel has a record there to remove.
        HttpMain.sync_menstruation(JsonUtils.getGson().toJson(periods())).blockingFirst(); // as the app's sync leaves it
        assertEquals(1, backendRecords().getMenstruation().size());
        HomeChildFragment2 circle = circle(main);
        // The phase label appearing shows that the circle page has loaded its data.
        await("the circle month", () -> "月经期".equals(circle.binding.textView1.getText().toString()));
        // home(2) began the period two days ago, so this day is its start.
        pickOnCircle(circle, LocalDate.now().minusDays(2));
        assertEquals("取消开始", circle.binding.radYes.getText().toString());

        circle.binding.radYes.performClick();
        ShadowLooper.idleMainLooper();
        confirm();
        assertTrue(periods().isEmpty());
        await("the period gone from the backend", () -> backendRecords().getMenstruation().isEmpty());
    }

    @Test
    public void theLutealModeShowsTheLutealPhase() {
        MainActivity main = home(24); // ovulation ten days ago, the next period in four days
        HomeChildFragment1 home = child(main);
        assertEquals("安全期", home.binding.state.getText().toString());

        // The screen is not started by Robolectric. nextScreen yields its intent, and the activity
        // is then built from that intent.
        home.binding.changeMode.performClick();
        Intent opened = nextScreen(main);
        assertEquals(JinqiModeActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<JinqiModeActivity> mode = Robolectric.buildActivity(JinqiModeActivity.class, opened).setup();
        // The third option stores mode 3; the read falls back to 1 when nothing is stored.
        mode.get().baseBind.lay3.performClick();
        assertEquals(3, PrefsUtils.getInt("JINQI_MODE", 1));
        mode.get().onBackPressed();
        mode.pause().stop().destroy();

        // The home page picks up the new mode after returning, so the state text is polled.
        await("the luteal phase", () -> "黄体期".equals(home.binding.state.getText().toString()));
        // Tomorrow is painted with code 5 in this mode.
        assertEquals(Integer.valueOf(5), dayOf(home, LocalDate.now().plusDays(1)).getIsaqn());
    }

    /** Taps the banner's page of the given picture (the banner loops: its first page is number 1). */
    static void tapBannerPage(Banner banner, int picture) {
        banner.setCurrentItem(picture + 1, false);
        ShadowLooper.idleMainLooper();
        // ViewPager2's first child is its internal RecyclerView. The holder for picture + 1 exists
        // only after the idle has laid that page out.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(picture + 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLegendOpensTheSciencePages() {
        MainActivity main = home(10);
        child(main).binding.layMark.performClick();
        MarkExplainActivity explain = follow(main, MarkExplainActivity.class);
        Banner banner = explain.findViewById(R.id.banner);
        // Picture 1 opens the explanation pages with type 1.
        tapBannerPage(banner, 1);
        Intent page = nextScreen(explain);
        assertEquals(ExplainBannerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("type", -1));

        // Picture 6 opens the article list instead.
        tapBannerPage(banner, 6);
        BaikeActivity baike = follow(explain, BaikeActivity.class);
        RecyclerView articles = baike.baseBind.recView;
        // Articles arrive asynchronously.
        await("the articles", () -> articles.getAdapter().getItemCount() > 0);
        // Lays out the rows so the holder at position 0 can be found.
        ShadowLooper.idleMainLooper();
        articles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = nextScreen(baike);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The URL is also the failure message.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").startsWith("http"));
    }

    @Test
    public void theCyclePagesShowAgainAfterSwipingToTheLastAndBack() {
        MainActivity main = home(10);
        child(main).binding.layMark.performClick();
        MarkExplainActivity explain = follow(main, MarkExplainActivity.class);
        tapBannerPage(explain.findViewById(R.id.banner), 0);
        ExplainBannerActivity pages = follow(explain, ExplainBannerActivity.class);
        androidx.viewpager2.widget.ViewPager2 pager = pages.findViewById(R.id.banner);
        // Steps through pages 1 to 5 with animation, idling a second each time so every scroll
        // finishes.
        for (int page = 1; page <= 5; page++) { // swiped to the last page
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // Jumps back without animation, so the first page's view is bound again.
        pager.setCurrentItem(0, false); // back to the first
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // Page 0's item must still show its text after the round trip.
        String first = texts(list.findViewHolderForAdapterPosition(0).itemView).toString();
        assertTrue(first, first.contains("以月经的周期性变化为特征"));
    }

    @Test
    public void theDayLabelOpensThePhasePage() {
        MainActivity main = home(2);
        main.getHomefragment().binding.layDay.performClick();
        JinqiDayActivity phase = follow(main, JinqiDayActivity.class);
        // With home(2) the period ends the day after tomorrow, two days away.
        String end = LocalDate.now().plusDays(2).toString("MM月dd日");
        assertTrue(shows(phase), shows(phase).contains("月经期 · 第3天"));
        assertTrue(shows(phase), shows(phase).contains("距离月经结束（" + end + "）还有2天"));
        // The icon opens a page with type 1.
        phase.baseBind.imgJisu.performClick();
        assertEquals(1, nextScreen(phase).getIntExtra("type", -1));
    }

    /** The home page's "周期" radio shows the circle-month page, the first radio the calendar again. */
    @Test
    public void theCircleMonthPageCountsTheDaysOfThePeriod() {
        MainActivity main = home(2);
        Homefragment page = main.getHomefragment();
        HomeChildFragment2 circle = circle(main);
        await("the circle month", () -> "月经期".equals(circle.binding.textView1.getText().toString()));
        // Two days after the start, today is the period's third day.
        assertEquals("第3天", circle.binding.textView2.getText().toString());
        assertEquals("今日状态", circle.binding.stateText.getText().toString());
        assertTrue(circle.isVisible());
        // The first radio brings the calendar back and hides the circle page.
        press(page.binding.homeBtn1);
        assertTrue(page.getChildFragment1().isVisible());
        assertFalse(circle.isVisible());
    }
}
