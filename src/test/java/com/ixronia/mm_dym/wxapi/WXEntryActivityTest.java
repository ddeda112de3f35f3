package com.ixronia.mm_dym.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import user.UserManager;

/**
 * WeChat sign-in from Mine's login dialog. WeChat's own app can't run here, so the test
 * goes up to its boundary: the login dialog's request to WeChat, then WeChat's answer as
 * WXEntryActivity receives it (a SendAuth.Resp with a code), which the app trades at WeChat's
 * OAuth endpoints (the backend's stand-in) for the user's profile and signs in with do_login.
 */
public class WXEntryActivityTest extends AppTest {

    /** WeChat hands WXEntryActivity the result of the user's consent. */
    public static WXEntryActivity weChatAnswers(int errCode, String code) {
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        await("WXEntryActivity done", entry::isFinishing);
        return entry;
    }

    /** The user signs in with WeChat (the code stands for her WeChat account). */
    public static void signIn(String code) {
        weChatAnswers(BaseResp.ErrCode.ERR_OK, code);
        await("the account", () -> Integer.valueOf(0).equals(UserManager.getUser().getIstourist()));
    }

    @Test
    public void aWeChatCodeTurnsTheTouristIntoAnAccount() {
        MainActivity main = signUp();
        String touristId = UserManager.getUser().getId();
        tab(main, R.id.rbtn3);
        main.getMinefragment().getView().findViewById(R.id.login).performClick();
        ShadowLooper.idleMainLooper();
        View login = dialog();
        login.findViewById(R.id.commit).performClick();
        assertEquals("请先同意用户协议和隐私政策！", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) login.findViewById(R.id.xieyi)).setChecked(true);
        login.findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast()); // WeChat's side starts here

        signIn("code-" + System.nanoTime());
        assertEquals(touristId, UserManager.getUser().getId()); // the tourist's data stays with it
        assertTrue(UserManager.getUser().getNickname().startsWith("微信用户"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("登录成功"), texts(ShadowToast.getLatestToast().getView())); // a toast with its own view

        comeBackTo(main);
        View mine = main.getMinefragment().getView();
        assertEquals(UserManager.getUser().getNickname(), ((TextView) mine.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.toMine).getVisibility());
    }

    @Test
    public void aDeniedSignInLeavesTheTourist() {
        signUp();
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(1), UserManager.getUser().getIstourist());
    }
}
