// Stand-in for uCrop's ScreenUtils (com.yalantis.ucrop.util, in neither served uCrop build).
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
