/*
 * Renders text as a PDF417 barcode in a ZXing BitMatrix sized to the requested width and height.
 * encode rejects any other format, starts from a margin of 30 and error-correction level 2,
 * applies overrides from the hints, and passes the result to encodeToMatrix. encodeToMatrix builds
 * the barcode, rotates it when its orientation differs from the requested box, and picks the
 * largest whole scale that fits. toBitMatrix then copies the rows into a margined matrix from the
 * bottom row upward.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final  class Pdf417Writer implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder  = new PDF417();
    int margin = 30;
    int errorCorrection = 2;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // The value is read through toString, so either a Boolean or a string works. Any text
        // other than "true", in any case, gives false.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        // Compaction.valueOf needs an exact enum constant name, such as "TEXT", and throws
        // IllegalArgumentException for anything else.
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // The hint value must be a Dimensions object, or this cast throws ClassCastException.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        // The arguments go in the order maxCols, minCols, maxRows, minRows, not in accessor
        // order. Keep this pairing if either signature changes.
        encoder.setDimensions(dimensions.getMaxCols(),
                      dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
      }

      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // Integer.parseInt throws NumberFormatException if the value is not a plain integer.
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Charset.forName throws for an unknown or unsupported charset name.
        Charset charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(charset);
      }
    }

    return encodeToMatrix(encoder,contents, errorCorrection, width, height, margin);
  }

  public static BitMatrix encodeToMatrix(PDF417 encoder,
                                          String contents,
                                          int errorCorrection,
                                          int width,
                                          int height,
                                          int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrection);
    // Each barcode module becomes 1 pixel wide and each barcode row becomes 4 pixels tall.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // The matrix is rotated when exactly one of two things holds: the box is taller than wide, or
    // the matrix is taller than wide. Example: a 400x200 box with a 100-wide, 40-tall matrix
    // matches both ways, so it is not rotated.
    if ((height > width) ^ (originalScale[0].length < originalScale.length)) {
      originalScale = rotateMatrix(originalScale);
      rotated = true;
    }

    // Example: a 100x40 matrix in a 400x200 box gives scaleX 4, scaleY 5 and scale 4. Integer
    // division rounds down, so the result always fits the box.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);

    // When the scale is 0 or 1 the 1x4 matrix is used unchanged. A box smaller than the matrix
    // therefore still yields a matrix larger than the box.
    if (scale > 1) {
      byte[][] scaledMatrix =
          encoder.getBarcodeMatrix().getScaledMatrix(scale,
              scale * 4);
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix,margin);
    }
    return toBitMatrix(originalScale,margin);
  }
   public static BitMatrix toBitMatrix(byte[][] input, int margin) {
    // The margin is added on every side. For example, a 100x40 input with a margin of 30 gives a
    // 160x100 output.
    int width = input[0].length + 2 * margin;
    int height = input.length + 2 * margin;
    BitMatrix output = new BitMatrix(width, height);

    output.clear();

    // Rows are written from the bottom upward, so input row 0 ends up at the lowest row inside the
    // margin. In the 160x100 example that is y = 69.
    int yOutput = output.getHeight() - margin - 1;
    for (int y = 0; y < input.length; y++) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        // Only cells equal to 1 set a bit, and every other value stays clear.
        if (inputY[x] == 1) {
          output.set(x + margin, yOutput);
        }
      }
      yOutput--;
    }
    return output;
  }

  public static byte[][] rotateMatrix(byte[][] matrix) {
    int oldWidth = matrix[0].length;
    int oldHeight = matrix.length;
    // The new matrix has the row and column counts swapped.
    byte[][] newMatrix = new byte[oldWidth][oldHeight];

    for (int oldX = 0; oldX < oldHeight; ++oldX) {
      // Element [r][c] moves to [c][oldHeight - 1 - r], which turns the matrix 90 degrees
      // clockwise. In a 2-row matrix, [0][0] moves to [0][1].
      int newY = oldHeight - oldX - 1;

      for (int oldY = 0; oldY < oldWidth; ++oldY) {
        newMatrix[oldY][newY] = matrix[oldX][oldY];
      }
    }
    return newMatrix;
  }

}
