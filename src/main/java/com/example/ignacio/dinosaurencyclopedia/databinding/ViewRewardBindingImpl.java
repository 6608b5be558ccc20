/*
 * Concrete binding for view_reward. The constructor has mapBindings sort the views under the roots
 * into an 11-slot array, using viewIds for slots 2 to 10. It then passes those slots to the parent
 * constructor and marks the binding dirty. The layout has no variables, so executeBindings only
 * clears the dirty flag, and setVariable and onFieldChange reject every input.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

public class ViewRewardBindingImpl extends ViewRewardBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here; they
     * become rewardImage and rewardLayout.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline_start, 2);
        viewIds.put(R.id.guideline_end, 3);
        viewIds.put(R.id.guideline_top, 4);
        viewIds.put(R.id.crop_image, 5);
        viewIds.put(R.id.title_text, 6);
        viewIds.put(R.id.message_text, 7);
        viewIds.put(R.id.claim_button, 8);
        viewIds.put(R.id.amount_text, 9);
        viewIds.put(R.id.progress, 10);
    }

    public ViewRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11 , null, viewIds));
    }
    private ViewRewardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast uses the slot that viewIds gave that view. For example, R.id.claim_button maps
        // to 8, so bindings[8] becomes the button.
        super(bindingComponent, roots[0]
            , 0
            , (ImageView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[8]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (CropImageView) bindings[5]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the tags on the two views taken from slots 0 and 1 once they are bound.
        this.rewardImage.setTag(null);
        this.rewardLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used. Setting it and calling requestRebind schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * dirtyFlags starts with every bit set, and the constructor's invalidateAll narrows it to 1.
     * There is nothing to copy into the views, so clearing the flag here makes hasPendingBindings
     * return false until invalidateAll sets it again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that the variable id is not handled; no variable of this layout
        // is set here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
