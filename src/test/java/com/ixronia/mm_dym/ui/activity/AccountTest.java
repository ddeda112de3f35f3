/*
 * Exercises account flows end to end against the test backend. account() upgrades a signUp tourist
 * through WXEntryActivityTest.signIn, and settings() opens SettingActivity from the Mine tab for
 * logging out, deleting the account, clearing the cache, the About links and sharing. Phone
 * sign-in reads the SMS code that the backend prints to System.out, which textedCode copies while
 * the send action runs. Backend answers arrive asynchronously, so most checks poll with await,
 * while dialogs are read after idling the main looper.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.ui.MainActivity;
import com.ixronia.mm_dym.ui.activity.password.PasswordSetActivity;
import com.ixronia.mm_dym.wxapi.WXEntryActivity;
import com.ixronia.mm_dym.wxapi.WXEntryActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.PrefsUtils;
import user.UserManager;

/**
 * Phone and SMS code sign-in (LoginActivity, which nothing in the app starts), editing the profile,
 * logging out, deleting the account, clearing the cache, the About page (the agreement and the
 * feedback address; its update check is tested in AboutActivityTest), and sharing the app to
 * WeChat, up to WeChat's boundary. The sync services after a sign-in and at the start are
 * tested in ui/service/PeriodSyncTest.
 */
public class AccountTest extends AppTest {

    /** A tourist turned into a WeChat account (see WXEntryActivityTest), on the Mine tab. */
    private static MainActivity account() {
        MainActivity main = signUp();
        // System.nanoTime gives each call a different sign-in code.
        WXEntryActivityTest.signIn("code-" + System.nanoTime());
        comeBackTo(main);
        tab(main, R.id.rbtn3);
        return main;
    }

    private static SettingActivity settings(MainActivity main) {
        tap(main.getMinefragment().getView(), "更多");
        return follow(main, SettingActivity.class);
    }

