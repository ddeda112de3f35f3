package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixronia.mm_dym.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.shadows.ShadowToast;
import user.UserManager;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.WebPage;
import com.ixronia.mm_dym.common.NavigationHelper;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * The wish tree. Its page is the server's and its script doesn't run here, so the
 * tests do the page's part (WebPage) and check the app's side: what the bridge calls show and send.
 */
public class WishTreeTest extends AppTest {

    /** Mine → the tree card: the day's water and the tree's level, then the tree page. */
    public static WishingTreeActivity openTree(MainActivity main) {
        tab(main, R.id.rbtn3);
        View mine = main.getMinefragment().getView();
        click(mine.findViewById(R.id.toTree));
        await("the day's water", () -> showing("当前等级"));
        click(dialog().findViewById(R.id.commit));
        return follow(main, WishingTreeActivity.class);
    }

    public static Object bridge(WishingTreeActivity tree) {
        return WebPage.bridge(tree.baseBind.webView);
    }

    public static WebPage page(WishingTreeActivity tree) {
        return WebPage.of(tree, tree.baseBind.webView);
    }

    /**
     * Waters the tree on its page until it reaches the level; when the water runs out, a video on the
     * page gives more (the page's link calls the app, which runs the page's doTimeWater).
     */
    public static WebPage waterUntilLevel(WishingTreeActivity tree, int level) {
        Object android = bridge(tree);
        WebPage page = page(tree);
        while (!page.text().contains("许愿树 Lv." + level)) {
            WebPage next = page.tap("浇水（10g）");
            if ("showWatering1".equals(next.onLoadCall())) {
                next.tap("看视频领水滴", android);
                next = next.after(tree.baseBind.webView);
            } else if ("showLevelUp".equals(next.onLoadCall())) {
                next.onLoad(android);
                View close = dialog().findViewById(R.id.close);
                assertTrue("the level-up dialog can't be closed", close.isEnabled());
                click(close);
            }
            page = next;
        }
        return page;
    }

    /** The page's "心愿商城" link. */
    public static WishShopActivity openShop(WishingTreeActivity tree) {
        page(tree).tap("心愿商城", bridge(tree));
        return follow(tree, WishShopActivity.class);
    }

    /** Opens the wish page over the tree and hangs a wish of its first lot (爱情许愿牌): free (commit 1) or premium (commit 2). */
    public static WishingTreeActivity makeWish(WishingTreeActivity tree, boolean premium, String name, String wish) {
        page(tree).tap("许愿", bridge(tree));
        WishingTreeActivity lots = follow(tree, WishingTreeActivity.class);
        page(lots).tap("挂爱情许愿牌", bridge(lots));
        click(dialog().findViewById(premium ? R.id.commit_2 : R.id.commit_1));
        ((EditText) dialog().findViewById(R.id.name)).setText(name);
        ((EditText) dialog().findViewById(R.id.wishInfo)).setText(wish);
        click(dialog().findViewById(R.id.commit));
        return lots;
    }

    /** Another user of the backend (another phone): a tourist made by the setup request. */
    static String otherUser() {
        JsonObject reply = JsonParser.parseString(WebPage.post(BASE + "Api/IndexV11/init_user",
                "period_num=5&period_week=28&last_time=0").html).getAsJsonObject();
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    static final String BASE = System.getProperty("mm_dym.base_url");

    /** The day's water shows the tree's level, and leads to the user's own tree page. */
    @Test
    public void theDaysWaterShowsTheLevelAndLeadsToTheTree() {
        WishingTreeActivity tree = openTree(signUp());
        WebPage page = page(tree);
        assertTrue(page.text(), page.text().contains("许愿树 Lv.1") && page.text().contains("水滴 20g"));
    }

    /** The day's water shows the tree's level, which stays when the system recreates the screen under it. */
    @Test
    public void theDaysWaterKeepsTheLevelWhenTheScreenIsRecreated() {
        MainActivity main = signUp();
        NavigationHelper.INSTANCE.openWishTree(main);
        WishingTreeActivity tree = follow(main, WishingTreeActivity.class);
        waterUntilLevel(tree, 2);
        tree.finish();
        tab(main, R.id.rbtn3);
        click(main.getMinefragment().getView().findViewById(R.id.toTree));
        await("the day's water", () -> showing("当前等级"));
        assertTrue(dialogText(), showing("当前等级：Lv.2"));
        recreate(main);
        assertTrue(dialogText(), showing("当前等级：Lv.2"));
    }

    /** The water is given once a day; the next tap opens the tree at once, with no water dialog. */
    @Test
    public void theWaterIsGivenOnceADay() {
        MainActivity main = signUp();
        WishingTreeActivity first = openTree(main);
        first.finish();
        click(main.getMinefragment().getView().findViewById(R.id.toTree));
        follow(main, WishingTreeActivity.class);
        assertFalse(showing("当前等级"));
    }

    /** Water poured on the page grows the tree; a new level pays coins, which the app keeps. */
    @Test
    public void wateringUpALevelPaysCoins() {
        WishingTreeActivity tree = openTree(signUp());
        waterUntilLevel(tree, 2);
        assertEquals(100, UserManager.getUser().getUsecoin());
        assertEquals("2", UserManager.getUser().getTreelevel());
    }

    /** A wish is written on a lot and hung on the tree, which loads again; the day's first wish pays coins; a short wish is refused. */
    @Test
    public void aWishIsHungOnTheTree() {
        WishingTreeActivity tree = openTree(signUp());
        WishingTreeActivity lots = makeWish(tree, false, "考试", "太短");
        assertEquals("愿望写少啦，不少于10个字", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.wishInfo)).setText("希望这次考试顺利通过，一切都好");
        click(dialog().findViewById(R.id.commit));
        await("the wish", () -> showing("许愿成功"));
        assertEquals(10, UserManager.getUser().getUsecoin());
        click(dialog().findViewById(R.id.commit));
        assertTrue(lots.isFinishing());
        assertEquals(1, shadowOf(tree.baseBind.webView).getReloadInvocations());
        WebPage page = WebPage.load(BASE + "Tree/IndexV5/index?uid=" + UserManager.getUser().getId());
        assertTrue(page.text(), page.text().contains("考试：希望这次考试顺利通过，一切都好"));
    }

