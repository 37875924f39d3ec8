/*
 * Places one drawable resource on a chosen side of a TextView, sized either to the drawable's
 * minimum size or to given pixel dimensions. Each public method loads the resource, sets its
 * bounds directly or through a getDrawable helper, and calls setCompoundDrawables. It passes null
 * for the other three sides, so any drawables already there are removed.
 */
package com.evtevex.utils.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class TVUtil {


    /**
     * 设置在顶端
     */
    public static void drawableTop(TextView textView, @DrawableRes int img_drawable) {
        textView.setCompoundDrawables(null, getDrawable(textView, img_drawable), null, null);
    }

    /**
     * A new Drawable instance is loaded on each call, so the bounds set here apply only to this
     * view.
     */
    private static Drawable getDrawable(TextView textView, int img_drawable) {
        Drawable drawable_share1 = textView.getResources().getDrawable(img_drawable);
        //必须设置图片大小，否则不显示
        drawable_share1.setBounds(0, 0, drawable_share1.getMinimumWidth(), drawable_share1.getMinimumHeight());
        return drawable_share1;
    }

    /**
     * 设置在底端
     */
    public static void drawableBottom(TextView textView, @DrawableRes int img_drawable) {
        textView.setCompoundDrawables(null, null, null, getDrawable(textView, img_drawable));
    }

    /**
     * 设置在左边
     */
    public static void drawableLeft(TextView textView, @DrawableRes int img_drawable) {
        textView.setCompoundDrawables(getDrawable(textView, img_drawable), null, null, null);
    }

    /**
     * 设置在右边
     */
    public static void drawableRight(TextView textView, @DrawableRes int img_drawable) {
        textView.setCompoundDrawables(null, null, getDrawable(textView, img_drawable), null);
    }

    /**
     * 设置在底端
     */
    public static void drawableBottom(TextView textView, @DrawableRes int img_drawable,int size) {
        // One size serves as both width and height, so the icon is square, e.g. size 48 gives
        // bounds 0,0,48,48 whatever the image's aspect ratio.
        textView.setCompoundDrawables(null, null, null, getDrawable(textView, img_drawable,size,size));
    }

    /**
     * 设置在左边
     */
    public static void drawableLeft(TextView textView, @DrawableRes int img_drawable,int size) {
        textView.setCompoundDrawables(getDrawable(textView, img_drawable,size,size), null, null, null);
    }

    /**
     * 设置在右边
     */
    public static void drawableRight(TextView textView, @DrawableRes int img_drawable,int size) {
        textView.setCompoundDrawables(null, null, getDrawable(textView, img_drawable,size,size), null);
    }

    /**
     * 设置在顶端
     */
    public static void drawableTop(TextView textView, @DrawableRes int img_drawable,int size) {
        // Sets the bounds inline, with the same result as getDrawable(textView, img_drawable,
        // size, size).
        Drawable drawable =textView.getResources().getDrawable(img_drawable);
        drawable.setBounds(0,0,size,size);
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * width and height are in pixels, and the drawable is stretched to fill them.
     */
    private static Drawable getDrawable(TextView textView, int img_drawable,int width,int height) {
        Drawable drawable_share = textView.getResources().getDrawable(img_drawable);
        //必须设置图片大小，否则不显示
        drawable_share.setBounds(0, 0, width, height);
        return drawable_share;
    }

    /**
     * 设置在底端
     */
    public static void drawableBottom(TextView textView, @DrawableRes int img_drawable,int width,int height) {
        textView.setCompoundDrawables(null, null, null, getDrawable(textView, img_drawable,width,height));
    }

    /**
     * 设置在左边
     */
    public static void drawableLeft(TextView textView, @DrawableRes int img_drawable,int width,int height) {
        textView.setCompoundDrawables(getDrawable(textView, img_drawable,width,height), null, null, null);
    }

    /**
     * 设置在右边
     */
    public static void drawableRight(TextView textView, @DrawableRes int img_drawable,int width,int height) {
        textView.setCompoundDrawables(null, null, getDrawable(textView, img_drawable,width,height), null);
    }

    /**
     * 设置在顶端
     */
    public static void drawableTop(TextView textView, @DrawableRes int img_drawable,int width,int height) {
        // Sets the bounds inline, with the same result as getDrawable(textView, img_drawable,
        // width, height).
        Drawable drawable =textView.getResources().getDrawable(img_drawable);
        drawable.setBounds(0,0,width,height);
        textView.setCompoundDrawables(null, drawable, null, null);
    }
}
