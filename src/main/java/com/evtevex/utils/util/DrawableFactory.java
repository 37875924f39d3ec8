/*
 * Builds GradientDrawable backgrounds from a fill color, an optional corner radius and an optional
 * stroke. The shorter int overloads forward to the four-argument form with a transparent stroke
 * color and zero width, so they produce borderless shapes.
 */
package com.evtevex.utils.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;

/**
 * <p>Draawble 工厂</p>
 */

public class DrawableFactory {

    public static GradientDrawable create(@ColorInt int solidColor){
       return create(solidColor,0);
    }

    public static GradientDrawable create(@ColorInt int solidColor,float cornerRadius){
        return create(solidColor,Color.TRANSPARENT,cornerRadius,0);
    }

    public static GradientDrawable create(@ColorInt int solidColor,@ColorInt int strokeColor,float cornerRadius,int strokeWidth){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(solidColor);
        // A stroke is added only when the color is not transparent and the width is nonzero, so
        // the values the shorter overloads pass leave the shape without a border.
        if (strokeColor!=Color.TRANSPARENT&&strokeWidth!=0){
            gradientDrawable.setStroke(strokeWidth,strokeColor);
        }
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }
    /**
     * The color text goes through Color.parseColor, which throws IllegalArgumentException for text
     * it does not recognize.
     */
    public static GradientDrawable create(@Size(min = 1) String solidColor,float cornerRadius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(solidColor));
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }


    /**
     * When the drawable is already a GradientDrawable, the same instance is recolored and
     * returned, so every holder of it sees the new fill. Anything else, including null, gets a new
     * square-cornered shape.
     */
    public static GradientDrawable create(Drawable drawable,@ColorInt int solidColor){
        if (drawable instanceof GradientDrawable){
           GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setColor(solidColor);
            return gradientDrawable;
        }
        return create(solidColor);
    }

}