    /** The tree's feed lists what happened on it. */
    @Test
    public void theFeedListsTheTreesEvents() {
        WishingTreeActivity tree = openTree(signUp());
        page(tree).tap("动态", bridge(tree));
        await("the feed", () -> showing("每日领取水滴"));
        assertTrue(dialogText(), dialogText().matches(".*\\d\\d-\\d\\d \\d\\d:\\d\\d.*")); // its time as MM-dd HH:mm
    }

    /** A flower from another user shows on Mine and in the flower record, which leads to my tree, where a wish comes true. */
    @Test
    public void flowersFromOthersAndMyWishTree() {
        MainActivity main = signUp();
        WishingTreeActivity tree = openTree(main);
        makeWish(tree, false, "旅行", "希望今年可以去海边旅行一次");
        await("the wish", () -> showing("许愿成功"));
        click(dialog().findViewById(R.id.commit));
        WebPage.load(BASE + "Tree/IndexV5/index?uid=" + otherUser()).tap("送花");

        View mine = main.getMinefragment().getView();
        main.getMinefragment().onResume();
        await("the flower on Mine", () -> mine.findViewById(R.id.lay_hua).getVisibility() == View.VISIBLE);
        assertTrue(texts(mine).toString(), texts(mine).toString().contains("给你的心愿「旅行」送了一朵花"));
        click(mine.findViewById(R.id.lay_hua));
        await("the flower record", () -> showing("给你的心愿「旅行」送了一朵花"));
        click(dialog().findViewById(R.id.commit));
        WishingTreeActivity myTree = follow(main, WishingTreeActivity.class);
        WebPage page = WishTreeTest.page(myTree);
        assertTrue(page.text(), page.text().contains("旅行：希望今年可以去海边旅行一次"));
        page.tap("我收到的花", bridge(myTree));
        await("my flowers", () -> showing("我的花束 x1"));
        click(dialog().findViewById(R.id.close));
        page.tap("心愿已实现").onLoad(bridge(myTree));
        await("the water the wish gives", () -> showing("水滴30g"));

        click(mine.findViewById(R.id.huaCha));
        main.getMinefragment().onResume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mine.findViewById(R.id.lay_hua).getVisibility());
    }

    /**
     * A premium wish is paid through WeChat: without WeChat the user is told so; when WeChat comes back
     * with code 0 the order is asked about, stays unpaid, and the payment dialog stays open. Alipay shows the
     * order reply's message.
     */
    @Test
    public void aPremiumWishStaysUnpaid() {
        MainActivity main = signUp();
        WishingTreeActivity tree = openTree(main);
        makeWish(tree, true, "健康", "希望家人身体健康平平安安");
        await("the wish", () -> showing("许愿成功"));
        click(dialog().findViewById(R.id.commit));
        click(main.getMinefragment().getView().findViewById(R.id.toTree));
        WishingTreeActivity again = follow(main, WishingTreeActivity.class);
        page(again).tap("查看", bridge(again));
        click(dialog().findViewById(R.id.commit));
        assertTrue(showing("¥6.00"));
        View pay = dialog();
        click(pay.findViewById(R.id.commit));
        await("the WeChat order", () -> "您的设备未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        open(WXPayEntryActivity.class).onResp(paid);
        await("the order query", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showing("¥6.00"));
        press(pay.findViewById(R.id.pay_ali));
        click(pay.findViewById(R.id.commit));
        await("the Alipay order", () -> "暂不支持在线支付，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showing("¥6.00"));
    }

    /** Sharing the tree goes to WeChat; without WeChat the user is told so. */
    @Test
    public void sharingNeedsWeChat() {
        WishingTreeActivity tree = openTree(signUp());
        page(tree).tap("分享", bridge(tree));
        click(dialog().findViewById(R.id.weixin));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
