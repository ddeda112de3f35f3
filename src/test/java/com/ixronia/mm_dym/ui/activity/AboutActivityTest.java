/*
 * Reaches AboutActivity the way a user would, from the Mine tab through SettingActivity, and
 * checks both answers of its update check against the backend. An older installed build gets a
 * dialog whose positive button opens the store page, and the current build gets a message dialog.
 * The check answers asynchronously, so each test waits for its dialog with await before reading
 * it.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Checking for an update from the About page (Mine, 更多, 关于). */
public class AboutActivityTest extends AppTest {

    private static AboutActivity about() {
        MainActivity main = signUp();
        tab(main, R.id.rbtn3);
        tap(main.getMinefragment().binding.recMenu, "更多");
        SettingActivity settings = follow(main, SettingActivity.class);
        assertFalse(shows(settings), shows(settings).contains("退出登录") || shows(settings).contains("注销账号")); // a tourist has no account
        // set1 is the settings row that opens the About page.
        settings.baseBind.set1.performClick();
        return follow(settings, AboutActivity.class);
    }

    @Test
    public void aNewerVersionOffersTheStore() {
        AboutActivity about = about();
        // the installed build is older than the one the backend serves (version 1)
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionCode = 0;
        about.baseBind.update.performClick();
        // The newer-version answer is an AndroidX AlertDialog, which ShadowAlertDialog does not
        // report; ShadowDialog.getLatestDialog sees any Dialog.
        await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog update = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("即将跳转到应用商店,安装新版本."));
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals("market://details?id=" + about.getPackageName(), store.getDataString());
    }

    @Test
    public void theCurrentVersionIsReportedAsTheLatest() {
        AboutActivity about = about();
        // With the installed versionCode left unchanged, the answer is a platform AlertDialog with
        // a message.
        about.baseBind.update.performClick();
        await("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("当前为最新版本!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
