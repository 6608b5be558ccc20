/*
 * Gives typed access to a dialog layout rooted in a LinearLayout, holding a FrameLayout, an
 * ErthoTextView, one ImageView and two TextViews. inflate builds the view tree and passes it to
 * bind. bind finds the five children in order, casts the root after the second, and throws a
 * NullPointerException naming the first child it cannot find.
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

public final class DialogScaleComparatorBinding implements ViewBinding {
    /**
     * Same object as dialogLayout, since bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final ErthoTextView erthoTextView;

    public final LinearLayout dialogLayout;

    public final ImageView imageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    private DialogScaleComparatorBinding(LinearLayout rootView, FrameLayout frameLayout, ErthoTextView erthoTextView, LinearLayout dialogLayout, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.erthoTextView = erthoTextView;
        this.dialogLayout = dialogLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static DialogScaleComparatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root that bind needs. parent must be non-null if
        // attachToParent is true, since addView is then called on it.
        View view = inflater.inflate(2131558478, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogScaleComparatorBinding bind(View rootView) {
        // id tracks the current lookup; if the ImageView is absent, id is 2131362187 at the throw
        // and the message names that resource.
        int id = 2131361963;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361963);
        if (frameLayout != null) {
            id = 2131362047;
            ErthoTextView erthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131362047);
            if (erthoTextView != null) {
                // Cast after two lookups, so a root of another class throws ClassCastException
                // only when the frame and ErthoTextView exist.
                LinearLayout dialogLayout = (LinearLayout)rootView;
                id = 2131362187;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362187);
                if (imageView != null) {
                    id = 2131362417;
                    TextView firstTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362417);
                    if (firstTextView != null) {
                        id = 2131362592;
                        TextView secondTextView = (TextView)ViewBindings.findChildViewById(rootView, 2131362592);
                        if (secondTextView != null)
                            return new DialogScaleComparatorBinding(dialogLayout, frameLayout, erthoTextView, dialogLayout, imageView, firstTextView, secondTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogScaleComparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the root typed as LinearLayout, the same object as dialogLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
