/*
 * Encodes a string as a square QR code bitmap using one shared BarcodeWriter; an encoding error is
 * printed and null is returned.
 */
package app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class QrCodeUtils {

    public static BarcodeWriter writer = new BarcodeWriter();

    /**
     * 生成目标内容二维码
     *
     * @param content 二维码内容
     * @param size    生成尺寸
     */
    public static Bitmap createQrCode(String content, int size) {
        try {
            // size is used for both width and height.
            return writer.encodeBitmap(content, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

}
