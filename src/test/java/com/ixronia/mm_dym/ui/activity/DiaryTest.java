/*
 * Drives the diary screens on Robolectric: diaries are seeded through the app's HTTP client with
 * diary(), the Welfare tab is reached after signUp, and each test acts on a screen's views, then
 * waits on the text it shows or on data read back through HttpMain. The helpers keep no shared
 * state, and each test builds its own signed-up main activity. Seeded diaries must be posted
 * before openDiary, which waits for the header count to match. save idles the looper past the
 * button's tap guard before clicking, so it can be called twice in a row, as the edit tests do.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.diary.year.DiaryYearFragment;
import app.util.ScreenUtils;
import calendar.CalendarUtils;
import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.DiaryListBean;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Recent diaries (load more), writing / viewing / editing a diary, a diary's photos (full-screen,
 * deleted in edit mode), deleting a diary, the diary calendar and the diary statistics (from the
 * Welfare tab's menu; the older diary calendar, which nothing in the app starts, opened with the
 * extra its callers' sibling screens take).
 */
public class DiaryTest extends AppTest {

    /** A diary stored through the app's client, as the write screen sends it. */
    private static String diary(String text, LocalDate day, String imglist) {
        // Fills the same fields the write screen posts, with the text as both title and content,
        // so either one can be matched in the list. imglist is a JSON array string, "[]" for no
        // photos, and ctime is the LocalDate's ISO yyyy-MM-dd form followed by a fixed time of
        // day.
        Map<String, Object> map = new HashMap<>();
        map.put("daystatus", 0);
        map.put("type", 0);
        map.put("title", text);
        map.put("content", text);
        map.put("imglist", imglist);
        map.put("bgsrc", 2);
        map.put("ctime", day + " 09:30:00");
        // blockingFirst waits on the calling thread for the first response, so the diary already
        // exists on the backend when its id is returned.
        return HttpMain.do_diary_log(map).blockingFirst().getData().getId();
    }

    /**
     * The second bottom tab, rbtn2, holds the Welfare fragment with the diary entry that openDiary
     * clicks.
     */
    private static MainActivity welfareTab() {
        MainActivity main = signUp();
        tab(main, R.id.rbtn2);
        return main;
    }

    /**
     * The list is returned only once its header shows count, e.g. 11 waits for "11 篇日记". Passing 0
     * waits for the empty header, so the first load has finished before the test goes on.
     */
    private static DiaryListActivity openDiary(MainActivity main, int count) {
        main.getWelfarefragment().getView().findViewById(R.id.lay_diary).performClick();
        DiaryListActivity list = follow(main, DiaryListActivity.class);
        await(count + " diaries", () -> shows(list).contains(count + " 篇日记"));
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> rows(android.app.Activity activity, int recyclerId) {
        // The cast is unchecked: the caller picks T, and a wrong row type fails only when a row is
        // read.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
    }

    private static void save(WriteDiaryActivity write) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the button takes one tap in 500 ms
        write.titleBar.getRightTextView().performClick();
        // A second idle after the click runs the work the click queued on the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theListShowsTenDiariesAndLoadsTheRestAtItsEnd() {
        MainActivity main = welfareTab();
        // Eleven diaries, one per day going back from today. The first row is "第0篇", so the list
        // is newest first, and the first page holds ten.
        for (int i = 0; i < 11; i++) {
            diary("第" + i + "篇", new LocalDate().minusDays(i), "[]");
        }
        DiaryListActivity list = openDiary(main, 11);
        BaseQuickAdapter<DiaryListBean.DataBean, ?> rows = rows(list, R.id.recView);
        assertEquals(10, rows.getData().size());
        assertEquals("第0篇", rows.getData().get(0).getContent());

        RecyclerView view = list.findViewById(R.id.recView);
        // Scrolling to the last loaded row triggers the adapter's load-more, and the oldest diary
        // arrives on the second page at index 10.
        view.scrollToPosition(rows.getItemCount() - 1);
        await("the second page", () -> rows.getData().size() == 11);
        assertEquals("第10篇", rows.getData().get(10).getContent());
    }

    @Test
    public void aDiaryWrittenFromTheListIsSavedAndListed() {
        DiaryListActivity list = openDiary(welfareTab(), 0);
        list.findViewById(R.id.write).performClick();
        WriteDiaryActivity write = follow(list, WriteDiaryActivity.class);
        ((EditText) write.findViewById(R.id.richEd)).setText("今天去公园散步");
        save(write);
        await("the new diary in the list", () -> shows(list).contains("今天去公园散步"));
        // Saving finishes the write screen, and the list reloads to show one diary in its header.
        assertTrue(write.isFinishing());
        assertTrue(shows(list).contains("1 篇日记"));
    }

