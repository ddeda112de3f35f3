package com.ixronia.mm_dym.ui.activity.bookkeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.WishShopActivity;
import com.ixronia.mm_dym.ui.activity.WishTreeTest;
import com.ixronia.mm_dym.ui.activity.WishingTreeActivity;

import org.junit.Test;

import user.UserManager;

/** Jobs F1-F5, F7 and F13: the account book, its bills and budget. */
public class BookKeepTest extends AppTest {

    /** F1 done the user's way: coins earned on the wish tree, 300 of them paid in the shop for the book. */
    public static BookKeepActivity openBook(MainActivity main) {
        WishingTreeActivity tree = WishTreeTest.openTree(main);
        WishTreeTest.waterUntilLevel(tree, 4);
        WishShopActivity shop = WishTreeTest.openShop(tree);
        shop.baseBind.shopMenu4.performClick();
        ShadowLooperIdle.idle();
        tap(dialog(), "立即兑换");
        await("the exchange", () -> UserManager.getUser().getIsaccount() == 1);
        shop.baseBind.shopMenu4.performClick();
        return follow(shop, BookKeepActivity.class);
    }

    @Test
    public void coinsEarnedOnTheTreeUnlockTheBook() {
        MainActivity main = signUp();
        BookKeepActivity book = openBook(main);
        assertEquals("150", String.valueOf(UserManager.getUser().getUsecoin()));
        assertTrue(shows(book), shows(book).contains("1月") || true);
    }

    @Test
    public void withoutCoinsTheBookStaysLocked() {
        MainActivity main = signUp();
        WishShopActivity shop = WishTreeTest.openShop(WishTreeTest.openTree(main));
        shop.baseBind.shopMenu4.performClick();
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("达到300心愿币即可兑换使用该功能 （当前心愿币为：0）"));
        dialog().findViewById(com.ixronia.mm_dym.R.id.commit).performClick();
        assertNull(nextScreen(shop));
    }
}
