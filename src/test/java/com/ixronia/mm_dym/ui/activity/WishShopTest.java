package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import user.UserManager;

/** Spending wish coins in the shop, and the exchange history. */
public class WishShopTest extends AppTest {

    /** The "兑换" button of the shop's product with this title. */
    static View convert(WishShopActivity shop, String title) {
        RecyclerView list = shop.baseBind.recView;
        // the shop loads its products twice (on create and on resume): a row tapped while the list is being
        // renewed has no position and the adapter drops the tap, so the rows are taken once laid out anew
        await("the products", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() > 0 && !list.hasPendingAdapterUpdates() && !list.isLayoutRequested();
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(title)) {
                return row.findViewById(R.id.convert);
            }
        }
        throw new AssertionError("no product " + title + " in " + texts(list));
    }

    /** Coins from a tree level buy the emoji pack, which then shows as exchanged and in the history. */
    @Test
    public void coinsBuyAProductThatShowsInTheHistory() {
        WishingTreeActivity tree = WishTreeTest.openTree(signUp());
        WishTreeTest.waterUntilLevel(tree, 2);
        WishShopActivity shop = WishTreeTest.openShop(tree);
        assertEquals("100", shop.baseBind.coinNum.getText().toString());
        click(convert(shop, "表情包"));
        click(dialog().findViewById(R.id.commit));
        await("the exchange", () -> UserManager.getUser().getIsemoji() == 1);
        assertEquals("0", shop.baseBind.coinNum.getText().toString());
        await("the exchanged product", () -> "已兑换".contentEquals(((android.widget.TextView) convert(shop, "表情包")).getText()));

        click(shop.baseBind.his);
        ShopHistoryActivity history = follow(shop, ShopHistoryActivity.class);
        await("the history", () -> history.baseBind.recView.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        String shows = shows(history);
        assertTrue(shows, shows.contains(LocalDate.now().toString()) && shows.contains("表情包") && shows.contains("100"));
        int picture = history.findViewById(R.id.imageView).getHeight(); // small, so that the rows fit on the screen
        assertEquals(Math.round(60 * history.getResources().getDisplayMetrics().density), picture);
    }

    /** Without enough coins the product's dialog says so and can't be confirmed. */
    @Test
    public void tooFewCoinsCantBuy() {
        WishShopActivity shop = WishTreeTest.openShop(WishTreeTest.openTree(signUp()));
        click(convert(shop, "精美信纸"));
        assertTrue(texts(dialog()).toString(), texts(dialog()).contains("心愿币不足，无法进行兑换！"));
        assertFalse(dialog().findViewById(R.id.commit).isEnabled());
    }
}
