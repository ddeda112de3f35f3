package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * assets 读取
 */
public class AssetUtils {

    /**
     * 读取 assets 下的文本文件
     *
     * @param fileName path inside assets
     * @param charset  e.g. "utf-8"
     * @return the file's text, or "" when it can't be read
     */
    public static String readAsset(Context context, String fileName, String charset) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
