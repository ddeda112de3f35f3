/*
 * Covers day records, building on HomeCalendarTest's home-page helpers. recordScreen picks a day
 * and follows the add button to SymptomsActivity, where taps on the two symptom pages are saved
 * through the title bar's right text into LitePal's MenstruationDayBean and the backend. Other
 * tests seed records with stored and storedWithLists, then delete chips in edit mode on the home
 * card or the circle page and check which parts of the record remain, down to the record itself.
 * The hygiene tests log a product change in HygieneHisActivity and set NoticeHygieneActivity's
 * reminder times. tapItem and deleteChip first scroll or lay out their RecyclerView, because a row
 * needs a bound view before it can be clicked.
 */
package com.ixronia.mm_dym.ui.activity;

import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.child;
import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.circle;
import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.home;
import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.pickDay;
import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.pickOnCircle;
import static com.ixronia.mm_dym.ui.fragment.HomeCalendarTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationDayBean;
import com.ixronia.mm_dym.common.bean.SymptomBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.fragment.HomeChildFragment1;
import com.ixronia.mm_dym.ui.fragment.HomeChildFragment2;
import com.ixronia.mm_dym.ui.fragment.SymptomsFragment1;
import com.ixronia.mm_dym.ui.fragment.SymptomsFragment2;
import com.wx.wheelview.widget.WheelView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import user.UserManager;

/**
 * Day records: recording a day's state, custom symptoms, deleting a chip on the home card, logging
 * sanitary-product changes, and the change reminder.
 */
public class DayRecordTest extends AppTest {

    /** Taps the row of the list at the position. */
    static void tapItem(RecyclerView list, int position) {
        // Pending adapter updates are drained before the scroll, and the scroll's layout pass
        // after it, so findViewHolderForAdapterPosition has a bound holder instead of null.
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Draining once more lets the click's posted effects, such as a dialog, appear before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first of the type; the
        // test fails with the type's name if none is there.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<MenstruationDayBean> records() {
        // Filters by the current user's id, so records of earlier tourists on the device are not
        // counted.
        return LitePal.where("userid = ?", UserManager.getUser().getId()).find(MenstruationDayBean.class);
    }

    /** The record screen opened from the home card's add button for the day. */
    static SymptomsActivity recordScreen(MainActivity main, LocalDate day) {
        HomeChildFragment1 home = child(main);
        pickDay(home, day);
        home.binding.homeAdd1.performClick();
        return follow(main, SymptomsActivity.class);
    }

    @Test
    public void aDaysStateIsStoredSentAndShownOnTheHomeCard() {
        MainActivity main = home(2); // yesterday is a period day
        LocalDate day = LocalDate.now().minusDays(1);
        SymptomsActivity record = recordScreen(main, day);
        SymptomsFragment1 body = page(record, SymptomsFragment1.class);
        tapItem(body.binding.recView1, 2); // 头痛
        tapItem(body.binding.recView2, 2); // flow 适中
        tapItem(page(record, SymptomsFragment2.class).binding.recView2, 0); // mood 开心
        // The title bar's right text saves the record and finishes the screen.
        record.titleBar.rightTextView.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(record.isFinishing());
        MenstruationDayBean saved = records().get(0);
        // ctime holds the start of the recorded day, as start(day) computes it.
        assertEquals(start(day), saved.getCtime());
        // symptom is stored as comma-separated names, so the test splits it instead of comparing
        // the whole string.
        assertTrue(saved.getSymptom(), List.of(saved.getSymptom().split(",")).contains("头痛"));
        // Position 2 on the flow list is stored as 3 and position 0 on the mood list as 1: both
        // values are one more than the tapped position.
        assertEquals(3, saved.getFlow());
        assertEquals(1, saved.getMood());
        await("the record on the backend", () -> backendRecords().getMenstruationday().size() == 1);
        assertEquals(saved.getSymptom(), backendRecords().getMenstruationday().get(0).getSymptom());

        // peekNextStartedActivityForResult reads the main screen's request without removing it
        // from the recorded queue.
        Intent requested = shadowOf(main).peekNextStartedActivityForResult().intent;
        back(record, main, requested);
        // Back on the home card, each recorded item shows as its own chip: the symptom, the flow
        // and the mood.
        assertTrue(chips(child(main)).toString(), chips(child(main)).containsAll(List.of("头痛", "适中", "开心")));
    }

    @Test
    public void offlineNothingIsStored() {
        MainActivity main = home(2);
        SymptomsActivity record = recordScreen(main, LocalDate.now().minusDays(1));
        tapItem(page(record, SymptomsFragment1.class).binding.recView1, 2);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the save fail with the connection toast, leaving the screen
        // open and LitePal empty.
        shadowOf(network).setActiveNetworkInfo(null);
        record.titleBar.rightTextView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
        assertTrue(records().isEmpty());
    }

