package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding with a LinearLayout root, two required ImageViews and a required TextView. bind checks
 * each child, so the public fields are never null.
 */
public final class ToolbarBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootLayout;

    /**
     * Subview of the rootLayout.
     */
    public final ImageView imageView1;

    /**
     * Subview of the rootLayout.
     */
    public final ImageView imageView2;

    /**
     * Subview of the rootLayout.
     */
    public final TextView textView;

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
    public static ToolbarBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false gives the root layout params without attaching
        // it. Attaching here would make inflate return parent, and bind would then search parent
        // instead of the toolbar root.
        View root = inflater.inflate(2131558604, parent, false);

        // When attach is true, parent must be non-null, since addView is called on it.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    private ToolbarBinding(LinearLayout rootLayout, ImageView imageView1, ImageView imageView2,
            TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static ToolbarBinding bind(View view) {
        // Lookups run in field order and stop at the first missing ID, which the message names.
        int viewId;

        viewId = 2131362592;
        ImageView imageView1 = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362593;
        ImageView imageView2 = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362594;
        TextView textView = (TextView) ViewFinder.findChild(view, viewId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // The root cast runs after all lookups, so a missing child is reported before a root that
        // is not a LinearLayout.
        return new ToolbarBinding((LinearLayout) view, imageView1, imageView2, textView);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // No parent is given, so attach is false and no layout params come from a parent.
        return inflateWithParent(inflater, null, false);
    }
}
