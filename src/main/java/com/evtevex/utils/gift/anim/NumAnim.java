/*
 * Plays a pop effect on a view, scaling it from 1.6 down to 1 over 400 ms with overshoot. Each
 * start replaces the previous run.
 */
package com.evtevex.utils.gift.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {
    private Animator lastAnimator = null;

    public void start(final View view) {
        // Listeners are removed before end(), so the old run's end callbacks do not fire. end()
        // leaves the earlier view at its final scale of 1.
        if (lastAnimator != null) {
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }
}
