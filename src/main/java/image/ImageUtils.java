/*
 * Reads the bound framebuffer's pixels into a PNG file at path. Rows are flipped vertically
 * because GL reads bottom-up while a Bitmap stores rows top-down.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import logging.RenderLog;

public class ImageUtils {
    public static void savePixels(String path, int width, int height) {
        // Four bytes per RGBA pixel, so 720×1280 needs 3,686,400 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        Matrix matrix = new Matrix();
        matrix.preScale(1f, -1f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // Write failures are only logged through RenderLog, and the method returns normally either
        // way.
        try (FileOutputStream out = new FileOutputStream(path)) {
            flipped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            RenderLog.error(e);
        }
    }
}
