// Stand-in for the GL image-processing library of the Momo camera SDK (project.android.imageprocessing), which is not served by any registry.
package project.android.imageprocessing;

public class c_2 {
    private static final c_2 instance = new c_2();

    public static c_2 c() {
        return instance;
    }

    public b b(int width, int height) {
        return new b(width, height);
    }
}
