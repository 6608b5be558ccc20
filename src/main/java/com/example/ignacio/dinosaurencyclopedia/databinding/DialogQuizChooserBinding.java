/*
 * Gives typed access to a dialog layout rooted in a LinearLayout, holding three ErthoTextViews and
 * a FrameLayout. inflate builds the view tree and passes it to bind. bind searches the four
 * children in order and throws a NullPointerException naming the first absent one, so a returned
 * binding has no null field.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public final class DialogQuizChooserBinding implements ViewBinding {
    /**
     * Same object as dialogLayout: bind casts the root twice and passes it for both.
     */
    private final LinearLayout rootView;

    public final ErthoTextView firstErthoTextView;

    public final ErthoTextView secondErthoTextView;

    public final ErthoTextView thirdErthoTextView;

    public final FrameLayout frameLayout;

    public final LinearLayout dialogLayout;

    private DialogQuizChooserBinding(LinearLayout rootView, ErthoTextView firstErthoTextView, ErthoTextView secondErthoTextView, ErthoTextView thirdErthoTextView, FrameLayout frameLayout, LinearLayout dialogLayout) {
        this.rootView = rootView;
        this.firstErthoTextView = firstErthoTextView;
        this.secondErthoTextView = secondErthoTextView;
        this.thirdErthoTextView = thirdErthoTextView;
        this.frameLayout = frameLayout;
        this.dialogLayout = dialogLayout;
    }

    public static DialogQuizChooserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(2131558476, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogQuizChooserBinding bind(View rootView) {
        // id follows each lookup; if the first two ErthoTextViews are found but the third is not,
        // id is 2131361946 when the throw runs.
        int id = 2131361937;
        ErthoTextView firstErthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131361937);
        if (firstErthoTextView != null) {
            id = 2131361945;
            ErthoTextView secondErthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131361945);
            if (secondErthoTextView != null) {
                id = 2131361946;
                ErthoTextView thirdErthoTextView = (ErthoTextView)ViewBindings.findChildViewById(rootView, 2131361946);
                if (thirdErthoTextView != null) {
                    id = 2131361963;
                    FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131361963);
                    if (frameLayout != null) {
                        // Here the root is cast only after all four children are found, so a
                        // missing child is always reported before a wrong root class would be.
                        LinearLayout dialogLayout = (LinearLayout)rootView;
                        return new DialogQuizChooserBinding((LinearLayout)rootView, firstErthoTextView, secondErthoTextView, thirdErthoTextView, frameLayout, dialogLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DialogQuizChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
