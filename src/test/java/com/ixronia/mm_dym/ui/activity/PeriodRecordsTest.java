/*
 * Exercises the period settings, the 12-month grid, the history, a period's summary, the analysis
 * entry and the cycle chart. The local LitePal store is checked, and where the test reads them,
 * the user held by UserManager and the backend's records too. Each test signs up with a period
 * that began a given number of days ago, then adds rows through period() and record(). Dates come
 * from HomeCalendarTest.start, read here as a day's first millisecond. The expected texts are
 * therefore traced from day offsets relative to today.
 */
package com.ixronia.mm_dym.ui.activity;

import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.common.bean.MenstruationDayBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.fragment.Minefragment;
import com.wx.wheelview.widget.WheelView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import user.UserManager;

/**
 * Period settings and records: the cycle settings, quick add on the 12-month grid, the history and
 * one period's summary, the analysis and the charts.
 */
public class PeriodRecordsTest extends AppTest {

    /** The main screen on the Mine tab, the widget prompt already seen. */
    private static MainActivity mine(int periodDaysAgo) {
        // periodDaysAgo sets how many days before today the signed-up period began, and all later
        // date arithmetic is relative to it.
        MainActivity main = signUp(periodDaysAgo);
        tab(main, R.id.rbtn3);
        return main;
    }

    private static Minefragment mineTab(MainActivity main) {
        return main.getMinefragment();
    }

    /**
     * The user's id is held as a string, so it is parsed here to fill the int userid column.
     */
    private static int uid() {
        return Integer.parseInt(UserManager.getUser().getId());
    }

    private static MenstruationBean period(LocalDate begin, int days) {
        MenstruationBean bean = new MenstruationBean();
        bean.setUserid(uid());
        bean.setBegin(start(begin));
        // The end is one second before the day after the last day. For example, a begin of the 1st
        // with 5 days gives start(6th) - 1000, which is 23:59:59 on the 5th.
        bean.setEnd(start(begin.plusDays(days)) - 1000);
        // The month key is the begin date's yyyy-MM, so a period crossing months is filed under
        // its first month.
        bean.setMonth(begin.toString("yyyy-MM"));
        bean.save();
        return bean;
    }

    /** A day's record as the record screen leaves it (every text field set, empty when not chosen). */
    private static MenstruationDayBean record(LocalDate day) {
        // The bean is not saved here, so callers can set flow or symptom before calling save().
        MenstruationDayBean bean = new MenstruationDayBean();
        bean.setUserid(uid());
        bean.setCtime(start(day));
        bean.setSymptom("");
        bean.setHabit("");
        return bean;
    }

    @Test
    public void aNewPeriodLengthIsSavedAndStretchesTheRunningPeriod() {
        // The period began two days ago with the default 5 days, which is the 5天 read below.
        MainActivity main = mine(2);
        mineTab(main).binding.layPeriod.performClick();
        PeriodSetActivity settings = follow(main, PeriodSetActivity.class);
        assertEquals("5天", settings.baseBind.selDay.getText().toString());
        settings.baseBind.linDay.performClick();
        ShadowLooper.idleMainLooper();
        WheelView<?> wheel = dialog().findViewById(R.id.wheel_view);
        wheel.setSelection(4); // 3天 ... 7天
        dialog().findViewById(R.id.commit).performClick();

        // The user's period_num is a string, so the new length is compared as "7".
        await("the new length", () -> "7".equals(UserManager.getUser().getPeriod_num()));
        ShadowLooper.idleMainLooper();
        assertEquals("7天", settings.baseBind.selDay.getText().toString());
        // The running period began at today - 2, and 7 days take it to today + 4. It therefore
        // ends one second before start(today + 5).
        assertEquals(start(LocalDate.now().plusDays(5)) - 1000, periods().get(0).getEnd());
        assertEquals("7天", mineTab(main).binding.num3.getText().toString());
    }

    @Test
    public void aDayTappedOnTheGridStartsAPeriodThatIsSavedWithTheYear() {
        // A period 30 days ago is far enough back that tapping today starts a second period
        // instead of stretching the first.
        MainActivity main = mine(30);
        mineTab(main).binding.jinqiEdit.performClick();
        EditJinqiActivity grid = follow(main, EditJinqiActivity.class);
        tapGridDay(grid, LocalDate.now());
        grid.baseBind.commit.performClick();
        await("the saved year", () -> periods().size() == 2);

        assertEquals(start(LocalDate.now()), periods().get(1).getBegin());
        // The grid's save ends the 5-day period one millisecond before the next day, not one
        // second as period() does.
        assertEquals(start(LocalDate.now().plusDays(5)) - 1, periods().get(1).getEnd());
        // The user's last_time is kept in seconds, hence the division of the millisecond start by
        // 1000.
        assertEquals(start(LocalDate.now()) / 1000, (long) UserManager.getUser().getLast_time());
        assertEquals(start(LocalDate.now()), backendRecords().getMenstruation().get(backendRecords().getMenstruation().size() - 1).getBegin());
        assertEquals(LocalDate.now().toString("MM月dd日"), mineTab(main).binding.num1.getText().toString());
    }