    @Test
    public void aCustomSymptomIsAddedAndDeletedHereAndOnTheBackend() {
        MainActivity main = home(10);
        SymptomsActivity record = recordScreen(main, LocalDate.now().minusDays(1));
        SymptomsFragment2 page = page(record, SymptomsFragment2.class);
        tapItem(page.binding.recView4, 0); // the "自定义症状" cell
        ((EditText) dialog().findViewById(R.id.ed_name)).setText("小腿抽筋");
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();

        // The custom symptom is stored under the current user's id and shown in the page's list.
        assertEquals("小腿抽筋", LitePal.where("userid = ?", UserManager.getUser().getId()).findFirst(SymptomBean.class).getName());
        await("the symptom on the backend", () -> backendRecords().getSymptom().size() == 1);
        assertTrue(texts(page.binding.recView4).contains("小腿抽筋"));

        page.binding.edit.performClick(); // "编辑"
        // In edit mode, a tap on a custom cell asks to delete it; position 1 is the symptom just
        // added, after the add cell at 0.
        tapItem(page.binding.recView4, 1);
        assertTrue(texts(dialog()).contains("确定删除自定义症状【小腿抽筋】吗？"));
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, LitePal.count(SymptomBean.class));
        assertFalse(texts(page.binding.recView4).contains("小腿抽筋"));
        await("the symptom gone from the backend", () -> backendRecords().getSymptom().isEmpty());
    }

    @Test
    public void aSelectedCustomSymptomStaysSelectedWhenAnEarlierOneIsDeleted() {
        MainActivity main = home(10);
        SymptomsActivity record = recordScreen(main, LocalDate.now().minusDays(1));
        SymptomsFragment2 page = page(record, SymptomsFragment2.class);
        // Two custom symptoms are added; they follow the add cell at positions 1 and 2 in the
        // order they were added.
        for (String name : List.of("小腿抽筋", "头晕")) {
            tapItem(page.binding.recView4, 0);
            ((EditText) dialog().findViewById(R.id.ed_name)).setText(name);
            dialog().findViewById(R.id.commit).performClick();
            ShadowLooper.idleMainLooper();
        }
        tapItem(page.binding.recView4, 2); // 头晕 selected
        page.binding.edit.performClick();
        // Deleting the earlier one moves 头晕 from position 2 to 1, and the saved record must still
        // name it, so the selection follows the symptom, not its position.
        tapItem(page.binding.recView4, 1); // 小腿抽筋 deleted
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        record.titleBar.rightTextView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, records().size());
        assertEquals("头晕", records().get(0).getSymptom());
    }

    @Test
    public void aSymptomNameThatExistsIsRefused() {
        MainActivity main = home(10);
        SymptomsActivity record = recordScreen(main, LocalDate.now().minusDays(1));
        tapItem(page(record, SymptomsFragment2.class).binding.recView4, 0);
        ((EditText) dialog().findViewById(R.id.ed_name)).setText("头痛");
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("不能添加重复名称！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.count(SymptomBean.class));
    }

    /** A day's record as the record screen stores it, put there before the home page opens. */
    private static MenstruationDayBean stored(LocalDate day, String symptom, int mood) {
        // Seeds the record straight into LitePal for the current user, with an empty habit list
        // and no medicine set.
        MenstruationDayBean bean = new MenstruationDayBean();
        bean.setUserid(Integer.parseInt(UserManager.getUser().getId()));
        bean.setCtime(start(day));
        bean.setSymptom(symptom);
        bean.setHabit("");
        bean.setMood(mood);
        bean.save();
        return bean;
    }

    /** A day's record (mood 开心) holding two habits, 喝水 and 运动, and two medicines, 止痛药 and 避孕药. */
    private static void storedWithLists(LocalDate day, String symptom) {
        MenstruationDayBean bean = stored(day, symptom, 1);
        // Both lists are stored as comma-separated ids.
        bean.setHabit("1,2");
        bean.setMedicine("1,2");
        bean.save();
    }

    /** The names on the home card's chips. */
    static List<String> chips(HomeChildFragment1 home) {
        // Reads the names from the adapter's data, so the result does not depend on which chips
        // are laid out.
        List<String> names = new java.util.ArrayList<>();
        for (com.ixronia.mm_dym.ui.fragment.Homefragment.SymBean chip : home.getSymAdapter().getData()) {
            names.add(chip.getName());
        }
        return names;
    }

    /** Taps the delete mark of the home card's chip that shows the name, and confirms. */
    private static void deleteChip(HomeChildFragment1 home, String name) {
        deleteChip(home.binding.recExtra, R.id.txt_del, name);
    }

    /** Taps the delete mark (the view of the id) of the chip that shows the name, and confirms. */
    private static void deleteChip(RecyclerView chips, int mark, String name) {
        // scrolled into view (the placeholder layout leaves the card below the screen's edge)
        chips.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        // Laying out at 720 px wide and up to 2000 px high creates the chip views that the loop
        // reads with getChildAt.
        chips.layout(0, 0, chips.getMeasuredWidth(), chips.getMeasuredHeight());
        for (int i = 0; i < chips.getChildCount(); i++) {
            View chip = chips.getChildAt(i);
            // contentEquals compares with the shown CharSequence without converting it to a
            // String.
            if (name.contentEquals(((TextView) chip.findViewById(R.id.symName)).getText())) {
                chip.findViewById(mark).performClick();
                ShadowLooper.idleMainLooper();
                assertTrue(texts(dialog()).contains("确定删除经期状态【" + name + "】吗？"));
                dialog().findViewById(R.id.commit).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // The failure lists the texts that were present, showing which chips the list held.
        throw new AssertionError("no chip " + name + ": " + texts(chips));
    }

    @Test
    public void aChipDeletedOnTheHomeCardLeavesTheRestOfTheRecord() {
        MainActivity main = home(10);
        LocalDate day = LocalDate.now().minusDays(1);
        stored(day, "腹痛,头痛", 1);
        HomeChildFragment1 home = child(main);
        pickDay(home, day);
        // The record's symptoms and its mood show as separate chips.
        assertTrue(chips(home).containsAll(List.of("头痛", "开心")));

        home.binding.homeEdit.performClick(); // "编辑"
        ShadowLooper.idleMainLooper();
        deleteChip(home, "头痛");

        // Deleting one symptom rewrites the stored list without it and keeps the mood.
        assertEquals("腹痛", records().get(0).getSymptom());
        assertEquals(1, records().get(0).getMood());
        assertFalse(chips(home).contains("头痛"));
        await("the record on the backend", () -> backendRecords().getMenstruationday().size() == 1);
        assertEquals(1, backendRecords().getMenstruationday().get(0).getMood());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        deleteChip(home, "腹痛");
        // With its last symptom gone the list is stored as an empty string, but the record stays
        // because it still has a mood.
        assertEquals("", records().get(0).getSymptom());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        deleteChip(home, "开心");
        // Deleting the mood, the last entry left, removes the whole record; the card shows its
        // empty view and the backend copy goes as well.
        assertTrue(records().isEmpty());
        assertEquals(View.VISIBLE, home.binding.linEmpty.getVisibility());
        await("the record gone from the backend", () -> backendRecords().getMenstruationday().isEmpty());
    }

    /** Habits and medicines are kept as lists of ids: a chip deleted from the front leaves the rest of its list, the last one none. */
    @Test
    public void aHabitOrMedicineChipDeletedLeavesTheOtherIds() {
        MainActivity main = home(10);
        LocalDate day = LocalDate.now().minusDays(1);
        storedWithLists(day, "");
        HomeChildFragment1 home = child(main);
        pickDay(home, day);
        assertTrue(chips(home).toString(), chips(home).containsAll(List.of("喝水", "运动", "止痛药", "避孕药")));

        home.binding.homeEdit.performClick(); // "编辑"
        ShadowLooper.idleMainLooper();
        for (String name : List.of("喝水", "止痛药")) {
            deleteChip(home, name);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Deleting the first id of "1,2" leaves "2"; deleting the only id left leaves an empty
        // string.
        assertEquals("2", records().get(0).getHabit());
        assertEquals("2", records().get(0).getMedicine());
        deleteChip(home, "运动");
        assertEquals("", records().get(0).getHabit());
    }

    /** On the circle-month page too, a deleted chip takes only its own entry from the day's lists. */
    @Test
    public void aChipDeletedOnTheCirclePageLeavesTheRestOfItsList() {
        MainActivity main = home(10);
        LocalDate day = LocalDate.now().minusDays(1);
        storedWithLists(day, "腹痛,头痛");
        HomeChildFragment2 circle = circle(main);
        pickOnCircle(circle, day);
        circle.binding.homeEdit.performClick(); // "编辑"
        ShadowLooper.idleMainLooper();
        for (String name : List.of("头痛", "喝水", "止痛药")) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The circle page's chips use R.id.del as their delete mark instead of txt_del.
            deleteChip(circle.binding.recExtra, R.id.del, name);
            circle.binding.homeEdit.performClick(); // editing ends with each deletion
        }
        // Only the named entries are gone: 腹痛 remains of the symptoms, and id 2 of each list.
        assertEquals("腹痛", records().get(0).getSymptom());
        assertEquals("2", records().get(0).getHabit());
        assertEquals("2", records().get(0).getMedicine());
    }

    @Test
    public void aProductChangeIsLoggedAndCountedOnTheHomeCard() {
        MainActivity main = home(2); // today is a period day
        HomeChildFragment1 home = child(main);
        // With today inside a period, the hygiene entry on the home card is visible.
        assertEquals(View.VISIBLE, home.binding.layHygiene.getVisibility());
        home.binding.layHygiene.performClick();
        HygieneHisActivity log = follow(main, HygieneHisActivity.class);
        // The log's title is today's date as MM月dd日, followed by the change-record label.
        assertEquals(LocalDate.now().toString("MM月dd日") + " 更换记录", log.baseBind.titleText.getText().toString());

        log.baseBind.commit.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = dialog();
        tapItem(sheet.findViewById(R.id.recView), 0); // 日用卫生巾
        sheet.findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();

        // The change shows in the list and the top section appears; the home card's count becomes
        // one once its asynchronous update arrives.
        await("the logged change", () -> texts(log.baseBind.recView).contains("日用卫生巾"));
        assertEquals(View.VISIBLE, log.baseBind.layTop.getVisibility());
        await("the count on the home card", () -> "今日更换1次".equals(home.binding.hygieneNum.getText().toString()));
    }

    @Test
    public void aChangeNeedsAProductAndCannotLieAhead() {
        Calendar now = Calendar.getInstance();
        // Skips the test late in the day, when 23:59 would not be ahead of now. The check is hour
        // × 60 + minute < 23 × 60 + 57 = 1437, so at 23:56 it is 1436 and the test runs.
        assumeTrue("a minute of today still ahead", now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) < 23 * 60 + 57);
        MainActivity main = home(2);
        child(main).binding.layHygiene.performClick();
        HygieneHisActivity log = follow(main, HygieneHisActivity.class);
        log.baseBind.commit.performClick();
        ShadowLooper.idleMainLooper();
        View sheet = dialog();
        // Committing before a product is chosen is refused with a toast.
        sheet.findViewById(R.id.commit).performClick();
        assertEquals("请先选择用品类型！", ShadowToast.getTextOfLatestToast());

        tapItem(sheet.findViewById(R.id.recView), 0);
        ((WheelView<?>) sheet.findViewById(R.id.wheel_1)).setSelection(23);
        ((WheelView<?>) sheet.findViewById(R.id.wheel_2)).setSelection(59);
        // Hour 23 and minute 59 are set on the wheels, a time still ahead of now given the
        // assumption above.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheet.findViewById(R.id.commit).performClick();
        await("the refusal", () -> "不能选择未来时间！".equals(ShadowToast.getTextOfLatestToast()));
        // The refused change is not added to the list.
        assertFalse(texts(log.baseBind.recView).contains("日用卫生巾"));
    }

    @Test
    public void theChangeReminderKeepsItsTimes() {
        MainActivity main = home(10);
        tab(main, R.id.rbtn2);
        RecyclerView tools = main.getWelfarefragment().binding.recView;
        // The tools grid on the second tab opens the change reminder.
        tap(tools, "更换卫生巾");
        NoticeHygieneActivity reminder = follow(main, NoticeHygieneActivity.class);
        // The reminder screen fills its text from a later load, so the test waits for it before
        // using the switch.
        await("the reminder", () -> reminder.baseBind.editInfo.getText().length() > 0);
        // Turning the switch on enables adding times.
        press(reminder.baseBind.switch1);
        assertTrue(reminder.baseBind.addTime.isEnabled());
        reminder.baseBind.addTime.performClick();
        ShadowLooper.idleMainLooper();
        ((WheelView<?>) dialog().findViewById(R.id.wheel_hour)).setSelection(8);
        ((WheelView<?>) dialog().findViewById(R.id.wheel_minute)).setSelection(30);
        // Wheel selections 8 and 30 give 8:30.
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        reminder.titleBar.rightTextView.performClick();
        await("saved", reminder::isFinishing);

        NoticeHygieneActivity again = open(NoticeHygieneActivity.class);
        await("the saved reminder", () -> again.baseBind.switch1.isChecked());
        // A fresh screen reads the saved reminder back: switched on, with its one time shown as
        // 08:30.
        assertEquals(List.of("08:30"), texts(again.baseBind.recView));
    }

    @Test
    public void theReminderTakesAtMostTwoTimes() {
        home(10);
        NoticeHygieneActivity reminder = open(NoticeHygieneActivity.class);
        await("the reminder", () -> reminder.baseBind.editInfo.getText().length() > 0);
        press(reminder.baseBind.switch1);
        // Three tries: the first two add a time, and the third is refused with the limit toast, so
        // the list holds two.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            reminder.baseBind.addTime.performClick();
            ShadowLooper.idleMainLooper();
            if (i < 2) {
                dialog().findViewById(R.id.commit).performClick();
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals("提醒时间最多添加2条！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, reminder.baseBind.recView.getAdapter().getItemCount());
    }
}
