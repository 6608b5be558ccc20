/*
 * Declares the fields of the view_reward layout for the data binding library: a button, three
 * guidelines, two images, a progress bar, a layout and three texts. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the view_reward
 * layout id. The subclass ViewRewardBindingImpl fills the fields through the protected
 * constructor.
 */
package com.example.ignacio.dinosaurencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.ui.CropImageView;

public abstract class ViewRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetReward;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, and claimButton is stored in btnGetReward. A
   * subclass must pass each view in this parameter order, not the field order.
   */
  protected ViewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView rewardImage, @NonNull ConstraintLayout rewardLayout,
      @NonNull Button claimButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull CropImageView cropImage, @NonNull ProgressBar progress,
      @NonNull TextView amountText, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetReward = claimButton;
    this.cropImage = cropImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.rewardImage = rewardImage;
    this.rewardLayout = rewardLayout;
    this.progress = progress;
    this.amountText = amountText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is not kept, and null is passed on as the component instead.
    DataBindingUtil.getDefaultComponent();
    // Only the (LayoutInflater, Object) overload takes two arguments. This call therefore inflates
    // with no parent, unattached, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and the attach flag unchanged and adds a null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument makes inflateInternal return the binding typed as ViewRewardBinding.
    return ViewDataBinding.<ViewRewardBinding>inflateInternal(inflater, R.layout.view_reward, parent, attachToParent, component);
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRewardBinding>inflateInternal(inflater, R.layout.view_reward, null, false, component);
  }

  public static ViewRewardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Every other bind call ends here, and the library result is cast to ViewRewardBinding.
   */
  public static ViewRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRewardBinding)ViewDataBinding.bind(component, view, R.layout.view_reward);
  }
}