    @Test
    public void aGridDaySoonAfterAPeriodStretchesIt() {
        MainActivity main = mine(7); // the period ended three days ago
        mineTab(main).binding.jinqiEdit.performClick();
        EditJinqiActivity grid = follow(main, EditJinqiActivity.class);
        tapGridDay(grid, LocalDate.now());
        grid.baseBind.commit.performClick();
        // The wait ends once the old period's end passes today's start. No second period is
        // created, as the next assertion confirms.
        await("the saved year", () -> periods().get(0).getEnd() > start(LocalDate.now()));

        assertEquals(1, periods().size());
        // The period is stretched to cover today, ending one millisecond before tomorrow.
        assertEquals(start(LocalDate.now().plusDays(1)) - 1, periods().get(0).getEnd());
    }

    @Test
    public void aFuturePeriodSavedOnTheGridStaysOnItAndOnTheBackend() {
        // The first save adds a period 3 days ahead. The second save, at today + 20, must keep
        // that earlier future period on the backend and on the reopened grid.
        MainActivity main = mine(30);
        LocalDate soon = LocalDate.now().plusDays(3);
        mineTab(main).binding.jinqiEdit.performClick();
        EditJinqiActivity grid = follow(main, EditJinqiActivity.class);
        tapGridDay(grid, soon);
        grid.baseBind.commit.performClick();
        await("the saved year", () -> periods().size() == 2);

        // a while later the grid reopened, another day marked and saved
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        mineTab(main).binding.jinqiEdit.performClick();
        EditJinqiActivity again = follow(main, EditJinqiActivity.class);
        tapGridDay(again, LocalDate.now().plusDays(20));
        again.baseBind.commit.performClick();
        await("the saved year", () -> periods().size() == 3);
        assertTrue("the backend lost the period of " + soon,
                backendRecords().getMenstruation().stream().anyMatch(p -> p.getBegin() == start(soon)));
        assertTrue("the grid does not mark " + soon, ((EditJinqiActivity.CalendarAdapter) again.baseBind.recView.getAdapter())
                .getData().stream().anyMatch(d -> !d.getHeader() && soon.equals(d.getDate()) && d.isSelected()));
    }

    private static void tapGridDay(EditJinqiActivity grid, LocalDate day) {
        RecyclerView days = grid.baseBind.recView;
        // The adapter fills only after the grid loads, so the scan waits for at least one item.
        await("the grid", () -> days.getAdapter().getItemCount() > 0);
        EditJinqiActivity.CalendarAdapter adapter = (EditJinqiActivity.CalendarAdapter) days.getAdapter();
        int position = -1;
        // Header items have no day and are skipped. If the day is not in the grid, position stays
        // -1 and is passed on as is.
        for (int i = 0; i < adapter.getData().size(); i++) {
            EditJinqiActivity.DayItem item = adapter.getData().get(i);
            if (!item.getHeader() && day.equals(item.getDate())) {
                position = i;
            }
        }
        DayRecordTest.tapItem(days, position);
    }

    @Test
    public void theHistoryListsThePeriodsAndSumsUpOne() {
        // The sign-up period lies 40 days back, and the one added 12 days back gives a 28-day
        // cycle (40 - 12) between them.
        MainActivity main = mine(40);
        LocalDate recent = LocalDate.now().minusDays(12);
        period(recent, 5);
        MenstruationDayBean record = record(recent.plusDays(1));
        record.setFlow(3);
        record.setSymptom("头痛");
        record.save();

        tap(main.getWindow().getDecorView(), "经期记录");
        PeriodRecordActivity history = follow(main, PeriodRecordActivity.class);
        String rows = shows(history);
        // The range shows the first and last day, and the last is begin + 4 for a 5-day period.
        assertTrue(rows, rows.contains(recent.toString("MM月dd日") + "-" + recent.plusDays(4).toString("MM月dd日")));
        // 13 counts from 12 days ago through today inclusive (12 + 1), which is the cycle still
        // running.
        assertTrue(rows, rows.contains("13天周期"));
        assertTrue(rows, rows.contains("28天周期"));
        assertFalse(rows, rows.contains("暂无记录"));
        assertEquals("20 天", history.baseBind.num1.getText().toString());
        assertEquals("5天", history.baseBind.num2.getText().toString());

        tap(history.getWindow().getDecorView(), "13天周期");
        PeriodRecordDetailActivity detail = follow(history, PeriodRecordDetailActivity.class);
        String summary = shows(detail);
        assertEquals("准时", detail.baseBind.hintDay.getText().toString());
        // The previous cycle was 28 days and this one 13, so 28 - 13 gives the 15 shown.
        assertEquals("比上期少 15 天", detail.baseBind.num1Info.getText().toString());
        assertTrue(summary, summary.contains("共记录 1 种身体症状，包含头痛"));
        // The single record with flow 3 is summed up as one day of 适中.
        assertTrue(summary, summary.contains("月经量：1天适中"));
    }

