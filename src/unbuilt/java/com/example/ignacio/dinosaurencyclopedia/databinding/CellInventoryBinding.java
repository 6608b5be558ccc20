package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding for this cell layout: a ConstraintLayout root plus eleven required children. Only bind
 * calls the private constructor, and bind checks every child, so the public fields are never null.
 */
public final class CellInventoryBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The root view of this binding.
     */
    public final ConstraintLayout rootContainer;

    /**
     * Subview of the rootLayout.
     */
    public final Guideline guideline1;

    /**
     * Subview of the rootLayout.
     */
    public final Guideline guideline2;

    /**
     * Subview of the rootLayout.
     */
    public final Guideline guideline3;

    /**
     * Subview of the rootLayout.
     */
    public final Guideline guideline4;

    /**
     * Subview of the rootLayout.
     */
    public final Guideline guideline5;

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
    public final ImageView imageView3;

    /**
     * Subview of the rootLayout.
     */
    public final TextView textView1;

    /**
     * Subview of the rootLayout.
     */
    public final TextView textView2;

    /**
     * Subview of the rootLayout.
     */
    public final ErthoTextView titleText;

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
    public static CellInventoryBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without attaching. With true, inflate would return parent rather than the new
        // root, and bind would cast and search the wrong view.
        View root = inflater.inflate(2131558457, parent, false);

        // When attach is true, parent must be non-null, since addView is called on it.
        if (attach) {
            parent.addView(root);
        }

        // Binding runs after attaching, so a missing child throws only once the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * rootLayout and rootContainer always receive the same view from bind.
     */
    private CellInventoryBinding(ConstraintLayout rootLayout, ConstraintLayout rootContainer,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            TextView textView1, TextView textView2, ErthoTextView titleText) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.titleText = titleText;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static CellInventoryBinding bind(View view) {
        // The root is cast first, so a root of any other type fails with ClassCastException before
        // any child lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) view;

        // viewId is reassigned before each lookup, so the failure message names the resource of
        // the lookup that failed.
        int viewId;

        viewId = 2131362151;
        // The cast assumes the found view has the field's type. A view of another type under this
        // ID throws ClassCastException, not the NullPointerException below.
        Guideline guideline1 = (Guideline) ViewFinder.findChild(view, viewId);
        if (guideline1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362152;
        Guideline guideline2 = (Guideline) ViewFinder.findChild(view, viewId);
        if (guideline2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362153;
        Guideline guideline3 = (Guideline) ViewFinder.findChild(view, viewId);
        if (guideline3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362159;
        Guideline guideline4 = (Guideline) ViewFinder.findChild(view, viewId);
        if (guideline4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362161;
        Guideline guideline5 = (Guideline) ViewFinder.findChild(view, viewId);
        if (guideline5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362208;
        ImageView imageView1 = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362211;
        ImageView imageView2 = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362212;
        ImageView imageView3 = (ImageView) ViewFinder.findChild(view, viewId);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362621;
        TextView textView1 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362622;
        TextView textView2 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362626;
        ErthoTextView titleText = (ErthoTextView) ViewFinder.findChild(view, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // The root is passed twice, as rootLayout and as rootContainer, so both fields refer to
        // one ConstraintLayout.
        return new CellInventoryBinding((ConstraintLayout) view, rootLayout, guideline1, guideline2,
                guideline3, guideline4, guideline5, imageView1, imageView2, imageView3, textView1,
                textView2, titleText);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static CellInventoryBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one, and attach must stay false
        // because there is nothing to add the view to.
        return inflateWithParent(inflater, null, false);
    }
}
