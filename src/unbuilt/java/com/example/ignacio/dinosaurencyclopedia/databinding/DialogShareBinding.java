package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding with a LinearLayout root and five required children. linearLayout3 is not a child: bind
 * fills it with the root itself, so it and rootLayout are one view.
 */
public final class DialogShareBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootLayout;

    /**
     * Subview of the rootLayout.
     */
    public final ImageView imageView;

    /**
     * Subview of the rootLayout.
     */
    public final LinearLayout linearLayout1;

    /**
     * Subview of the rootLayout.
     */
    public final LinearLayout linearLayout2;

    /**
     * Subview of the rootLayout.
     */
    public final FrameLayout frameLayout;

    /**
     * The root view of this binding.
     */
    public final LinearLayout linearLayout3;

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
    public static DialogShareBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // The parent gives layout params without attaching. Attaching here would make inflate
        // return parent, which bind would then bind instead of the new root.
        View root = inflater.inflate(2131558486, parent, false);

        if (attach) {
            // When attach is true, parent must be non-null.
            parent.addView(root);
        }

        return bind(root);
    }

    private DialogShareBinding(LinearLayout rootLayout, ImageView imageView,
            LinearLayout linearLayout1, LinearLayout linearLayout2, FrameLayout frameLayout,
            LinearLayout linearLayout3, TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.frameLayout = frameLayout;
        this.linearLayout3 = linearLayout3;
        this.textView = textView;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static DialogShareBinding bind(View view) {
        int viewId;

        // Lookups run in field order, and the first missing child stops bind, so the message names
        // only that one ID.
        viewId = 2131361930;
        ImageView imageView = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131361953;
        LinearLayout linearLayout1 = (LinearLayout) ViewFinder.findChild(view, viewId);
        if (linearLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131361954;
        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(view, viewId);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131361966;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(view, viewId);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // The root is cast between lookups. A missing imageView, linearLayout1, linearLayout2 or
        // frameLayout throws before a wrong root type is detected, while a missing textView is
        // found only after the cast succeeds.
        LinearLayout rootLayout = (LinearLayout) view;

        viewId = 2131362292;
        TextView textView = (TextView) ViewFinder.findChild(view, viewId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // rootLayout is passed twice, filling both rootLayout and linearLayout3.
        return new DialogShareBinding(rootLayout, imageView, linearLayout1, linearLayout2,
                frameLayout, rootLayout, textView);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static DialogShareBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
