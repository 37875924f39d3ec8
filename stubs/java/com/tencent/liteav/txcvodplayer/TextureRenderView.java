// Stand-in for the Tencent LiteAV SDK's TextureRenderView (not served by the registry): a plain TextureView.
package com.tencent.liteav.txcvodplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureRenderView extends TextureView {

    public TextureRenderView(Context context) {
        super(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
