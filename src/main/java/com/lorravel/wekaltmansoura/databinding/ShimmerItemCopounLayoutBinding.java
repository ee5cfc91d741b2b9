/*
 * Inflates the shimmer_item_copoun_layout resource and keeps typed references to its
 * ConstraintLayout root and four required children. Both inflate overloads end in bind. bind finds
 * each child by id in declaration order and builds the object only when all four exist; otherwise
 * it throws a NullPointerException naming the first id it could not find. The fields are final, so
 * a binding keeps pointing at the view tree it was first bound to.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemCopounLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopounNameShimmer;

  @NonNull
  public final TextView tvCopounValueShimmer;

  @NonNull
  public final TextView tvValidToShimmerShimmer;

  @NonNull
  public final View view9;

  /**
   * Reached only from bind, after every lookup succeeded, so no field is ever null.
   */
  private ShimmerItemCopounLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopounNameShimmer, @NonNull TextView tvCopounValueShimmer,
      @NonNull TextView tvValidToShimmerShimmer, @NonNull View view9) {
    this.rootView = rootView;
    this.tvCopounNameShimmer = tvCopounNameShimmer;
    this.tvCopounValueShimmer = tvCopounValueShimmer;
    this.tvValidToShimmerShimmer = tvValidToShimmerShimmer;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCopounLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, while parent still supplies
   * its layout params. Attaching is then done by hand, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ShimmerItemCopounLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item_copoun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCopounLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.tvCopounNameShimmer;
      TextView tvCopounNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounNameShimmer == null) {
        break missingId;
      }

      id = R.id.tvCopounValueShimmer;
      TextView tvCopounValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCopounValueShimmer == null) {
        break missingId;
      }

      id = R.id.tvValidToShimmerShimmer;
      TextView tvValidToShimmerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvValidToShimmerShimmer == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as a view
      // from another layout.
      return new ShimmerItemCopounLayoutBinding((ConstraintLayout) rootView, tvCopounNameShimmer,
          tvCopounValueShimmer, tvValidToShimmerShimmer, view9);
    }
    // The local string may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
