/*
 * Callback pair signalled when a surface becomes available and when it is destroyed.
 */
package surface;

public interface SurfaceListener {
    void onSurfaceAvailable();

    void onSurfaceDestroyed();
}
