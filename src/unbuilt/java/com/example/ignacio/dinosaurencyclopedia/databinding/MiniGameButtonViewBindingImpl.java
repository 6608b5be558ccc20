/*
 * Concrete subclass that fills the five view fields from a five-slot bindings array and keeps one
 * dirty-flag word, guarded by synchronized(this); invalidateAll sets it, h() clears it and l()
 * reports it.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.example.ignacio.dinosaurencyclopedia.customviews.ErthoTextView;

public class MiniGameButtonViewBindingImpl extends MiniGameButtonViewBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public MiniGameButtonViewBindingImpl(e_2 component, View[] roots) {
        this(component, roots, ViewDataBinding.q(component, roots, 5, null, sViewsWithIds));
    }

    private MiniGameButtonViewBindingImpl(e_2 component, View[] roots,
            Object[] bindings) {
        // Slots do not follow field order: slot 1 is guideline1, slot 0 guideline2, slot 2 the
        // image, slot 4 the text view, slot 3 the title; they must match the count 5 above.
        super(component, roots[0], 0, (Guideline) bindings[1], (Guideline) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (ErthoTextView) bindings[3]);
        // Starts at -1, then invalidateAll narrows it to 1, so a new binding reports pending work
        // through l().
        this.dirtyFlags = -1;
        this.guideline1.setTag(null);
        this.guideline2.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.titleText.setTag(null);
        v(roots);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        t();
    }

    @Override
    protected void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