    @Test
    public void scrollingToTheEndOfALongHistoryLoadsTheOlderPeriods() {
        MainActivity main = mine(40);
        LocalDate oldest = LocalDate.now().minusDays(40);
        for (int i = 0; i < 55; i++) { // 56 periods: more than the first page's 50
            // Each added period starts 28 days before the last, so the loop pushes the oldest
            // about 1580 days back.
            oldest = oldest.minusDays(28);
            period(oldest, 5);
        }
        tap(main.getWindow().getDecorView(), "经期记录");
        PeriodRecordActivity history = follow(main, PeriodRecordActivity.class);
        RecyclerView rows = history.baseBind.recView;
        // One scroll loads the next page, and the second scroll reaches the end of what that page
        // added.
        for (int i = 0; i < 2; i++) { // to the end, and to the end of what that loaded
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Older periods show their year on the first date only, as the expected row text is built.
        String older = oldest.toString("yyyy年MM月dd日") + "-" + oldest.plusDays(4).toString("MM月dd日");
        assertTrue("no " + older + " in: " + shows(history), shows(history).contains(older));
    }

    @Test
    public void aPeriodOfLastYearSumsUpOnlyItsOwnDays() {
        MainActivity main = mine(10);
        // The period starts on the 1st of this month a year ago. The record on the 1st of this
        // month shares its month and day but not its year.
        LocalDate lastYear = LocalDate.now().minusYears(1).withDayOfMonth(1);
        period(lastYear, 5);
        MenstruationDayBean thisYear = record(LocalDate.now().withDayOfMonth(1));
        thisYear.setSymptom("头痛");
        thisYear.save();

        tap(main.getWindow().getDecorView(), "经期记录");
        PeriodRecordActivity history = follow(main, PeriodRecordActivity.class);
        tap(history.getWindow().getDecorView(), lastYear.toString("yyyy年MM月dd日") + "-" + lastYear.plusDays(4).toString("MM月dd日"));
        PeriodRecordDetailActivity detail = follow(history, PeriodRecordDetailActivity.class);
        // The symptom on this year's day must not count toward last year's period.
        assertTrue(shows(detail), shows(detail).contains("没有身体症状记录"));
    }

    /**
     * The analysis screen itself stops at its start (it borrows the charts' grid decoration, whose
     * colours the first commit hides: see the README), so this follows the job up to its opening.
     */
    @Test
    public void theAnalysisOpensWithAPeriodOnRecord() {
        MainActivity main = signUp(10);
        main.getHomefragment().binding.analysis.performClick();
        // The test checks only that the analysis screen was asked for, by comparing the started
        // intent's class name.
        assertEquals(PeriodAnalysisActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void withoutPeriodsTheAnalysisDoesNotOpen() {
        MainActivity main = signUp(10);
        LitePal.deleteAll(MenstruationBean.class);
        main.getHomefragment().binding.analysis.performClick();
        assertEquals("当前没有经期记录！", ShadowToast.getTextOfLatestToast());
        // With no periods stored, a toast is shown and no screen is started.
        assertNull(nextScreen(main));
    }

    /** The cycle chart (the temperature and weight pages stop at their hidden colours: see the README). */
    @Test
    public void theChartsShowTheCycles() {
        MainActivity main = mine(10);
        mineTab(main).binding.biao1.performClick();
        BiaoActivity charts = follow(main, BiaoActivity.class);
        settle();
        // The chart pager opens on its first page, the cycle chart.
        assertEquals(0, charts.baseBind.viewPager.getCurrentItem());
        assertTrue(shows(charts), shows(charts).contains("理想周期（28天）"));
        assertTrue(shows(charts), shows(charts).contains("平均经期（5天）"));
    }
}
