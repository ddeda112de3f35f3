// Stand-in for JPush (cn.jpush.android.api): no push service. init does nothing and there is never
// a registration id, so getRegistrationID answers "" (as the SDK does before registering).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
