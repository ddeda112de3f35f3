/*
 * Rounds the corners of a Glide bitmap with a radius fixed at construction. equals, hashCode and
 * updateDiskCacheKey all derive from that pixel radius together with ID. As a result, Glide's
 * memory and disk caches treat two instances with the same radius as one transformation and keep
 * copies with different rounding apart.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径以 dp 给出（如日记日历缩略图的 8dp）。
 */
public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "widget.RoundCornerTransform";

    /** Radius in px, converted once from the dp value. */
    private final int radius;

    public RoundCornerTransform(Context context, int radiusDp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5,
        // plus 0.5 is 5.0, stored as 5.
        radius = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes change with the radius, so a disk-cached result for one radius is not
        // served for another.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
