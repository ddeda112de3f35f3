package text;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null, empty or only whitespace
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
