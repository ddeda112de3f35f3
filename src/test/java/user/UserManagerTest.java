/*
 * Checks that UserManager keeps a saved user across a simulated restart. clearCache drops the
 * static cached user by reflection, so the next getUser has to rebuild it from prefs. The tests
 * cover the round trip of saved fields, edits on the cached object that are lost unless saveUser()
 * runs again, and isLogin needing both the login flag and a stored user.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixronia.mm_dym.common.bean.UsersinfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.util.ContextHolder;
import app.util.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.init(app);
        PrefsUtils.init(app);
        // Clearing the cache first means every test starts with no user in memory, only with
        // whatever the prefs hold.
        clearCache();
    }

    /** What a restart does: the in-memory user is gone, the prefs stay. */
    private static void clearCache() throws Exception {
        // The static field is looked up by the name user; if it is renamed in UserManager, this
        // throws NoSuchFieldException and every test fails in setUp.
        Field field = UserManager.class.getDeclaredField("user");
        field.setAccessible(true);
        // The target is null because the field is static.
        field.set(null, null);
    }

    @Test
    public void theSavedUserIsReadBackAfterARestart() throws Exception {
        // Nothing has been saved and nothing is cached yet, so there is no user.
        assertNull(UserManager.getUser());

        UsersinfoBean.DataBean data = new UsersinfoBean.DataBean();
        data.setId("42");
        data.setPeriod_num("5");
        data.setPeriod_week("28");
        data.setLast_time(1709568000L);
        UserManager.saveUser(data);
        clearCache();

        UsersinfoBean.DataBean read = UserManager.getUser();
        assertEquals("42", read.getId());
        assertEquals("5", read.getPeriod_num());
        assertEquals("28", read.getPeriod_week());
        assertEquals(Long.valueOf(1709568000L), read.getLast_time());
    }

    @Test
    public void changesInPlaceSurviveARestartOnlyOnceSaved() throws Exception {
        UsersinfoBean.DataBean data = new UsersinfoBean.DataBean();
        data.setId("7");
        UserManager.saveUser(data);

        UserManager.getUser().setUsecoin(30);
        clearCache();
        // The edit lived only on the cached object, so the user read back after the restart has
        // usecoin 0.
        assertEquals(0, UserManager.getUser().getUsecoin());

        UserManager.getUser().setUsecoin(30);
        // The no-argument saveUser writes the cached, edited user, so the value 30 survives the
        // next restart.
        UserManager.saveUser();
        clearCache();
        assertEquals(30, UserManager.getUser().getUsecoin());
    }

    @Test
    public void loggedInNeedsTheFlagAndAStoredUser() {
        PrefsUtils.putBoolean("USER_IS_LOGIN", true);
        // The flag alone is not enough while no user is stored.
        assertFalse(UserManager.isLogin());

        // Even an empty DataBean without an id counts as a stored user.
        UserManager.saveUser(new UsersinfoBean.DataBean());
        assertTrue(UserManager.isLogin());

        PrefsUtils.putBoolean("USER_IS_LOGIN", false);
        assertFalse(UserManager.isLogin());
    }
}
