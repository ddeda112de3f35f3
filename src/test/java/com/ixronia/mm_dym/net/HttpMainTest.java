package com.ixronia.mm_dym.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixronia.mm_dym.AppTest;
import com.ixronia.mm_dym.common.bean.UsersinfoBean;
import com.ixronia.mm_dym.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import user.UserManager;

/**
 * The app's own client on the stand-in backend: HttpMain (signed with the user's uid) through
 * Retrofit and CustomGsonConverterFactory to a BaseObserver, for an answer and for a refusal, whose
 * message the observer shows as a toast.
 */
public class HttpMainTest extends AppTest {

    private static UsersinfoBean[] updateCycle(MainActivity main, String periodWeek) {
        UsersinfoBean[] reply = {null};
        HttpMain.do_user("6", periodWeek, "0", "").compose(RxScheduler.Obs_io_main())
                .subscribe(new BaseObserver<UsersinfoBean>(main) {
                    @Override
                    public void toNext(UsersinfoBean bean) {
                        reply[0] = bean;
                    }
                });
        return reply;
    }

    @Test
    public void anAnswerReachesTheObserverAsItsBean() {
        MainActivity main = signUp();
        UsersinfoBean[] reply = updateCycle(main, "30");
        await("the answer", () -> reply[0] != null);
        assertEquals(UserManager.getUser().getId(), reply[0].getData().getId());
        assertEquals("30", reply[0].getData().getPeriod_week());
        assertEquals("6", reply[0].getData().getPeriod_num());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndNoBean() {
        MainActivity main = signUp();
        UsersinfoBean[] reply = updateCycle(main, "300");
        await("the refusal", () -> "周期天数不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(reply[0]);
    }
}
