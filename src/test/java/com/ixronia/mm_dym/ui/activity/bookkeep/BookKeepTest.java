package com.ixronia.mm_dym.ui.activity.bookkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.book.ClassBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.WishShopActivity;
import com.ixronia.mm_dym.ui.activity.WishTreeTest;
import com.ixronia.mm_dym.ui.activity.WishingTreeActivity;
import com.ixronia.mm_dym.ui.activity.book.BillDetailActivity;
import com.ixronia.mm_dym.ui.activity.book.BudgetActivity;
import com.ixronia.mm_dym.ui.activity.book.NewClassLabelActivity;
import com.ixronia.mm_dym.ui.activity.book.RecordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.dialog.BudgetInputDialog;
import user.UserManager;

/** Unlocking the account book, its bills, budget and accounts. */
public class BookKeepTest extends AppTest {

    /** Unlocking the book the user's way: coins earned on the wish tree, 300 of them paid in the shop for the book. */
    public static BookKeepActivity openBook(MainActivity main) {
        WishingTreeActivity tree = WishTreeTest.openTree(main);
        WishTreeTest.waterUntilLevel(tree, 4);
        WishShopActivity shop = WishTreeTest.openShop(tree);
        click(shop.baseBind.shopMenu4);
        tap(dialog(), "立即兑换");
        await("the exchange", () -> UserManager.getUser().getIsaccount() == 1);
        click(shop.baseBind.shopMenu4);
        BookKeepActivity book = follow(shop, BookKeepActivity.class);
        await("the book", () -> book.baseBind.homeExpenditure.getText().length() > 0);
        return book;
    }

