/*
 * Declares the views of the view_scale_container layout for the data binding library: two images,
 * a divider and a label. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the view_scale_container layout id. ViewScaleContainerBindingImpl
 * supplies the fields through the protected constructor.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ignacio.dinosaurencyclopedia.R;

public abstract class ViewScaleContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView secondImage;

  /**
   * Parameters come in the order first image, second image, divider, label, and a subclass must
   * pass its slots in that order.
   */
  protected ViewScaleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View divider,
      @NonNull TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstImage = firstImage;
    this.label = label;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ViewScaleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates without a
    // parent and with a null component. The default component fetched above is discarded.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewScaleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Keeps parent and the attach flag as given and adds a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ViewScaleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewScaleContainerBinding>inflateInternal(inflater, R.layout.view_scale_container, parent, attachToParent, component);
  }

  @NonNull
  public static ViewScaleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScaleContainerBinding>inflateInternal(inflater, R.layout.view_scale_container, null, false, component);
  }

  public static ViewScaleContainerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewScaleContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind path ends here, and the library result is cast to ViewScaleContainerBinding.
    return (ViewScaleContainerBinding)ViewDataBinding.bind(component, view, R.layout.view_scale_container);
  }
}
