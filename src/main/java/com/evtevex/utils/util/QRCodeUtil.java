/*
 * Renders a string as a QR code and writes it to a file as a JPEG. createQRImage encodes at a
 * larger size with no margin and high error correction. It crops any blank border left in the bit
 * matrix into a pixel array and scales the result to the requested width. It then passes the image
 * to addLogo, which centres an optional logo at one fifth of the code's width before the file is
 * written. Encoding and file errors are caught and reported as false.
 */
package com.evtevex.utils.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * Returns true only when the JPEG is fully written; widthPix is the side length of the final
     * square image, and the directory of filePath must already exist.
     */
    public static boolean createQRImage(String url, int widthPix, Bitmap logoBitmap, String filePath) {
        try {
            // A null or empty string is rejected before any encoding, and no file is written.
            if (url == null || "".equals(url) || url.length() < 1) {
                return false;
            }
            // Encoding size: below 100 the matrix is 200 pixels square, otherwise twice the
            // target, e.g. widthPix 300 gives 600; the image is scaled back down to widthPix
            // further on.
            int width = widthPix<100?200:widthPix * 2;
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets a reader recover from roughly 30% damaged modules, which leaves room
            // for the logo drawn over the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Margin 0 removes the quiet zone, but the matrix can still carry padding when width
            // is not a multiple of the module count, which the loop below crops.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, width, width, hints);
            // 从第一个黑点开始截取，去掉二维码四周的空白
            int[] pixels = null;
            int startNum = -1;
            int pixels_width = 0;
            // Rows are scanned top-down; once the first black pixel is found, the loop runs only
            // until the crop square's last row, startNum + pixels_width.
            for (int y = 0; y < width && (startNum == -1 || y < startNum + pixels_width); y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        if (startNum == -1) {
                            // The first black pixel is the corner of the top-left finder pattern,
                            // so its column x is taken as the padding on every side: with width
                            // 600 and x = 3 the square is 594 pixels, covering rows and columns 3
                            // to 596.
                            pixels_width = width - 2 * x;
                            pixels = new int[pixels_width * pixels_width];
                            startNum = x;
                        }
                        // startNum is subtracted from both x and y, so row and column padding are
                        // treated as equal; rows above the first black pixel never reach this
                        // point.
                        pixels[(y - startNum) * pixels_width + (x - startNum)] = Color.BLACK;
                    } else {
                        // White pixels outside the crop columns, and every pixel before the first
                        // black one, are dropped.
                        if (startNum != -1 && pixels != null &&
                                x >= startNum && x < startNum + pixels_width) {
                            pixels[(y - startNum) * pixels_width + (x - startNum)] = Color.WHITE;
                        }
                    }
                }
            }

            // RGB_565 has no alpha, which is enough for a black-and-white code; addLogo later
            // draws onto an ARGB_8888 copy.
            Bitmap bitmap = Bitmap.createBitmap(pixels_width, pixels_width, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, pixels_width, 0, 0, pixels_width, pixels_width);
            // Scale factor back to the requested width, e.g. 300 / 594 ≈ 0.505, which gives a
            // bitmap about 300 pixels square; filter = true smooths the downscale.
            float m = widthPix/ (float)pixels_width;
            L.INSTANCE.d("fman_pixelsWidth = " + pixels_width + ", widthPix=" + widthPix+ ", width=" + width+ ", m=" + m);
            Matrix matrix = new Matrix();
            matrix.postScale(m, m);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            // addLogo returns the same bitmap when logoBitmap is null and returns null if drawing
            // fails, in which case nothing is written.
            bitmap = addLogo(bitmap, logoBitmap);
            if (bitmap != null) {
                // JPEG at quality 100 to filePath; the stream is not closed here, and logoBitmap
                // is drawn by addLogo above.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(filePath))) {
                    return true;
                }
            }
            return false;
        } catch (WriterException | IOException e) {
            // FileOutputStream throws FileNotFoundException, an IOException, when the path cannot
            // be opened, so the method ends here and returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Draws qrBitmap onto a new bitmap of the same size and overlays logoBitmap centred at one
     * fifth of the code's width, keeping the logo's aspect ratio because one factor scales both
     * axes. It returns null for a null or zero-sized code, and the code unchanged when there is no
     * usable logo.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        //将 logo 缩放到二维码宽度的 1/5
        float scaleSize = (qrBitmapWidth * 1.0f) / 5 / logoBitmapWidth;
        Bitmap temp = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(temp);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the centre lets the logo be placed with unscaled coordinates: a
            // 300-pixel code and a 150-pixel logo give scale 0.4 and left 75, so the logo's span
            // 75..225 maps to 120..180, 60 pixels wide and centred.
            canvas.scale(scaleSize, scaleSize, qrBitmapWidth / 2, qrBitmapHeight / 2);
            // The subtraction and halving use integer arithmetic, so an odd difference is rounded
            // toward zero before the float conversion.
            float left = (qrBitmapWidth - logoBitmapWidth) / 2;
            float top = (qrBitmapHeight - logoBitmapHeight) / 2;
            canvas.drawBitmap(logoBitmap, left, top, null);
            canvas.save();
            canvas.restore();
            qrBitmap = temp;
        } catch (Exception e) {
            // Any drawing failure makes the result null, which createQRImage treats as failure.
            qrBitmap = null;
            e.getStackTrace();
        }
        return qrBitmap;
    }
}
