/*
 * Builds an OpenGL matrix that shows an image in a view of another aspect ratio, by stretch,
 * center-crop or center-inside. The matrix is an orthographic projection times a camera at z=1
 * looking at the origin. flip mirrors an existing matrix.
 */
package com.dorviria.gl.utils;

import android.opengl.Matrix;

public class MatrixUtils {
    public static final int TYPE_FITXY = 0;
    public static final int TYPE_CENTERCROP = 1;
    public static final int TYPE_CENTERINSIDE = 2;

    public static void getMatrix(float[] matrix, int type, int imgWidth, int imgHeight, int viewWidth, int viewHeight) {
        Matrix.setIdentityM(matrix, 0);
        // Stretch, or any size of zero or less, leaves identity, which also keeps the ratios from
        // dividing by zero.
        if (imgHeight <= 0 || imgWidth <= 0 || viewWidth <= 0 || viewHeight <= 0 || type == TYPE_FITXY) {
            return;
        }
        float sWhView = (float) viewWidth / viewHeight;
        float sWhImg = (float) imgWidth / imgHeight;
        float[] projection = new float[16];
        float[] camera = new float[16];
        // Any type other than center-crop is handled as center-inside.
        boolean crop = type == TYPE_CENTERCROP;
        if (sWhImg > sWhView) {
            // For an image of 1920x1080 (1.78) in a view of 1080x1080 (1.0), crop gives s of 0.56,
            // an x range of ±0.56 that shows the middle of the width. Inside gives s of 1.78, a y
            // range of ±1.78 that shrinks the image to 56% of the height.
            float s = crop ? sWhView / sWhImg : sWhImg / sWhView;
            if (crop) {
                Matrix.orthoM(projection, 0, -s, s, -1, 1, 1, 3);
            } else {
                Matrix.orthoM(projection, 0, -1, 1, -s, s, 1, 3);
            }
        } else {
            float s = crop ? sWhImg / sWhView : sWhView / sWhImg;
            if (crop) {
                Matrix.orthoM(projection, 0, -1, 1, -s, s, 1, 3);
            } else {
                Matrix.orthoM(projection, 0, -s, s, -1, 1, 1, 3);
            }
        }
        Matrix.setLookAtM(camera, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
        Matrix.multiplyMM(matrix, 0, projection, 0, camera, 0);
    }

    public static void flip(float[] matrix, boolean x, boolean y) {
        if (x || y) {
            Matrix.scaleM(matrix, 0, x ? -1 : 1, y ? -1 : 1, 1);
        }
    }
}
