/*
 * Drives the account book's list screens end to end under Robolectric: the monthly and yearly bill
 * views, Excel export, the income list, paging, search, the chart and category editing. Most tests
 * start from bookWithBills, which builds on BookKeepTest's static helpers to unlock the book and
 * record the same three bills. Each step follows the Intent that the previous screen started into
 * the next activity, using follow, open or nextScreen. Results arrive asynchronously, so every
 * assertion that depends on loaded data waits for it with await.
 */
package com.ixronia.mm_dym.ui.activity.book;

import static com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepTest.addBill;
import static com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepTest.openBook;
import static com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepTest.openRecord;
import static com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepTest.showsNow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepActivity;
import com.ixronia.mm_dym.ui.activity.bookkeep.BookKeepTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.util.PrefsUtils;

/** The book's categories, and its lists by month and year, income, search, export and charts. */
public class BookListsTest extends AppTest {

    /** A book with this month's bills: 餐饮 15 (午饭), 交通 6 (地铁), income 工资 200. */
    private static BookKeepActivity bookWithBills() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        addBill(record, false, "餐饮", "15", "午饭");
        addBill(record, false, "交通", "6", "地铁");
        addBill(record, true, "工资", "200", "");
        record.finish();
        // Waits for the 200 income just added, so callers start from totals that include all three
        // bills.
        await("the book's totals", () -> "200.00".contentEquals(book.baseBind.homeIncome.getText()));
        return book;
    }

    private static View row(RecyclerView list, int position) {
        // Idling lets the list lay out its pending data; until then
        // findViewHolderForAdapterPosition can return null for a row that is not bound, and
        // reading itemView would throw.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The month's bills with its totals, then the year by month, and a month's bills from there. */
    @Test
    public void billsByMonthAndByYear() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeMonth);
        BillCheckActivity check = follow(book, BillCheckActivity.class);
        // 179.00 is the 200 income less the 21 spent (15 + 6).
        await("the month", () -> "179.00".contentEquals(check.baseBind.homeExpenditure.getText()));
        // 21.00 is the sum of the two expenses.
        assertEquals("21.00", check.baseBind.homeBudget.getText().toString());
        String month = showsNow(check);
        assertTrue(month, month.contains("午饭") && month.contains("地铁"));

        // All three bills fall in the current month, so the year view should show exactly one row.
        check.baseBind.btnNian.setChecked(true);
        await("the year", () -> check.baseBind.homeRec.getAdapter().getItemCount() == 1);
        row(check.baseBind.homeRec, 0).performClick();
        BillListActivity list = follow(check, BillListActivity.class);
        // At least three rows, one for each bill recorded in that month.
        await("the month's bills", () -> list.baseBind.recView.getAdapter().getItemCount() >= 3);
        String bills = showsNow(list);
        assertTrue(bills, bills.contains("工资") && bills.contains("餐饮"));
    }

    /** Months picked in the year view are exported to an Excel file in Downloads; nothing picked, nothing exported. */
    @Test
    public void pickedMonthsAreExportedToExcel() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeMonth);
        BillCheckActivity check = follow(book, BillCheckActivity.class);
        // the month's reply first: one that lands after the switch is taken for the year's (its rows replace the year's)
        await("the month", () -> "179.00".contentEquals(check.baseBind.homeExpenditure.getText()));
        check.baseBind.btnNian.setChecked(true);
        // the year's rows are one a month, their time "yyyy-MM" (the month's rows stay in the list until the reply comes)
        await("the year", () -> {
            java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) check.baseBind.homeRec.getAdapter()).getData();
            return rows.size() == 1 && ((com.ixronia.mm_dym.common.bean.book.UserHisBean.DataBean.DaysdataBean) rows.get(0)).getCtime().contains("-");
        });
        // The first click switches the screen into picking mode, and the button's label changes to
        // confirm.
        click(check.baseBind.exportText);
        assertEquals("确定导出", check.baseBind.exportText.getText().toString());
        // Confirming with no month ticked produces only a toast and no file.
        click(check.baseBind.exportText);
        assertEquals("请先选择导出数据！", ShadowToast.getTextOfLatestToast());

        // Ticks the box on the year's only row, which is this month.
        click(row(check.baseBind.homeRec, 0).findViewById(R.id.box));
        // With a month ticked, the confirm click runs the export, and its result dialog carries
        // the R.id.cha view that the wait looks for.
        click(check.baseBind.exportText);
        await("the export", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialog().findViewById(R.id.cha) != null);
        // Only one export ran in this test, so the excel folder in Downloads should hold exactly
        // one non-empty file.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "excel").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith("超级记账本账单") && files[0].length() > 0);
        // Clicking R.id.cha on the result dialog returns the button to its original export label.
        click(dialog().findViewById(R.id.cha));
        assertEquals("导出数据", check.baseBind.exportText.getText().toString());
    }

    /** The month's income alone, with its total. */
    @Test
    public void theMonthsIncome() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeIncome);
        BillIncomeActivity income = follow(book, BillIncomeActivity.class);
        // The income screen's total counts only the 200 income; the 21 of expenses is left out.
        await("the income", () -> "200.00".contentEquals(income.baseBind.homeExpenditure.getText()));
        String shows = showsNow(income);
        assertTrue(shows, shows.contains("工资") && !shows.contains("午饭"));
    }

    /** A bill changed, then deleted, from the income list: the list shows the change, then drops the bill. */
    @Test
    public void aBillChangedOrDeletedFromTheIncomeListLeavesItsList() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeIncome);
        BillIncomeActivity income = follow(book, BillIncomeActivity.class);
        await("the income", () -> "200.00".contentEquals(income.baseBind.homeExpenditure.getText()));
        // Row 0 is the only income bill, the 200 salary.
        row(income.baseBind.homeRec, 0).performClick();
        Intent toDetail = nextScreen(income);
        BillDetailActivity detail = open(BillDetailActivity.class, toDetail);
        click(detail.baseBind.updateBtn);
        Intent toEdit = nextScreen(detail);
        RecordActivity edit = open(RecordActivity.class, toEdit);
        await("the bill's account and category", () -> edit.getAccountBean() != null && edit.baseBind.viewPager.getAdapter() != null);
        // Keying 9 and saving changes the amount from 200 to 9; an income bill shows with a plus
        // sign, where an expense in BookKeepTest shows as -9.00.
        BookKeepTest.keyIn(edit, "9");
        click(edit.baseBind.saveBtn);
        await("the update", edit::isFinishing);
        back(edit, detail, toEdit);
        await("the changed bill", () -> "+9.00".contentEquals(detail.baseBind.num.getText()));
        back(detail, income, toDetail);
        // The income total follows the edited bill, from 200.00 down to 9.00.
        await("the changed income", () -> "9.00".contentEquals(income.baseBind.homeExpenditure.getText()));

        row(income.baseBind.homeRec, 0).performClick();
        Intent again = nextScreen(income);
        BillDetailActivity shown = open(BillDetailActivity.class, again);
        click(shown.baseBind.del);
        // Deleting needs confirmation through the dialog's commit button.
        click(dialog().findViewById(R.id.commit));
        await("the deletion", shown::isFinishing);
        back(shown, income, again);
        await("the income without it", () -> "0.00".contentEquals(income.baseBind.homeExpenditure.getText()));
        // With its only bill gone, the list is empty and its total reads 0.00.
        assertEquals(0, income.baseBind.homeRec.getAdapter().getItemCount());
    }

    /** A next page of the month that fails to load shows as failed, and loads on a retry. */
    @Test
    public void aFailedNextPageOfTheMonthLoadsOnARetry() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        // Eleven expenses of 1 to 11, one more than the first page of 10 awaited below, so exactly
        // one bill is left for the second page.
        for (int i = 1; i <= 11; i++) addBill(record, false, "餐饮", String.valueOf(i), "");
        record.finish();
        click(book.baseBind.homeMonth);
        BillCheckActivity check = follow(book, BillCheckActivity.class);
        BaseQuickAdapter<?, ?> bills = (BaseQuickAdapter<?, ?>) check.baseBind.homeRec.getAdapter();
        await("the month's first page", () -> bills.getData().size() == 10);
        PrefsUtils.putBoolean("USER_IS_LOGIN", false); // the next page's request is refused (it goes without the user)
        // Scrolling to the end reaches the load-more footer, which requests the next page while
        // the login flag is off.
        check.baseBind.homeRec.scrollToPosition(bills.getItemCount() - 1);
        await("the failed page", () -> bills.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);

        PrefsUtils.putBoolean("USER_IS_LOGIN", true);
        // The data still holds 10 bills, so the last adapter position is the footer, and clicking
        // it retries the load now that the flag is back on.
        row(check.baseBind.homeRec, bills.getItemCount() - 1).performClick(); // the footer's retry
        // The retry appends the eleventh bill.
        await("the month's second page", () -> bills.getData().size() == 11);
    }

    /** A search finds bills by their remark and sums them. */
    @Test
    public void searchFindsBillsByRemark() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeMonth);
        BillCheckActivity check = follow(book, BillCheckActivity.class);
        click(check.baseBind.search);
        SearchActivity search = follow(check, SearchActivity.class);
        // Even with a space in the query, the test expects the single 地铁 bill, totalled as the
        // expense -6.00.
        search.baseBind.edSearch.setText("地 铁");
        search.baseBind.edSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the results", () -> "搜索到1条记录".contentEquals(search.baseBind.count.getText()));
        assertEquals("总计：-6.00", search.baseBind.all.getText().toString());
    }

    /** The month's chart: total, and the categories ranked, each leading to its bills. */
    @Test
    public void chartsRankTheCategories() {
        BookKeepActivity book = bookWithBills();
        click(book.baseBind.homeChart);
        ChartActivity chart = follow(book, ChartActivity.class);
        // The chart's content lives in a fragment looked up by the tag "chart".
        app.diary.year.ChartFragment fragment = (app.diary.year.ChartFragment) chart.getSupportFragmentManager().findFragmentByTag("chart");
        fragment.binding.btnYue.setChecked(true);
        // The month's chart total is the two expenses, 15 + 6 = 21.00.
        await("the month's chart", () -> "总支出：21.00".contentEquals(fragment.binding.allMoney.getText()));
        String shows = showsNow(chart);
        assertTrue(shows, shows.contains("餐饮") && shows.contains("交通"));
        // Row 0 is the top-ranked category; clicking it opens that category's bills, labelled with
        // the category's type.
        row(fragment.binding.recView, 0).performClick();
        IncomeListActivity list = follow(chart, IncomeListActivity.class);
        await("the category's bills", () -> list.baseBind.recView.getAdapter().getItemCount() > 0);
        assertTrue(showsNow(list), showsNow(list).contains("餐饮(支出)"));
    }

    /** A category added on the category screen is offered for bills; dropped on the bin it is deleted, a system one is not. */
    @Test
    public void categoriesAreAddedAndDeleted() throws Exception {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        // Picking the "添加" cell opens the category screen instead of choosing a category for the
        // bill.
        BookKeepTest.pickCategory(record, "添加");
        Intent toLabels = nextScreen(record);
        NewClassLabelActivity labels = open(NewClassLabelActivity.class, toLabels);
        await("the categories", () -> labels.getClassEditAdapter().getData().size() > 0);
        click(labels.baseBind.addclass);
        ((EditText) dialog().findViewById(R.id.ed_num)).setText("宠物");
        click(dialog().findViewById(R.id.commit));
        await("the new category", () -> labels.getClassEditAdapter().getData().stream().anyMatch(c -> c.getName().equals("宠物")));
        // The record screen reloads its grid after returning, so the new category is awaited there
        // before it is picked.
        back(labels, record, toLabels);
        await("the new category on the record screen", () -> BookKeepTest.hasCategory(record, "宠物"));
        BookKeepTest.pickCategory(record, "宠物");

        // A long press on a system category does not start a drag; it shows a refusal toast.
        row(labels.baseBind.recView, position(labels, "餐饮")).performLongClick();
        assertEquals("系统分类不能删除！", ShadowToast.getTextOfLatestToast());
        dropOnBin(labels, "宠物");
        click(dialog().findViewById(R.id.commit));
        await("the deletion", () -> labels.getClassEditAdapter().getData().stream().noneMatch(c -> c.getName().equals("宠物")));
    }

    /**
     * Returns the adapter index of the first category with that name; throwing AssertionError
     * fails the test and names the missing category.
     */
    private static int position(NewClassLabelActivity labels, String name) {
        for (int i = 0; i < labels.getClassEditAdapter().getData().size(); i++) {
            if (labels.getClassEditAdapter().getData().get(i).getName().equals(name)) return i;
        }
        throw new AssertionError("no category " + name);
    }

    /** Drags the category's cell onto the bin and lets go, through the list's drag helper. */
    private static void dropOnBin(NewClassLabelActivity labels, String name) throws Exception {
        RecyclerView list = labels.baseBind.recView;
        // Called only to idle the looper so the rows are laid out before a holder is fetched.
        row(list, 0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position(labels, name));
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself as an item decoration; the loop keeps the last one it
        // finds.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The helper's callback is private, so it is read by reflection so that the drag steps can
        // be driven directly.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(helper);
        // Marks the holder as being dragged, just as a real long-press drag would.
        callback.onSelectedChanged(holder, ItemTouchHelper.ACTION_STATE_DRAG);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int[] at = new int[2], bin = new int[2];
        holder.itemView.getLocationOnScreen(at);
        labels.baseBind.adelclass.getLocationOnScreen(bin);
        // The offsets move the cell onto the bin; for example, a cell at (100, 400) and a bin at
        // (300, 1200) give dX 200 and dY 800.
        callback.onChildDraw(new android.graphics.Canvas(), list, holder, bin[0] - at[0], bin[1] - at[1],
                ItemTouchHelper.ACTION_STATE_DRAG, true);
        // clearView stands for letting go, after which the test expects a confirmation dialog for
        // the deletion.
        callback.clearView(list, holder);
        // Runs the queued work so that the dialog is showing before the caller clicks commit.
        ShadowLooper.idleMainLooper();
    }
}
