/*
 * Measures and empties the app's internal and external cache directories. getCacheSize sums both
 * trees recursively and formats the total with formatSize. clearCache deletes their contents
 * depth-first. A null external cache dir counts as zero and is skipped.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小
 *
 * The cache is the app's internal and external cache directories.
 */
public class FileSizeUtil {

    /**
     * 格式化大小, e.g. "0.0B", "12.5KB", "1.2MB".
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.0");
        // Each step divides by 1024 once more: 1536 bytes gives "1.5KB", and 3,145,728 bytes gives
        // "3.0MB".
        if (size < 1024) return df.format(size) + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static String getCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    public static void clearCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory cannot be listed, and such a directory adds
        // nothing to the total.
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes everything inside the directory, keeping the directory itself.
     */
    private static void clear(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete removes a directory only once it is
            // empty.
            clear(child);
            child.delete();
        }
    }
}
