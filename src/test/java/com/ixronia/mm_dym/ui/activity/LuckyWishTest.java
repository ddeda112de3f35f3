package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.WebPage;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import user.UserManager;

/**
 * The lucky-wish page (the server's, its script doesn't run here: WebPage does the page's
 * part), my wish signs, and the video for one more draw (no ad is ever shown: the draw is given anyway).
 */
public class LuckyWishTest extends AppTest {

    /** Home → the lucky-wish card. */
    private static WishActivity openLuckyWish(MainActivity main) {
        click(main.getHomefragment().getView().findViewById(R.id.homeWish));
        return follow(main, WishActivity.class);
    }

    /** The page's video gives one more draw today; ads are on, none comes, and the app reports it watched. */
    @Test
    public void theVideoGivesOneMoreDraw() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WishActivity wish = openLuckyWish(signUp());
        assertEquals(1, UserManager.adSwitch);
        WebPage page = WebPage.of(wish, wish.baseBind.webView);
        assertTrue(page.text(), page.text().contains("今日还可抽签3次"));
        page.tap("看视频多抽一次", WebPage.bridge(wish.baseBind.webView));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("javascript:callbackVideo()", shadowOf(wish.baseBind.webView).getLastLoadedUrl());
        assertTrue(page.after(wish.baseBind.webView).text().contains("今日还可抽签4次"));
    }

    /** A sign drawn on the page; a good one takes a wish, which then shows on the sign and in my signs. */
    @Test
    public void aGoodSignTakesAWishShownInMySigns() {
        WishActivity wish = openLuckyWish(signUp());
        Object android = WebPage.bridge(wish.baseBind.webView);
        WebPage page = WebPage.of(wish, wish.baseBind.webView);
        // signs are drawn at random: bad ones (下签, 下下签) are drawn again, a video giving more draws
        for (int i = 0; !dialogText().contains("恭喜"); i++) {
            assertTrue("no good sign in 30 draws", i < 30);
            if (page.text().contains("今日还可抽签0次")) {
                page.tap("看视频多抽一次", android);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                page = page.after(wish.baseBind.webView);
            }
            page = page.tap("抽一支许愿签");
            page.onLoad(android);
        }
        click(dialog().findViewById(R.id.commit));
        EditText text = dialog().findViewById(R.id.ed_wish);
        text.setText("太短的愿望");
        click(dialog().findViewById(R.id.commit));
        assertEquals("许愿内容字符不能小于10个！", ShadowToast.getTextOfLatestToast());
        text.setText("希望\"全家\"平安健康，万事顺意");
        click(dialog().findViewById(R.id.commit));
        page = page.after(wish.baseBind.webView);
        page.onLoad(android);
        assertTrue(dialogText(), dialogText().contains("希望\"全家\"平安健康，万事顺意"));

        page.tap("我的许愿签", android);
        MyWishActivity mine = follow(wish, MyWishActivity.class);
        // the list is filled (padded to 9) when the signs come; the card shows the first, a real sign
        await("my signs", () -> mine.baseBind.recView2.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, mine.baseBind.layContent.getVisibility());
        assertEquals("分享给好友", mine.baseBind.share.getText().toString());
        click(mine.baseBind.more);
        assertTrue(dialogText(), dialogText().contains("希望\"全家\"平安健康，万事顺意"));
    }
}