    /** Lets the lists lay out what they were given. */
    public static String showsNow(Activity activity) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return shows(activity);
    }

    /** The book's "记一笔" screen, with its categories and accounts loaded. */
    public static RecordActivity openRecord(BookKeepActivity book) {
        click(book.baseBind.addBook);
        RecordActivity record = follow(book, RecordActivity.class);
        await("categories and accounts", () -> record.getAccountBean() != null && record.baseBind.viewPager.getAdapter() != null);
        return record;
    }

    /** Taps the category's cell in the record screen's grid. */
    public static void pickCategory(RecordActivity record, String name) {
        Runnable tap = findCategory(record, name);
        assertNotNull("no category " + name, tap);
        tap.run();
        ShadowLooper.idleMainLooper();
    }

    /** The tap on the category's cell in the record screen's grid, or null when the grid has no such cell. */
    private static Runnable findCategory(RecordActivity record, String name) {
        for (View page : ((RecordActivity.ViewPagerAdapter) record.baseBind.viewPager.getAdapter()).getViews()) {
            GridView grid = (GridView) page;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((ClassBean.DataBean) grid.getAdapter().getItem(i)).getName().equals(name)) {
                    int at = i;
                    return () -> grid.performItemClick(grid.getAdapter().getView(at, null, grid), at, grid.getAdapter().getItemId(at));
                }
            }
        }
        return null;
    }

    /** Keys in the amount on the record screen's pad ("12+3", "8.5") and presses "=". */
    public static void keyIn(RecordActivity record, String keys) {
        View[] digits = {record.baseBind.num0, record.baseBind.num1, record.baseBind.num2, record.baseBind.num3,
                record.baseBind.num4, record.baseBind.num5, record.baseBind.num6, record.baseBind.num7,
                record.baseBind.num8, record.baseBind.num9};
        for (char c : keys.toCharArray()) {
            click(c == '+' ? record.baseBind.numAdd : c == '-' ? record.baseBind.numLess : c == '.' ? record.baseBind.numDian : digits[c - '0']);
        }
        click(record.baseBind.numCommit);
    }

    /** Adds a bill on the record screen: an expense unless income is set, in the category, of the amount keyed in. */
    public static void addBill(RecordActivity record, boolean income, String category, String keys, String remark) {
        if (income) {
            record.baseBind.rShouru.setChecked(true);
            await("income categories", () -> hasCategory(record, category));
        }
        pickCategory(record, category);
        keyIn(record, keys);
        record.baseBind.recordRemark.setText(remark);
        Object classes = record.baseBind.viewPager.getAdapter(), accounts = record.getAccountBean();
        tap(record.baseBind.getRoot(), "保存");
        // a saved bill clears the screen, which reloads its categories (of the old type) and accounts: their
        // replies come first, or a later switch to income races with them
        await("the saved bill", () -> "0".contentEquals(record.baseBind.recordNum.getText())
                && record.baseBind.viewPager.getAdapter() != classes && record.getAccountBean() != accounts);
    }

    public static boolean hasCategory(RecordActivity record, String name) {
        ShadowLooper.idleMainLooper();
        return findCategory(record, name) != null;
    }

    @Test
    public void coinsEarnedOnTheTreeUnlockTheBook() {
        BookKeepActivity book = openBook(signUp());
        // 450 coins for three levels, 300 paid for the book
        assertEquals(150, UserManager.getUser().getUsecoin());
        assertEquals("0.00", book.baseBind.homeExpenditure.getText().toString());
        assertEquals("剩余预算", book.baseBind.homeBudgetText.getText().toString());
    }

    @Test
    public void withoutEnoughCoinsTheBookStaysLocked() {
        WishShopActivity shop = WishTreeTest.openShop(WishTreeTest.openTree(signUp()));
        click(shop.baseBind.shopMenu4);
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("达到300心愿币即可兑换使用该功能 （当前心愿币为：0）"));
        tap(dialog(), "知道了");
        assertNull(nextScreen(shop));
        assertEquals(0, UserManager.getUser().getIsaccount());
    }

    /** Bills keyed in on the record screen show in the book's month totals and its stream. */
    @Test
    public void billsShowInTheMonthsTotalsAndStream() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        addBill(record, false, "餐饮", "12+3", "午饭");
        addBill(record, true, "工资", "200", "");
        await("the book's totals", () -> "200.00".contentEquals(book.baseBind.homeIncome.getText()));
        assertEquals("15.00", book.baseBind.homeExpenditure.getText().toString());
        assertEquals("1", book.baseBind.dayNum.getText().toString());
        String shows = showsNow(book);
        assertTrue(shows, shows.contains("餐饮") && shows.contains("午饭") && shows.contains("工资"));
    }

    /** The record screen refuses a zero amount and a bill without a category. */
    @Test
    public void aBillNeedsAnAmountAndACategory() {
        RecordActivity record = openRecord(openBook(signUp()));
        click(record.baseBind.saveBtn);
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        keyIn(record, "8");
        click(record.baseBind.saveBtn);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
    }

    /** A sign pressed after "1.5+2" adds it up, and the formula shows the sum with the new sign. */
    @Test
    public void aSignAfterADecimalSumShowsTheSum() {
        RecordActivity record = openRecord(openBook(signUp()));
        keyIn(record, "1.5+2-");
        assertEquals("3.5-", record.baseBind.formula.getText().toString());
    }

    /** A bill of the 11th category opens for editing on the category pad's second page. */
    @Test
    public void anEditedBillShowsItsCategorysPage() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        pickCategory(record, "添加");
        Intent toLabels = nextScreen(record);
        NewClassLabelActivity labels = open(NewClassLabelActivity.class, toLabels);
        for (String name : new String[] {"宠物", "学习", "旅行"}) {   // after the 8 system ones: 8, 9, 10
            click(labels.baseBind.addclass);
            ((EditText) dialog().findViewById(R.id.ed_num)).setText(name);
            click(dialog().findViewById(R.id.commit));
            await(name, () -> labels.getClassEditAdapter().getData().stream().anyMatch(c -> c.getName().equals(name)));
        }
        back(labels, record, toLabels);
        await("the new categories", () -> hasCategory(record, "旅行"));
        addBill(record, false, "旅行", "6", "");
        record.finish();
        await("the bill in the stream", () -> book.baseBind.homeRec.getAdapter().getItemCount() >= 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        book.baseBind.homeRec.findViewHolderForAdapterPosition(1).itemView.performClick();
        BillDetailActivity detail = open(BillDetailActivity.class, nextScreen(book));
        click(detail.baseBind.updateBtn);
        RecordActivity edit = open(RecordActivity.class, nextScreen(detail));
        await("the bill's category", () -> edit.baseBind.viewPager.getAdapter() != null);
        assertEquals(1, edit.baseBind.viewPager.getCurrentItem());
    }

    /** A bill opened from the stream can be changed and deleted. */
    @Test
    public void aBillCanBeChangedAndDeleted() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        addBill(record, false, "交通", "6", "地铁");
        record.finish();
        await("the bill in the stream", () -> book.baseBind.homeRec.getAdapter().getItemCount() >= 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        book.baseBind.homeRec.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toDetail = nextScreen(book);
        BillDetailActivity detail = open(BillDetailActivity.class, toDetail);
        assertEquals("-6.00", detail.baseBind.num.getText().toString());

        click(detail.baseBind.updateBtn);
        Intent toEdit = nextScreen(detail);
        RecordActivity edit = open(RecordActivity.class, toEdit);
        await("the bill's account and category", () -> edit.getAccountBean() != null && edit.baseBind.viewPager.getAdapter() != null);
        assertEquals("更新", edit.baseBind.saveBtn.getText().toString());
        keyIn(edit, "9");
        click(edit.baseBind.saveBtn);
        await("the update", edit::isFinishing);
        back(edit, detail, toEdit);
        await("the changed bill", () -> "-9.00".contentEquals(detail.baseBind.num.getText()));

        click(detail.baseBind.del);
        click(dialog().findViewById(R.id.commit));
        await("the deletion", detail::isFinishing);
        await("the book without it", () -> "0.00".contentEquals(book.baseBind.homeExpenditure.getText()));
    }

    /** A budget set on the budget screen; spending past it shows as overspent in the book. */
    @Test
    public void spendingPastTheBudgetShowsAsOverspent() {
        BookKeepActivity book = openBook(signUp());
        click(book.baseBind.homeBudget);
        BudgetActivity budget = follow(book, BudgetActivity.class);
        await("the month's budget", () -> budget.baseBind.lineChart.getData() != null);
        click(budget.titleBar.getRightTextView());
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("设置本月预算"));
        ((EditText) dialog().findViewById(R.id.ed_num)).setText("10");
        tap(dialog(), "确定");
        await("the budget", () -> "10.00".contentEquals(book.baseBind.homeBudget.getText()));
        budget.finish();

        addBill(openRecord(book), false, "购物", "25", "");
        await("the overspent budget", () -> "预算超支".contentEquals(book.baseBind.homeBudgetText.getText()));
        assertEquals("15.0", book.baseBind.homeBudget.getText().toString());
    }

    /** An account added through its input dialog is offered for the next bills (nothing in the app opens this dialog). */
    @Test
    public void anAddedAccountIsOfferedForBills() {
        BookKeepActivity book = openBook(signUp());
        RecordActivity record = openRecord(book);
        new BudgetInputDialog(4, "添加账户", "确定", null, null).show2(record.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        ((EditText) dialog().findViewById(R.id.ed_num)).setText("零钱 通");
        click(dialog().findViewById(R.id.commit));
        await("the new account", () -> !ShadowDialog.getLatestDialog().isShowing());
        record.finish();
        RecordActivity next = openRecord(book);
        click(next.baseBind.recordAccount);
        // spaces are dropped as they are typed
        await("the account list", () -> texts(dialog()).contains("零钱通"));
    }
}
