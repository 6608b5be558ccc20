package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding with a LinearLayout root and two required TextViews. Both are checked in bind, so the
 * public fields are never null.
 */
public final class DialogMessageBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final LinearLayout rootLayout;

    /**
     * Subview of the rootLayout.
     */
    public final TextView textView1;

    /**
     * Subview of the rootLayout.
     */
    public final TextView textView2;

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
    public static DialogMessageBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // Here parent only supplies layout params. Attaching is done below, so bind receives the
        // new root and not parent.
        View root = inflater.inflate(2131558480, parent, false);

        if (attach) {
            // When attach is true, parent must be non-null.
            parent.addView(root);
        }

        return bind(root);
    }

    private DialogMessageBinding(LinearLayout rootLayout, TextView textView1,
            TextView textView2) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static DialogMessageBinding bind(View view) {
        // The root is cast only at the end, so a missing child is reported before a root of the
        // wrong type is detected.
        int viewId;

        viewId = 2131362058;
        TextView textView1 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362059;
        TextView textView2 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new DialogMessageBinding((LinearLayout) view, textView1, textView2);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
