/*
 * Covers the Welfare tab's days-to-remember list through its add screen, its pin button and its
 * delete confirmation. The list rows are read from RecordDayActivity's adapter data, and the
 * deletion is also checked against the backend's list. Days are created either through
 * AddDaysActivity, opened with the intent the list asked for, or straight through HttpMain before
 * the list opens.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MakedaysBean;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Days to remember (记个日子) from the Welfare tab: add, pin to the top, delete. */
public class RecordDayTest extends AppTest {

    private static RecordDayActivity recordDays(MainActivity main) {
        tab(main, R.id.rbtn2);
        tap(main.getWelfarefragment().getView(), "记个日子");
        return follow(main, RecordDayActivity.class);
    }

    private static List<MakedaysBean.DataBean> rows(RecordDayActivity record) {
        // The adapter's own data list is returned, so each call reflects the latest load.
        return record.getMAdapter().getData();
    }

    @Test
    public void aDayAddedFromTheEmptyListIsListedWithItsCountdown() {
        RecordDayActivity record = recordDays(signUp());
        // The add button is looked up and must be shown, which happens here only while the list is
        // empty.
        await("the empty list", () -> record.findViewById(R.id.add) != null && record.findViewById(R.id.add).isShown());
        record.findViewById(R.id.add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(record).getNextStartedActivityForResult();
        // The add screen is opened with the very intent the list started for a result, so back()
        // can return its result to the list.
        AddDaysActivity days = open(AddDaysActivity.class, add.intent);
        assertEquals("添加事件", days.titleBar.getCenterTextView().getText().toString());

        // The name is checked before the time, so the first toast concerns the empty name and the
        // second the missing time.
        days.findViewById(R.id.commit).performClick();
        assertEquals("事件不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) days.findViewById(R.id.ed_name)).setText("生日");
        days.findViewById(R.id.commit).performClick();
        assertEquals("请选择时间！", ShadowToast.getTextOfLatestToast());
        days.findViewById(R.id.rel_time).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the date dialog without changing it picks today, as the next assertion
        // checks.
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(new LocalDate().toString("yyyy年MM月dd日"), ((TextView) days.findViewById(R.id.ed_time)).getText().toString());
        days.findViewById(R.id.commit).performClick();
        await("saved", days::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        back(days, record, add.intent);
        await("the listed day", () -> rows(record).size() == 1);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(record).contains("距离生日还有"));
        // The title bar's right text is visible once the list has a day.
        assertEquals(View.VISIBLE, record.titleBar.getRightTextView().getVisibility());
    }

    @Test
    public void aDayIsPinnedToTheTopAndDeletedAfterConfirming() {
        MainActivity main = signUp();
        String today = new LocalDate().toString("yyyy年MM月dd日");
        // blockingFirst() waits for each request, so both days exist on the backend before the
        // list loads.
        HttpMain.do_makedays("纪念日", 0, today, 0, "").blockingFirst();
        HttpMain.do_makedays("生日", 3, new LocalDate().plusDays(30).toString("MM月dd日"), 1, "").blockingFirst();
        RecordDayActivity record = recordDays(main);
        await("two days", () -> rows(record).size() == 2);
        assertEquals("纪念日", rows(record).get(0).getContent()); // the nearest first

        RecyclerView list = record.getMRecyclerView();
        // The row at position 1 is 生日, and its sort button moves it above the nearer day.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.day_sort).performClick();
        await("pinned", () -> rows(record).size() == 2 && "生日".equals(rows(record).get(0).getContent()));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.jilu_line).getVisibility());

        // The top row is now the pinned 生日, and deleting it needs the dialog's commit.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.day_del).performClick();
        ShadowLooper.idleMainLooper();
        dialog().findViewById(R.id.commit).performClick();
        await("deleted", () -> rows(record).size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("纪念日", rows(record).get(0).getContent());
        // The backend's own list is read again to show the deletion reached the server, not only
        // the adapter.
        assertFalse(HttpMain.get_makedays().blockingFirst().getData().stream().anyMatch(d -> "生日".equals(d.getContent())));
    }
}
