package manager;

import android.app.Activity;

import com.ixronia.mm_dym.common.bean.MenstruationBean;

import org.litepal.LitePal;

import app.util.PrefsUtils;
import user.UserManager;

/**
 * 经期相关判断
 */
public class PeriodManager {

    /**
     * 是否设置过密码: hasShowStartPassword is set once the password intro has been seen (or an
     * old password setting was carried over), after which the password page opens directly.
     */
    public static boolean isPasswordSet() {
        return PrefsUtils.getBoolean("hasShowStartPassword", false);
    }

    /**
     * 是否有经期记录: the current user has at least one stored period.
     */
    public static boolean hasPeriodRecord() {
        if (UserManager.getUser() == null) return false;
        return LitePal.where("userid = ?", UserManager.getUser().getId()).count(MenstruationBean.class) > 0;
    }

    /**
     * 经期提醒需要通知: a user with periods on record whose notifications are off is asked once
     * to turn them on.
     *
     * @param noticeState 1 when notifications are on, else 0
     */
    public static void checkPeriodDialog(Activity activity, int noticeState) {
        if (noticeState == 0 && !DialogHelper.hasAsked() && hasPeriodRecord()) {
            DialogHelper.requestNotice(activity, "", state -> {
            });
        }
    }
}
