// Stand-in for CameraX's CameraView (androidx.camera:camera-view, removed after the 1.0.0 alphas; no served version has it): a plain frame with no camera preview.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