    @Test
    public void leavingWithUnsavedTextAsksAndSavesOnConfirm() {
        DiaryListActivity list = openDiary(welfareTab(), 0);
        list.findViewById(R.id.write).performClick();
        WriteDiaryActivity write = follow(list, WriteDiaryActivity.class);
        ((EditText) write.findViewById(R.id.richEd)).setText("没写完的日记");
        // Back with unsaved text keeps the screen open and raises a dialog. Its commit button
        // saves the diary before leaving.
        write.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(write.isFinishing());
        dialog().findViewById(R.id.commit).performClick();
        await("the saved diary in the list", () -> shows(list).contains("没写完的日记"));
    }

    @Test
    public void anOpenedDiaryIsReadOnlyUntilEditAndSavesTheChange() {
        MainActivity main = welfareTab();
        diary("旧的内容", new LocalDate(), "[]");
        DiaryListActivity list = openDiary(main, 1);
        // Tapping the row's text opens the diary read-only: the editor is disabled and the right
        // title button reads "编辑".
        tap(list.getWindow().getDecorView(), "旧的内容");
        WriteDiaryActivity write = follow(list, WriteDiaryActivity.class);
        EditText text = write.findViewById(R.id.richEd);
        assertEquals("旧的内容", text.getText().toString());
        assertFalse(text.isEnabled());
        assertEquals("编辑", write.titleBar.getRightTextView().getText().toString());

        save(write); // 编辑
        // The first click of the right button only switches to editing, which is why save is
        // called once here and again to store the change.
        assertTrue(text.isEnabled());
        text.setText("新的内容");
        save(write);
        await("the edited diary in the list", () -> shows(list).contains("新的内容"));
        // An edit updates the same diary instead of adding one, so the list still holds a single
        // row.
        assertEquals(1, rows(list, R.id.recView).getData().size());
    }

    @Test
    public void aPhotoDeletedInTheViewerLeavesTheDiary() {
        MainActivity main = welfareTab();
        // The photo is a static file on the test backend, whose base URL comes from the
        // mm_dym.base_url system property and must end with a slash for this concatenation.
        String photo = System.getProperty("mm_dym.base_url") + "static/photo1.png";
        diary("有照片的日记", new LocalDate(), "[{\"src\":\"" + photo + "\"}]");
        DiaryListActivity list = openDiary(main, 1);
        tap(list.getWindow().getDecorView(), "有照片的日记");
        WriteDiaryActivity write = follow(list, WriteDiaryActivity.class);
        save(write); // 编辑
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = write.findViewById(R.id.rec_img);
        // In edit mode the image list holds the photo's URL at position 0. Clicking its img view
        // opens the full-screen viewer.
        assertEquals(photo, rows(write, R.id.rec_img).getData().get(0));
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();

        LookPhotoActivity viewer = follow(write, LookPhotoActivity.class);
        // The viewer's title shows the position over the count: here one photo of one.
        assertEquals("1/1", viewer.titleBar.getCenterTextView().getText().toString());
        // The trash image on the viewer's title bar asks first. The dialog's commit deletes the
        // photo and finishes the viewer.
        viewer.titleBar.getRightImage().performClick();
        ShadowLooper.idleMainLooper();
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(viewer.isFinishing());
        assertEquals(List.of(""), rows(write, R.id.rec_img).getData()); // only the add slot is left

        save(write);
        await("the diary without its photo", () -> {
            // The explicit type argument is needed: in a chained getData() call T is not inferred
            // from the assignment target, so the result would not be a List of
            // DiaryListBean.DataBean.
            List<DiaryListBean.DataBean> data = DiaryTest.<DiaryListBean.DataBean>rows(list, R.id.recView).getData();
            // After the save, the reloaded first row carries an empty image array.
            return !data.isEmpty() && "[]".equals(data.get(0).getImglist());
        });
    }

