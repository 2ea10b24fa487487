/*
 * An ImageView that spins without end around its own center at a linear speed, one full turn per
 * duration milliseconds. The constructor starts the spin. Setting the view VISIBLE restarts it
 * from zero, and hiding or detaching the view clears it.
 */
package com.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RateView extends ImageView{

    private Animation rotateAnimation;
    /**
     * Milliseconds per 360-degree turn; the default of 1000 gives one turn per second.
     */
    private int duration = 1000;

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimation();
    }

    private void initAnimation() {
        // A pivot of 0.5 relative to self on both axes places the pivot at the view's center.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        startAnimation(rotateAnimation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the current visibility, so a view that is still visible starts spinning again
        // after onDetachedFromWindow cleared it.
        setVisibility(getVisibility());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    public void setDuration(int ms){
        duration = ms;
        // Updates the Animation object that was already created instead of building a new one.
        rotateAnimation.setDuration(duration);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE){
            // Clearing first makes each call with VISIBLE restart the spin from 0 degrees.
            clearAnimation();
            startAnimation(rotateAnimation);
        }else {
            clearAnimation();
        }
    }
}
