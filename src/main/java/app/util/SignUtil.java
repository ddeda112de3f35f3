package app.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名
 *
 * sign = md5 of the parameters sorted by name, joined as "k1=v1&k2=v2&", followed by
 * "key=" + the key.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        return UpdateChecker.md5(sb.toString());
    }
}
