/*
 * Drives first launch through the splash screen's privacy dialog and the first-run cycle setup. It
 * checks three outcomes: the first-login preference the dialog writes, the splash finishing on
 * refusal, and the tourist user and single seeded period that signUp() leaves in the LitePal
 * store.
 */
package com.ixronia.mm_dym.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import app.util.PrefsUtils;
import user.UserManager;

/** Accepting the privacy policy on first launch, and the first-run cycle setup. */
public class OnboardingTest extends AppTest {

    @Test
    public void agreeingToThePrivacyPolicyLeadsToTheCycleSetup() {
        SplashActivity splash = open(SplashActivity.class);
        tap(dialog(), "同意");
        // The flag is read with a default of true, so this passes only if tapping 同意 stored false
        // under that key.
        assertFalse(PrefsUtils.getBoolean("USER_IS_FIRST_LOGIN", true));
        settle();
        follow(splash, PeriodSetActivity.class);
    }

    @Test
    public void refusingThePrivacyPolicyClosesTheApp() {
        SplashActivity splash = open(SplashActivity.class);
        tap(dialog(), "不同意");
        // Refusing opens no further screen; the splash itself is left finishing.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSetupCreatesATouristAndSeedsTheLastPeriod() {
        MainActivity main = signUp();
        assertNotNull(UserManager.getUser().getId());
        assertEquals(Integer.valueOf(1), UserManager.getUser().getIstourist());
        List<MenstruationBean> periods = LitePal.findAll(MenstruationBean.class);
        // The setup stores exactly one period, the last period entered during sign-up.
        assertEquals(1, periods.size());
        // five days: from 00:00 of the first day to 23:59:59 of the fifth
        assertEquals(5 * 86_400_000L - 1000, periods.get(0).getEnd() - periods.get(0).getBegin());
        assertFalse(main.isFinishing());
    }
}
