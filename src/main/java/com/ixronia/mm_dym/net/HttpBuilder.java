/*
 * Stamps a parameter map with a timestamp, an optional uid and a signature, then returns the
 * shared HttpApi so the same map can be sent.
 */
package com.ixronia.mm_dym.net;

import user.UserManager;
import app.util.PrefsUtils;
import app.util.SignUtil;

import java.util.Map;

public class HttpBuilder {


    public static HttpApi build(Map<String, Object> paramMap) {
        getParamMap(paramMap);
        return HttpMethods.getInstance().getHttpApi();
    }

    private static Map<String, Object> getParamMap(Map<String, Object> paramMap) {
        paramMap.put("timestamp", System.currentTimeMillis());
        if (PrefsUtils.getBoolean("USER_IS_LOGIN", true) && UserManager.getUser()!=null)
        paramMap.put("uid", UserManager.getUser().getId());
        // Runs after the puts, so the map handed to SignUtil.sign already holds timestamp and uid.
        paramMap.put("sign", SignUtil.sign(paramMap, "YOUR_SIGN_KEY"));
        return paramMap;
    }
}
