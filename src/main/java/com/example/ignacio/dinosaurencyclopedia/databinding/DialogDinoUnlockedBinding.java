/*
 * Builds typed access to a dialog layout rooted in a LinearLayout, keeping final references to a
 * FrameLayout, an ErthoTextView, two ImageViews and two TextViews. A caller either inflates the
 * layout through one of the inflate methods, which end in bind, or passes an existing view tree
 * straight to bind. bind finds each view in a fixed order. At the first one missing it throws a
 * NullPointerException naming that view's resource; otherwise the private constructor stores every
 * reference once.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class DialogDinoUnlockedBinding implements ViewBinding {
    /**
     * Same object as dialogLayout, because bind passes the cast root for both parameters.
     */
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final ErthoTextView erthoTextView;

    public final LinearLayout dialogLayout;

    public final ImageView firstImageView;

    public final ImageView secondImageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    private DialogDinoUnlockedBinding(LinearLayout rootView, FrameLayout frameLayout, ErthoTextView erthoTextView, LinearLayout dialogLayout, ImageView firstImageView, ImageView secondImageView, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.erthoTextView = erthoTextView;
        this.dialogLayout = dialogLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static DialogDinoUnlockedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
        // a non-null parent still supplies layout parameters. Attaching is then done by hand, so
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(2131558472, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogDinoUnlockedBinding bind(View rootView) {
        // id tracks the lookup in progress so the throw at the end names the view that failed: if
        // the frame is found but the ErthoTextView is not, id is 2131362047 there.
        int id = 2131361963;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361963);
        if (frameLayout != null) {
            id = 2131362047;
            ErthoTextView erthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131362047);
            if (erthoTextView != null) {
                // The root is cast only after the first two lookups succeed, so a root that is not
                // a LinearLayout gives ClassCastException here rather than the missing-view error.
                LinearLayout dialogLayout = (LinearLayout)rootView;
                id = 2131362186;
                ImageView firstImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362186);
                if (firstImageView != null) {
                    id = 2131362187;
                    ImageView secondImageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362187);
                    if (secondImageView != null) {
                        id = 2131362417;
                        TextView firstTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362417);
                        if (firstTextView != null) {
                            id = 2131362592;
                            TextView secondTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362592);
                            if (secondTextView != null)
                                return new DialogDinoUnlockedBinding(dialogLayout, frameLayout, erthoTextView, dialogLayout, firstImageView, secondImageView, firstTextView, secondTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogDinoUnlockedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
