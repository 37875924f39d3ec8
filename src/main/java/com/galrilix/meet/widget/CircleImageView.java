/*
 * ImageView that draws its image cropped to a circle. Each image setter turns the new image into a
 * Bitmap and rebuilds a clamped BitmapShader. onDraw then scales and centres that shader and fills
 * a circle whose radius is half the view's shorter side. When no bitmap can be made, nothing is
 * drawn.
 */
package com.galrilix.meet.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

@SuppressLint("AppCompatCustomView")
public class CircleImageView extends ImageView {

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private Bitmap bitmap;
    private BitmapShader shader;
    private Paint paint;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This builds the shader only if an image was already assigned while the superclass
        // constructor ran; otherwise it returns at once.
        initShader();
    }


    /**
     * A BitmapDrawable gives back its own bitmap. A ColorDrawable is painted into a 2x2 bitmap.
     * Any other drawable is rendered at its intrinsic size; a size of zero or less makes
     * createBitmap throw, which is caught, and the result is null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;
        try {
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    private void initShader() {
        if (bitmap == null) {
            return;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    /**
     * The bitmap is scaled so its width equals the view's shorter side and is centred in the
     * longer side. For example, in a 200x100 view a 50x50 bitmap gets scale 2 and is shifted by
     * (50, 0). A bitmap that exactly fills a square view is left unscaled.
     */
    private void updateShaderMatrix() {
        if (bitmap == null) {
            return;
        }
        int bitmapSize = Math.min(getWidth(), getHeight());
        if (bitmapSize == 0) {
            return;
        }
        if (bitmapSize != bitmap.getWidth() || bitmapSize != bitmap.getHeight() || getWidth() != getHeight()) {
            Matrix matrix = new Matrix();
            float scale = bitmapSize / (float) bitmap.getWidth();
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmapSize) / 2.0f, (getHeight() - bitmapSize) / 2.0f);
            shader.setLocalMatrix(matrix);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so this circle replaces ImageView's normal drawing, and a
        // missing or empty bitmap leaves the view blank.
        if (bitmap == null || shader == null || bitmap.getHeight() == 0 || bitmap.getWidth() == 0) {
            return;
        }
        updateShaderMatrix();
        paint.setShader(shader);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, Math.min(getWidth() / 2.0f, getHeight() / 2.0f), paint);

    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        initShader();
    }


    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        initShader();
    }


    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        initShader();
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears the bitmap, so the view draws nothing.
        bitmap = uri != null ? drawableToBitmap(getDrawable()) : null;
        initShader();
    }
}
