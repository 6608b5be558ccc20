/*
 * Animates a CircleShadowView's radius linearly in interpolated time, from the radius read in
 * setTarget to the given end radius. setTarget must run before the animation starts, since
 * applyTransformation dereferences the view.
 */
package com.example.ignacio.dinosaurencyclopedia.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleRadiusAnimation extends Animation {
    private float endRadius;
    private CircleShadowView circleView;
    private float startRadius;

    public CircleRadiusAnimation(int duration) {
        setDuration((long) duration);
    }

    /**
     * The start radius is captured now, so radius changes made between this call and the animation
     * start are ignored.
     */
    public void setTarget(CircleShadowView view, int endRadius2) {
        this.startRadius = view.getRadius();
        this.endRadius = (float) endRadius2;
        this.circleView = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With start 0, end 200 and interpolatedTime 0.25, the radius becomes 0 + 200 × 0.25 = 50.
        float newRadius = this.startRadius + ((this.endRadius - this.startRadius) * interpolatedTime);
        this.circleView.setRadius(newRadius);
        this.circleView.requestLayout();
    }
}
