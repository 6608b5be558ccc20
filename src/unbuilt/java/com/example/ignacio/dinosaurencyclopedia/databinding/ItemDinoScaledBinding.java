package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

import viewbinding.RootBinding;
import viewbinding.ViewFinder;

/**
 * Binding whose root is a CardView. contentCard holds that same root, not a child, while
 * cropImageView and the two TextViews are required children.
 */
public final class ItemDinoScaledBinding implements RootBinding {
    /**
     * The root view of this binding.
     */
    private final CardView rootCard;

    /**
     * The root view of this binding.
     */
    public final CardView contentCard;

    /**
     * Subview of the rootCard.
     */
    public final CropImageView cropImageView;

    /**
     * Subview of the rootCard.
     */
    public final TextView textView1;

    /**
     * Subview of the rootCard.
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
    public static ItemDinoScaledBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        // The parent supplies layout params only. Attaching here would make inflate return parent,
        // and bind would then cast parent to CardView.
        View root = inflater.inflate(2131558503, parent, false);

        // When attach is true, parent must be non-null. inflate passes null together with false.
        if (attach) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the root view.
     */
    public CardView getRoot() {
        // Returns the same object as contentCard.
        return rootCard;
    }

    private ItemDinoScaledBinding(CardView rootCard, CardView contentCard, CropImageView cropImageView,
            TextView textView1, TextView textView2) {
        this.rootCard = rootCard;
        this.contentCard = contentCard;
        this.cropImageView = cropImageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Binds the provided {@code view}.
     *
     * @throws NullPointerException if a required view is missing.
     * @param view The view of the binding.
     */
    public static ItemDinoScaledBinding bind(View view) {
        // The root is cast first, so a root that is not a CardView fails with ClassCastException
        // before any child is looked up.
        CardView rootCard = (CardView) view;

        int viewId;

        viewId = 2131362064;
        // A view under this ID that is not a CropImageView throws ClassCastException, not the
        // NullPointerException below.
        CropImageView cropImageView = (CropImageView) ViewFinder.findChild(view, viewId);
        if (cropImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362337;
        TextView textView1 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        viewId = 2131362499;
        TextView textView2 = (TextView) ViewFinder.findChild(view, viewId);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }

        // rootCard fills both the private root and contentCard.
        return new ItemDinoScaledBinding(rootCard, rootCard, cropImageView, textView1, textView2);
    }

    /**
     * Inflates a new binding from {@code inflater}.
     *
     * @param inflater The layout inflater.
     */
    public static ItemDinoScaledBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
