// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing;

public abstract class GLRenderer {
    protected int width;
    protected int height;
    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    private float red;
    private float green;
    private float blue;
    private float alpha;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getBackgroundRed() {
        return red;
    }

    public float getBackgroundGreen() {
        return green;
    }

    public float getBackgroundBlue() {
        return blue;
    }

    public float getBackgroundAlpha() {
        return alpha;
    }

    protected void passShaderValues() {
    }

    protected void drawFrame() {
    }

    public void onDrawFrame() {
        drawFrame();
    }

    public void destroy() {
    }
}
