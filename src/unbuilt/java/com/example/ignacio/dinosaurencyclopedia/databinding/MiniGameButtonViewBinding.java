/*
 * Declares the abstract binding for one layout, with five public views: two guidelines, an image,
 * a text view and a title. Its static methods either bind an existing view or inflate the layout.
 * The three methods without a component argument (bind, inflateWithParent and inflate) each call
 * f_2.d() and then forward a null component to a component-taking variant. The component-taking
 * variants are where the layout id is used. Subclasses pass the views in through the protected
 * constructor, which hands component, root and flag to ViewDataBinding.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public abstract class MiniGameButtonViewBinding extends ViewDataBinding {
    public final Guideline guideline1;

    public final Guideline guideline2;

    public final ImageView imageView;

    public final TextView textView;

    public final ErthoTextView titleText;

    public static MiniGameButtonViewBinding bindWithComponent(View view,
            Object component) {
        // The same layout resource id appears here and in both inflate methods below, so all three
        // must stay in step for the cast on the next line to hold.
        ViewDataBinding binding = ViewDataBinding.f(component, view, 2131558532);
        return (MiniGameButtonViewBinding) binding;
    }

    public static MiniGameButtonViewBinding bind(View view) {
        f_2.d();
        return bindWithComponent(view, null);
    }

    public static MiniGameButtonViewBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attach) {
        f_2.d();
        return inflateWithParentAndComponent(inflater, parent, attach, null);
    }

    public static MiniGameButtonViewBinding inflate(LayoutInflater inflater) {
        f_2.d();
        return inflateWithComponent(inflater, null);
    }

    public static MiniGameButtonViewBinding inflateWithParentAndComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attach, Object component) {
        {
            return (MiniGameButtonViewBinding)ViewDataBinding.m(inflater, 2131558532, parent, attach, component);
        }
    }

    public static MiniGameButtonViewBinding inflateWithComponent(LayoutInflater inflater,
            Object component) {
        {
            return (MiniGameButtonViewBinding)ViewDataBinding.m(inflater, 2131558532, null, false, component);
        }
    }

    protected MiniGameButtonViewBinding(Object component, View root, int flag, Guideline guideline1,
            Guideline guideline2, ImageView imageView, TextView textView, ErthoTextView titleText) {
        super(component, root, flag);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageView = imageView;
        this.textView = textView;
        this.titleText = titleText;
    }
}
