/*
 * Two helpers: one gets a content Uri's media data column through the content resolver, and the
 * other strips the directory part from a path.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 *
 * 文件工具类
 *
 */
public class FileUtils {

    /**
     * 获取文件绝对路径
     *
     * @param context Context
     * @param uri 文件Uri
     * @return The value of the _data column, which is the absolute file path
     */
    @SuppressLint("Range")
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }

        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        // Only the data and display-name columns are requested, and only the first is read.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            // An empty cursor, a missing column or any read error makes getString throw, so the
            // result is an empty string, the same as for a null cursor. Only a null uri returns
            // null.
            cursor.moveToFirst();

            try {
                return cursor.getString(cursor.getColumnIndex(proj[0]));
            } catch (Exception e) {
                return "";
            } finally {
                cursor.close();
            }
        }

        return "";
    }

    /**
     * 根据文件路径获取文件名
     *
     * @param filepath 文件路径
     * @return 文件名
     */
    public static String getFileName(String filepath) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(filepath)) return filepath;
        // e.g. "/a/b/c.jpg" gives "c.jpg"; a path with no separator is returned whole.
        int pos = filepath.lastIndexOf(File.separator);
        if (pos != -1) {
            filepath = filepath.substring(pos + 1);
        }
        return filepath;
    }

}
