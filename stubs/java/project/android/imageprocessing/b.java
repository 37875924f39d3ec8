// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing;

public class b {
    private int width;
    private int height;

    public b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void b(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void c() {
        width = 0;
        height = 0;
    }
}
