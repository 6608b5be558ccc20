/*
 * Gives typed access to a layout rooted in a ConstraintLayout with one ImageView and one
 * FrameLayout. inflate builds the view tree, and bind finds the two children, throwing a
 * NullPointerException that names whichever is missing first.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPurchaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    private DialogPurchaseBinding(ConstraintLayout rootView, ImageView imageView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    public static DialogPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558475, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogPurchaseBinding bind(View rootView) {
        // If the ImageView is missing, id still holds 2131361938 and the error names it; the
        // FrameLayout is then never searched.
        int id = 2131361938;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131361938);
        if (imageView != null) {
            id = 2131362008;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362008);
            if (frameLayout != null) {
                // The root is cast only after both lookups succeed, and no second field aliases
                // it, so getRoot is the only way to reach it.
                return new DialogPurchaseBinding((ConstraintLayout)rootView, imageView, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
