/*
 * Maps layout resource ids to generated binding classes for two layouts, view_reward and
 * view_scale_container. Both getDataBinder overloads look up the layout id in layoutIds, then
 * require the root view's tag to equal the expected layout tag before constructing the binding.
 * Layouts not in the table yield null. collectDependencies adds the base adapters mapper, so other
 * layouts can be handled there.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.ignacio.dinosaurencyclopedia.databinding.ViewRewardBindingImpl;
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewScaleContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Layout resource id to internal binding index.
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.view_reward, 1);
        layoutIds.put(R.layout.view_scale_container, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout other than the two
        // registered ones gives 0 and falls to the null return.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose root has no tag is an error, not a miss; a tag that is present
        // but different throws IllegalArgumentException naming the layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (bindingIndex == 1) {
            if ("layout/view_reward_0".equals(tag)) {
                // The view_reward binding takes an array of root views, so the single view is
                // wrapped in a one-element array.
                return new ViewRewardBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_reward is invalid. Received: " + tag);
        } else if (bindingIndex != 2) {
            return null;
        } else {
            if ("layout/view_scale_container_0".equals(tag)) {
                return new ViewScaleContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_scale_container is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form accepts only view_reward; view_scale_container resolves to index 2 here
        // and returns null. The tag is read from the first view only.
        if (views != null && views.length != 0) {
            int bindingIndex = layoutIds.get(layoutId);
            if (bindingIndex > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if (bindingIndex != 1) {
                    return null;
                } else {
                    if ("layout/view_reward_0".equals(tag)) {
                        return new ViewRewardBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_reward is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, so no layout id is ever found by tag through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id, so no binding resource id is named here.
        return null;
    }
}
