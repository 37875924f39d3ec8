// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary, not served by the registry): the library's preview screen is not here, so start shows nothing.
package com.previewlibrary;

import android.app.Activity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    private final Activity context;
    private final ArrayList<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private int duration;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        context = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        data.addAll(imgUrls);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        data.add(imgUrl);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        singleFling = isSingleFling;
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        drag = isDrag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
    }

    public enum IndicatorType {
        Dot, Number
    }
}
