/*
 * Renders a string as a barcode bitmap with ZXing. encodeBitmap builds hints with a zero
 * quiet-zone margin, asks getCharsetHint whether UTF-8 must be requested, encodes into a bit
 * matrix and copies it pixel by pixel into an ARGB_8888 bitmap. Null contents or a format the
 * writer rejects yield null; other encoding failures surface as WriterException.
 */
package app.errors;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeGenerator {

    public static Bitmap encodeBitmap(String contents,
                                  BarcodeFormat format,
                                  int width, int height) throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType,Object> hints = new EnumMap<EncodeHintType,Object>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);

        String encoding = getCharsetHint(contents);
        if (encoding != null) {
            hints = new EnumMap<>(hints);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, width, height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int matrixWidth = result.getWidth();
        int matrixHeight = result.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                // Set modules become opaque black; unset ones are fully transparent (alpha zero),
                // so whatever lies behind the image shows through instead of white.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0x00FFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    public static String getCharsetHint(CharSequence data) {
        for (int i = 0; i < data.length(); i++) {
            // A char above 255 does not fit one Latin-1 byte: "é" (233) leaves the result null,
            // "€" (8364) returns "UTF-8". An empty string also returns null.
            if (data.charAt(i) > 255) {
                return "UTF-8";
            }
        }
        return null;
    }
}