    @Test
    public void aPhoneSignsInWithTheTextedCode() {
        signUp();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800138000");
        // The send button runs while the console is being copied, so the printed code can be
        // picked up.
        String code = textedCode(() -> login.findViewById(R.id.send_code).performClick());
        await("sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        EditText entered = login.findViewById(R.id.ed_code);
        // Enters a code sure to differ from the real one: 111111 when the texted code is 000000,
        // otherwise 000000.
        entered.setText("000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.commit).performClick();
        await("refused", () -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the login screen open for another try.
        assertFalse(login.isFinishing());

        entered.setText(code);
        login.findViewById(R.id.commit).performClick();
        await("signed in", login::isFinishing);
        // istourist 0 marks a real account, and the mobile is stored as typed.
        assertEquals(Integer.valueOf(0), UserManager.getUser().getIstourist());
        assertEquals("13800138000", UserManager.getUser().getMobile());
    }

    /** The code the backend texts (printed on its console) while the action runs. */
    private static String textedCode(Runnable action) {
        // Each byte goes both to the real stream and to this buffer, so the console output stays
        // visible while the test reads it.
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The autoflushing PrintStream pushes each println into the buffer before await reads it.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
        try {
            action.run();
            Pattern sms = Pattern.compile("验证码 (\\d{6})");
            // A one-element array lets the lambda hand back the matcher that found the code, since
            // a captured local must be effectively final.
            Matcher[] found = {null};
            // Each poll decodes the whole buffer as UTF-8 and searches it for six digits after the
            // prefix.
            await("the text message", () -> (found[0] = sms.matcher(console.toString(StandardCharsets.UTF_8))).find());
            return found[0].group(1);
        } finally {
            // Restores the real System.out even when await fails, so later tests print normally.
            System.setOut(out);
        }
    }

    @Test
    public void theNicknameIsChangedInTheProfile() {
        MainActivity main = account();
        main.getMinefragment().getView().findViewById(R.id.toMine).performClick();
        MineInfoActivity profile = follow(main, MineInfoActivity.class);
        TextView name = profile.findViewById(R.id.name);

        name.performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) dialog().findViewById(R.id.ed_name)).setText("小月亮");
        dialog().findViewById(R.id.commit).performClick();
        // The label changes only after the backend answers, hence await; the local user then
        // carries the new nickname too.
        await("the new nickname", () -> "小月亮".equals(name.getText().toString()));
        assertEquals("小月亮", UserManager.getUser().getNickname());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        name.performClick();
        ShadowLooper.idleMainLooper();
        // Committing the unchanged name is refused with a toast, and the backend still reports the
        // earlier nickname.
        dialog().findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("当前未修改信息", ShadowToast.getTextOfLatestToast());
        assertEquals("小月亮", com.ixronia.mm_dym.net.HttpMain.init_user().blockingFirst().getData().getNickname());
    }

    @Test
    public void loggingOutStartsAFreshTourist() {
        MainActivity main = account();
        String accountId = UserManager.getUser().getId();
        // Sets a password type and turns on the diary password, so the test can see that logging
        // out clears both.
        PasswordSetActivity.Companion.setPasswordType(1);
        PrefsUtils.put("ISOPEN_PASSWORD_DIARY", true);
        SettingActivity settings = settings(main);
        tap(settings.getWindow().getDecorView(), "退出登录"); // shown for an account
        // The confirmation is a platform AlertDialog, and its negative button is the one that logs
        // out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出", confirm.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await("the new tourist", settings::isFinishing);

        // A new tourist id replaces the account's, and LitePal keeps no periods under the old id.
        assertNotEquals(accountId, UserManager.getUser().getId());
        assertEquals(Integer.valueOf(1), UserManager.getUser().getIstourist());
        assertEquals(0, LitePal.where("userid = ?", accountId).count(MenstruationBean.class));
        assertEquals(0, PasswordSetActivity.Companion.getPasswordType());
        assertFalse(PasswordSetActivity.Companion.isDiaryPasswordOpen());
    }

    @Test
    public void anAccountIsDeletedOnlyWithAReasonOfTenCharacters() {
        MainActivity main = account();
        String accountId = UserManager.getUser().getId();
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.zhuxiao).performClick();
        ZhuxiaoActivity delete = follow(settings, ZhuxiaoActivity.class);
        EditText reason = delete.findViewById(R.id.ed_mark);
        // Three characters, under the ten required, so the commit is refused with a toast.
        reason.setText("不用了");
        delete.findViewById(R.id.commit).performClick();
        assertEquals("请输入注销原因，不少于10个字", ShadowToast.getTextOfLatestToast());

        reason.setText("换了一个新的应用来记录经期");
        delete.findViewById(R.id.commit).performClick();
        ShadowLooper.idleMainLooper();
        // A second confirmation dialog must be accepted before the deletion goes through.
        dialog().findViewById(R.id.commit).performClick();
        await("the new tourist", delete::isFinishing);
        assertNotEquals(accountId, UserManager.getUser().getId());
        assertEquals(Integer.valueOf(1), UserManager.getUser().getIstourist());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        MainActivity main = account();
        File cached = new File(main.getCacheDir(), "picture.jpg");
        // 4096 zero bytes in the cache directory make the shown cache size non-zero.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = settings(main);
        assertNotEquals("0.0B", ((TextView) settings.findViewById(R.id.setting_cache_text)).getText().toString());
        settings.findViewById(R.id.setting_cache).performClick();
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // After clearing, the file is gone and the label reads 0.0B.
        assertEquals("0.0B", ((TextView) settings.findViewById(R.id.setting_cache_text)).getText().toString());
    }

    @Test
    public void aboutOpensTheAgreementAndShowsTheFeedbackAddress() {
        MainActivity main = account();
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.set1).performClick();
        AboutActivity about = follow(settings, AboutActivity.class);

        about.findViewById(R.id.lay_xieyi).performClick();
        Intent agreement = nextScreen(about);
        assertEquals(WebViewCommonActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens in WebViewCommonActivity at BASE_URL plus the agreement path.
        assertEquals(UserManager.BASE_URL + "Index/index/agreement", agreement.getStringExtra("url"));

        about.findViewById(R.id.lay_fankui).performClick();
        ShadowLooper.idleMainLooper();
        // The feedback row opens a dialog holding the mail address instead of starting a screen.
        assertTrue(texts(dialog()).contains("邮件地址：feedback@mail.example"));
    }

    @Test
    public void theAppIsSharedToWeChatWithItsPicture() {
        MainActivity main = account();
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.set3).performClick();
        ShadowLooper.idleMainLooper();
        View share = dialog();
        // The share picture loads asynchronously, so the test waits until the ImageView holds a
        // bitmap.
        await("the share picture", () -> ((ImageView) share.findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);
        share.findViewById(R.id.weixin).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping weixin dismisses the share dialog; what happens inside WeChat lies outside the
        // test.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // WeChat's answer once the user has sent it
        WXEntryActivity entry = open(WXEntryActivity.class);
        // An ERR_OK response to SendMessageToWX makes WXEntryActivity show the success toast and
        // finish.
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(sent);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }
}
