package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding whose only required child is the FrameLayout frameContainer. bind throws unless that
 * child exists.
 */
public final class DialogSettingsBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootLayout;

    /**
     * Subview of the rootLayout.
     */
    public final FrameLayout frameContainer;

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     * @param parent The view group that will become the parent of the root view of the returned
     * binding. The {@code attach} value determines whether the view will actually become
     * a descendant of {@code parent}.
     * @param attach {@code true} to attach the inflated view group to {@code parent}, {@code false}
     * otherwise.
     */
    public static DialogSettingsBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        View root = inflater.inflate(2131558485, parent, false);

        // When attach is true, parent must be non-null, since addView is called on it.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    private DialogSettingsBinding(LinearLayout rootLayout, FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static DialogSettingsBinding bind(View view) {
        int viewId;

        viewId = 2131362128;
        FrameLayout frameContainer = (FrameLayout) ViewFinder.findChild(view, viewId);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // The root cast comes after the child lookup, so a missing frameContainer is reported
        // before a wrong root type.
        return new DialogSettingsBinding((LinearLayout) view, frameContainer);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static DialogSettingsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so attach is false and no layout params come from a parent.
        return inflateWithParent(inflater, null, false);
    }
}
