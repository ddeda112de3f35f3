/*
 * Checks two PeriodManager answers against storage in a Robolectric app: whether the current user
 * has a period record in LitePal, and whether the password counts as set according to a prefs
 * flag.
 */
package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixronia.mm_dym.common.bean.MenstruationBean;
import com.ixronia.mm_dym.common.bean.UsersinfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ContextHolder;
import app.util.PrefsUtils;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PeriodManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        PrefsUtils.init(app);
        LitePal.initialize(app);
    }

    private static void savePeriod(int userid, long begin) {
        MenstruationBean bean = new MenstruationBean();
        bean.setUserid(userid);
        bean.setBegin(begin);
        // The end is five days after begin minus one millisecond, so the record covers exactly
        // five whole days.
        bean.setEnd(begin + 5 * 86400000L - 1);
        bean.save();
    }

    @Test
    public void aPeriodRecordCountsOnlyForTheCurrentUser() {
        // This record belongs to user 8, while the saved user's id is 9, so it must not count.
        savePeriod(8, System.currentTimeMillis());
        UsersinfoBean.DataBean user = new UsersinfoBean.DataBean();
        user.setId("9");
        UserManager.saveUser(user);
        assertFalse(PeriodManager.hasPeriodRecord());

        // A record for user 9 that began 40 days ago counts, so the check does not look at how old
        // the record is.
        savePeriod(9, System.currentTimeMillis() - 40 * 86400000L);
        assertTrue(PeriodManager.hasPeriodRecord());
    }

    @Test
    public void thePasswordCountsAsSetOnceItsIntroWasShown() {
        assertFalse(PeriodManager.isPasswordSet());
        // The key hasShowStartPassword alone flips the answer; no password value is stored
        // anywhere.
        PrefsUtils.put("hasShowStartPassword", true);
        assertTrue(PeriodManager.isPasswordSet());
    }
}
