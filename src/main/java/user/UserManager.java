package user;

import android.text.TextUtils;

import com.ixronia.mm_dym.common.bean.UsersinfoBean;

import app.util.JsonUtils;
import app.util.PrefsUtils;

/**
 * 当前用户
 *
 * Holds the signed-in user (tourist or account) in memory and on the device. The user is saved
 * as JSON in the prefs, so after a restart the first getUser() reads it back.
 */
public class UserManager {

    /**
     * Base address of the app's API. It is a setting: the system property
     * "mm_dym.base_url" overrides the placeholder host. Retrofit needs the trailing '/'.
     */
    public static final String BASE_URL = System.getProperty("mm_dym.base_url", "http://app.example/");

    /**
     * 幸运许愿签页面, the user id is appended to it.
     */
    public static final String wishUrl = BASE_URL + "Index/Wish/index?uid=";

    /**
     * 广告开关: 1 shows ads, 0 shows none. Set at start from the day gate, the permissions and
     * the user's isad; nothing is shown before that.
     */
    public static int adSwitch = 0;

    /**
     * Ad SDK app id and the express (feed) ad slot. Placeholders, like the other SDK keys.
     */
    public static String appId = "YOUR_AD_APP_ID";
    public static String expressAdCodeId = "YOUR_EXPRESS_AD_CODE_ID";

    private static final String KEY_USER = "USER_INFO";

    private static UsersinfoBean.DataBean user;

    /**
     * 获取当前用户
     *
     * @return the user, or null before the first setup has saved one
     */
    public static UsersinfoBean.DataBean getUser() {
        if (user == null) {
            String json = PrefsUtils.getString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                user = JsonUtils.fromJson(json, UsersinfoBean.DataBean.class);
            }
        }
        return user;
    }

    /**
     * 保存用户: makes it the current user and writes it to the device.
     */
    public static void saveUser(UsersinfoBean.DataBean data) {
        user = data;
        saveUser();
    }

    /**
     * 保存当前用户, after its fields were changed in place.
     */
    public static void saveUser() {
        PrefsUtils.putString(KEY_USER, user == null ? "" : JsonUtils.returnJson(user));
    }

    /**
     * 是否登录: the login flag is set and a user is stored.
     */
    public static boolean isLogin() {
        return PrefsUtils.getBoolean("USER_IS_LOGIN", false) && getUser() != null;
    }
}
