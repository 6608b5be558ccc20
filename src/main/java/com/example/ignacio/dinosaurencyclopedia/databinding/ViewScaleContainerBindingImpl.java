/*
 * Concrete binding for view_scale_container that sets the label text from a format string. The
 * constructor maps the views into five slots, clears their tags and marks the binding dirty.
 * executeBindings then takes and clears the flag under the lock. If bit 0 was set, it formats the
 * string with 1 and puts the result on the label.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.ignacio.dinosaurencyclopedia.R;

public class ViewScaleContainerBindingImpl extends ViewScaleContainerBinding  {

    /**
     * Slots 2 to 4 come from these ids. Slot 0 is the root ConstraintLayout and slot 1 is the
     * label; neither is listed here.
     */
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.first_image, 2);
        viewIds.put(R.id.second_image, 3);
        viewIds.put(R.id.divider, 4);
    }

    public ViewScaleContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , null, viewIds));
    }
    private ViewScaleContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        // The root is held in its own field because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings now that the flag is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the work then runs on the copy
        // outside it. An invalidateAll that arrives during setText therefore leaves the flag set
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Right after construction the flags are 1, so the label text is set once. A second call
        // with flags 0 leaves the text unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // 2131951664 is the label's format string resource
            this.label.setText(String.format(this.label.getResources().getString(2131951664), 1));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
