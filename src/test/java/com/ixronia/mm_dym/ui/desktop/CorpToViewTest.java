/*
 * A single Robolectric test, run with native graphics so Bitmap pixels are real, checking that
 * CorpToView's crop is the centred part of the picture at the picture's own pixel scale.
 */
package com.ixronia.mm_dym.ui.desktop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorpToViewTest {

    @Test
    public void theClipIsTheMiddleOfThePictureAtThePicturesOwnSize() {
        CorpToView view = new CorpToView(RuntimeEnvironment.getApplication(), null);
        float margin = 20 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        int size = (int) (200 + 2 * margin);
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        // A square frame of 200 px; the 400 x 200 picture (red left half, blue right half) just
        // covers it at scale 1, so the clip is its middle 200 x 200.
        view.setClipSize(200, 200);
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, x < 200 ? Color.RED : Color.BLUE);
            }
        }
        view.setBitmap(picture);

        Bitmap clip = view.getClipRectImage();

        assertEquals(200, clip.getWidth());
        assertEquals(200, clip.getHeight());
        // Clip x 99 maps to picture x 199, the last red column, and clip x 100 maps to picture x
        // 200, the first blue one; together they pin the offset at exactly 100 px with no scaling.
        assertEquals(Color.RED, clip.getPixel(99, 100));
        assertEquals(Color.BLUE, clip.getPixel(100, 100));
    }
}
