/*
 * Gives typed access to a dialog layout rooted in a LinearLayout, holding a FrameLayout, an
 * ErthoTextView and one ImageView. inflate produces the view tree and hands it to bind. bind finds
 * the three children in order and throws a NullPointerException naming the first one missing.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class DialogDragTutorialBinding implements ViewBinding {
    /**
     * Same object as dialogLayout; bind passes the cast root for both.
     */
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final ErthoTextView erthoTextView;

    public final LinearLayout dialogLayout;

    public final ImageView imageView;

    private DialogDragTutorialBinding(LinearLayout rootView, FrameLayout frameLayout, ErthoTextView erthoTextView, LinearLayout dialogLayout, ImageView imageView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.erthoTextView = erthoTextView;
        this.dialogLayout = dialogLayout;
        this.imageView = imageView;
    }

    public static DialogDragTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, and a
        // parent, if given, only shapes layout parameters. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(2131558474, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogDragTutorialBinding bind(View rootView) {
        int id = 2131361963;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361963);
        if (frameLayout != null) {
            id = 2131362047;
            ErthoTextView erthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131362047);
            if (erthoTextView != null) {
                // Cast after the frame and ErthoTextView are found; a root of another class then
                // throws ClassCastException before the ImageView is searched.
                LinearLayout dialogLayout = (LinearLayout)rootView;
                id = 2131362077;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131362077);
                if (imageView != null)
                    return new DialogDragTutorialBinding(dialogLayout, frameLayout, erthoTextView, dialogLayout, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogDragTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
