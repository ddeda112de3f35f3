package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import user.UserManager;

/**
 * Ads (the lucky-wish video's ad is in LuckyWishTest): ads are on once the phone permission is
 * granted, but the ad SDK here never has one to show: each ad path goes on without it.
 */
public class AdsTest extends AppTest {

    @Before
    public void grantPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The splash of a returning user asks for its ad, gets none, and goes on to the main screen. */
    @Test
    public void theSplashGoesOnWithoutAnAd() {
        signUp().finish();
        SplashActivity splash = open(SplashActivity.class);
        assertEquals(1, UserManager.adSwitch);
        follow(splash, MainActivity.class);
        assertEquals(0, splash.baseBind.relSplash.getChildCount());
    }

    /** A dialog that waits for its ad before it can be closed is closable once the SDK has none. */
    @Test
    public void dialogsWaitingForAnAdCanBeClosed() {
        WishingTreeActivity tree = WishTreeTest.openTree(signUp());
        assertEquals(1, UserManager.adSwitch);
        WishTreeTest.waterUntilLevel(tree, 2);
        assertEquals("2", UserManager.getUser().getTreelevel());
        // the level-up dialog could be closed (waterUntilLevel checks it)
        WishTreeTest.makeWish(tree, false, "读书", "今年想读完二十本好书");
        await("the wish", () -> showing("许愿成功"));
        assertTrue(dialog().findViewById(R.id.commit).isEnabled());
        assertEquals(0, ((ViewGroup) dialog().findViewById(R.id.lay_ad)).getChildCount());
    }

    /** Coins spent on removing ads turn them off and hide Mine's ad. */
    @Test
    public void removingAdsHidesThem() {
        MainActivity main = signUp();
        WishingTreeActivity tree = WishTreeTest.openTree(main);
        WishTreeTest.waterUntilLevel(tree, 5);
        WishShopActivity shop = WishTreeTest.openShop(tree);
        click(WishShopTest.convert(shop, "去除广告"));
        click(dialog().findViewById(R.id.commit));
        await("the exchange", () -> UserManager.getUser().getIsad() == 1);
        assertEquals(0, UserManager.adSwitch);
        main.getMinefragment().onResume();
        assertEquals(View.GONE, main.getMinefragment().getView().findViewById(R.id.lay_ad).getVisibility());
    }
}
