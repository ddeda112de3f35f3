// Stand-in for Umeng analytics (com.umeng.analytics): no analytics; the call does nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onProfileSignIn(String userId) {
    }
}