    @Test
    public void aDiaryDeletedFromTheListIsGone() {
        MainActivity main = welfareTab();
        diary("要删掉的日记", new LocalDate(), "[]");
        DiaryListActivity list = openDiary(main, 1);
        RecyclerView view = list.findViewById(R.id.recView);
        // The single diary's row sits at adapter position 1, not 0, in this list.
        view.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.icon_del).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's del button confirms the delete. Afterwards the header drops to zero and the
        // diary's text disappears.
        dialog().findViewById(R.id.del).performClick();
        await("the emptied list", () -> shows(list).contains("0 篇日记"));
        assertFalse(shows(list).contains("要删掉的日记"));
    }

    @Test
    public void theCalendarShowsTheDaysDiariesAndWritesForThePickedDay() {
        MainActivity main = welfareTab();
        diary("今天的日记", new LocalDate(), "[]");
        DiaryListActivity list = openDiary(main, 1);
        // The statistics button on the list opens DiaryCalendar1Activity, which starts on today
        // and its one diary.
        list.findViewById(R.id.statistics).performClick();
        DiaryCalendar1Activity calendar = follow(list, DiaryCalendar1Activity.class);
        await("today's diaries", () -> shows(calendar).contains("共有 1 篇日记"));
        assertTrue(shows(calendar).contains("今天的日记"));

        // Three days back has no diary, so the day's count view goes GONE. The add button then
        // writes for that day, which the write screen shows as MM-dd.
        LocalDate day = new LocalDate().minusDays(3);
        ((com.necer.calendar.BaseCalendar) calendar.findViewById(R.id.calendarView)).jumpDate(day.toString());
        await("the picked day", () -> ((TextView) calendar.findViewById(R.id.day_text)).getText()
                .toString().equals(day.toString("MM月dd日")));
        await("no diary on the picked day", () -> calendar.findViewById(R.id.diary_num).getVisibility() == View.GONE);
        calendar.findViewById(R.id.add).performClick();
        WriteDiaryActivity write = follow(calendar, WriteDiaryActivity.class);
        assertEquals(day.toString("MM-dd"), ((TextView) write.findViewById(R.id.day)).getText().toString());
        ((EditText) write.findViewById(R.id.richEd)).setText("补写三天前");
        save(write);
        await("saved", write::isFinishing);

        // Reading back by date shows the diary was stored on the picked day rather than today.
        List<DiaryListBean.DataBean> ofDay = HttpMain.get_diaryByDate(day.toString(), 0).blockingFirst().getData().getList();
        assertEquals(1, ofDay.size());
        assertEquals("补写三天前", ofDay.get(0).getContent());
    }

    @Test
    public void theStatisticsCountTheYearsDiaries() {
        MainActivity main = welfareTab();
        diary("一", new LocalDate(), "[]");
        diary("二", new LocalDate(), "[]");
        // Both diaries fall on today, so one recorded day holds two diaries.
        tap(main.getWelfarefragment().getView(), "日记统计");
        DiaryStaActivity stats = follow(main, DiaryStaActivity.class);
        await("the year's count", () -> shows(stats).contains("累计记录1天 | 共有日记 2 篇"));
        // The month line starts with the current month's number, e.g. month 3 gives "3月 · 累计记录1天 |
        // (共有日记 2 篇)".
        assertTrue(shows(stats).contains(new LocalDate().getMonthOfYear() + "月 · 累计记录1天 | (共有日记 2 篇)"));
    }

    /** The statistics' calendar gives each month as many week rows as it has, once the year's diaries have come in. */
    @Test
    public void theStatisticsCalendarGivesEachMonthItsWeeks() {
        MainActivity main = welfareTab();
        diary("一", new LocalDate(), "[]");
        tap(main.getWelfarefragment().getView(), "日记统计");
        DiaryStaActivity stats = follow(main, DiaryStaActivity.class);
        press(stats.findViewById(R.id.tv2));
        await("the year's count", () -> shows(stats).contains("累计记录1天 | 共有日记 1 篇"));
        // More than one DiaryYearFragment can be attached, so the filter keeps the one whose
        // getType() is 2. get() throws if there is none.
        DiaryYearFragment calendar = (DiaryYearFragment) stats.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiaryYearFragment && ((DiaryYearFragment) f).getType() == 2).findFirst().get();
        RecyclerView months = calendar.binding.recView;
        // Both sizes are converted to pixels. A month with r week rows must be r cells plus r - 1
        // gaps tall, e.g. 5 rows give 5 * cell + 4 * gap.
        int cell = ScreenUtils.dp2px(stats, 11f), gap = ScreenUtils.dp2px(stats, 3f);
        for (int to : new int[] {11, 0}) { // scrolled down and back, the months' cells taken over by others
            months.scrollToPosition(to);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (int i = 0; i < months.getChildCount(); i++) {
                View item = months.getChildAt(i);
                // Adapter position 0 is January, so the month is the position plus one.
                int month = months.getChildAdapterPosition(item) + 1;
                // The month's grid holds seven days per week row, so a 35-day grid gives 5 rows.
                int rows = CalendarUtils.getMonthCalendar(new LocalDate().withMonthOfYear(month), 300, false).size() / 7;
                assertEquals(month + "月", rows * cell + (rows - 1) * gap, item.findViewById(R.id.month_view).getHeight());
            }
        }
    }

    @Test
    public void theOlderDiaryCalendarShowsTheGivenDaysDiaries() {
        // Only the signed-in user is needed here. This screen is started directly rather than
        // through the main activity.
        signUp();
        LocalDate day = new LocalDate().minusDays(2);
        diary("前天的日记", day, "[]");
        // The day is passed as a LocalDate extra named "localDate". The screen lists that day's
        // diaries and shows the day as MM月dd日.
        DiaryCalendarActivity calendar = open(DiaryCalendarActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), DiaryCalendarActivity.class)
                        .putExtra("localDate", day));
        await("the day's diaries", () -> shows(calendar).contains("共有 1 篇日记"));
        assertTrue(shows(calendar).contains("前天的日记"));
        assertTrue(shows(calendar).contains(day.toString("MM月dd日")));
    }
}
