/*
 * Loads the gift entry and exit view animations from XML resources, and each call returns a new
 * instance. Each cast requires the resource's root element to match the type, or it throws
 * ClassCastException.
 */
package com.evtevex.utils.gift.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.evtevex.utils.R;

public class AnimUtils {
    public static AnimationSet getInAnimation(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_in);
    }

    /**
     * gift_in2 must be a translate animation, even though callers see only an Animation.
     */
    public static Animation getInAnimation2(Context context) {
        return (TranslateAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_in2);
    }

    public static AnimationSet getOutAnimation(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out);
    }

    public static AnimationSet getOutAnimation2(Context context) {
        return (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.gift_out2);
    }
}
