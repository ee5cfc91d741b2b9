/*
 * Declares the typed binding for item_images_layout on the data-binding path rather than the plain
 * view-binding path: ViewDataBinding builds the instance and this class exposes its three child
 * views. The inflate overloads without a component fill in DataBindingUtil's default component and
 * route to inflateInternal with the layout id. The bind overloads do the same through
 * ViewDataBinding's bind, then cast the result to this type. Callers never construct an instance
 * directly, only through these static methods.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorravel.wekaltmansoura.R;

public abstract class ItemImagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CardView cardDelete;

  @NonNull
  public final AppCompatImageView ivExercise;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields to track; the
   * subclass passes 0.
   */
  protected ItemImagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, CardView cardDelete, AppCompatImageView ivExercise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.cardDelete = cardDelete;
    this.ivExercise = ivExercise;
  }

  @NonNull
  public static ItemImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so callers do not need to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, the attach flag is passed straight through to
    // inflateInternal, which handles attaching to the parent.
    return ViewDataBinding.<ItemImagesLayoutBinding>inflateInternal(inflater, R.layout.item_images_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, with the caller's component.
    return ViewDataBinding.<ItemImagesLayoutBinding>inflateInternal(inflater, R.layout.item_images_layout, null, false, component);
  }

  public static ItemImagesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_images_layout, because the lookup is keyed by that layout id
    // and the result is cast to this type.
    return (ItemImagesLayoutBinding)bind(component, view, R.layout.item_images_layout);
  }
}
