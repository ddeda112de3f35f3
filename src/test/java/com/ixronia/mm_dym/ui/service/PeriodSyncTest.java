package com.ixronia.mm_dym.ui.service;

import static com.ixronia.mm_dym.wxapi.WXEntryActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.common.bean.MenstruationDayBean;
import com.ixronia.mm_dym.common.bean.SymptomBean;
import com.ixronia.mm_dym.net.HttpMain;
import com.ixronia.mm_dym.ui.MainActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.util.JsonUtils;
import app.util.PrefsUtils;
import user.UserManager;

/**
 * The services' sync of the local period records: the upload and merge after a WeChat sign-in
 * (PushLocalDataService, started on LoginMsg) and the first download of an account's records at
 * the start (SynService, started by the home page while IS_SYNC_DATA is unset).
 */
public class PeriodSyncTest extends AppTest {

    private static long start(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toDate().getTime();
    }

    private static MenstruationBean period(int daysAgo) {
        MenstruationBean bean = new MenstruationBean();
        bean.setUserid(Integer.parseInt(UserManager.getUser().getId()));
        bean.setBegin(start(daysAgo));
        bean.setEnd(start(daysAgo - 5) - 1000);
        bean.setMonth(LocalDate.now().minusDays(daysAgo).toString("yyyy-MM"));
        return bean;
    }

    /** Runs the service the app started last, as the system would. */
    private static <T extends Service> void runStarted(Class<T> type) {
        Intent started = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started = next;
        }
        assertTrue("no " + type.getSimpleName() + " started", started != null
                && type.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    @Test
    public void aSignInUploadsTheTouristsRecords() {
        signUp(10);
        signIn("wx-" + System.nanoTime());
        runStarted(PushLocalDataService.class);

        await("the upload", () -> PrefsUtils.getBoolean("IS_SYNC_DATA", false));
        assertEquals(start(10), backendRecords().getMenstruation().get(0).getBegin());
        assertEquals(1, periods().size());
    }

    @Test
    public void aSignInOnASecondPhoneMergesWhatBothPhonesRecorded() {
        String weChat = "wx-" + System.nanoTime();
        signUp(40);
        signIn(weChat);
        String account = UserManager.getUser().getId();
        runStarted(PushLocalDataService.class);
        await("the first phone's upload", () -> PrefsUtils.getBoolean("IS_SYNC_DATA", false));

        // the replies the first phone's screens still wait for land first (a late init_user reply of
        // its home page would save the account's user over the second phone's)
        settle();
        // the second phone: a fresh install, a tourist of its own
        UserManager.saveUser(null);
        PrefsUtils.putBoolean("IS_SYNC_DATA", false);
        LitePal.deleteAll(MenstruationBean.class);
        signUp(10);
        String tourist = UserManager.getUser().getId();
        SymptomBean custom = new SymptomBean();
        custom.setUserid(Integer.parseInt(tourist));
        custom.setName("小腿抽筋");
        custom.save();
        signIn(weChat);
        assertEquals(account, UserManager.getUser().getId());
        runStarted(PushLocalDataService.class);

        await("the merge", () -> PrefsUtils.getBoolean("IS_SYNC_DATA", false));
        List<MenstruationBean> periods = periods();
        assertEquals(2, periods.size());
        assertEquals(start(40), periods.get(0).getBegin());
        assertEquals(start(10), periods.get(1).getBegin());
        assertEquals(0, LitePal.where("userid = ?", tourist).count(MenstruationBean.class));
        assertEquals("小腿抽筋", LitePal.where("userid = ?", account).findFirst(SymptomBean.class).getName());
        assertEquals(2, backendRecords().getMenstruation().size());
    }

    @Test
    public void anAccountNotYetSyncedFetchesItsRecordsAtTheStartAndTheBackendWins() {
        signUp(10);
        signIn("wx-" + System.nanoTime()); // the upload after it never ran (IS_SYNC_DATA unset)
        MenstruationBean old = period(70);
        old.save();
        MenstruationDayBean mine = new MenstruationDayBean();
        mine.setUserid(Integer.parseInt(UserManager.getUser().getId()));
        mine.setCtime(start(1));
        mine.setMood(2);
        mine.setSymptom("");
        mine.setHabit("");
        mine.save();
        // what another phone of the account sent: a period a day off the local one, a day's record
        MenstruationDayBean theirs = new MenstruationDayBean();
        theirs.setUserid(mine.getUserid());
        theirs.setCtime(start(1));
        theirs.setSymptom("头痛");
        theirs.setHabit("");
        HttpMain.sync_menstruation(JsonUtils.getGson().toJson(List.of(period(11), period(40)))).blockingFirst();
        HttpMain.sysn_menstruationday(JsonUtils.getGson().toJson(List.of(theirs)), 0).blockingFirst();

        open(MainActivity.class);
        await("the home page's sync", () -> startedSynService());

        await("the download", () -> PrefsUtils.getBoolean("IS_SYNC_DATA", false));
        List<MenstruationBean> periods = periods();
        assertEquals(3, periods.size());
        assertEquals(start(70), periods.get(0).getBegin()); // only on this phone: kept
        assertEquals(start(40), periods.get(1).getBegin());
        assertEquals(start(11), periods.get(2).getBegin()); // replaced the local one of day 10
        List<MenstruationDayBean> days = LitePal.where("userid = ?", UserManager.getUser().getId()).find(MenstruationDayBean.class);
        assertEquals(1, days.size());
        assertEquals("头痛", days.get(0).getSymptom());
    }

    private static boolean startedSynService() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (next != null && SynService.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildService(SynService.class, next).create().startCommand(0, 1);
            return true;
        }
        return false;
    }

    @Test
    public void aTouristFetchesNothing() {
        signUp(10);
        open(MainActivity.class);
        settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertTrue(!SynService.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
