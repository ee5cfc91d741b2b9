/*
 * Binds the shimmer_product_layout resource, whose root is a ShimmerFrameLayout wrapping a
 * LinearLayout. The inflate overloads build the tree and call bind. bind casts the root into
 * container and looks up linearProducts. It returns an immutable instance, or throws a
 * NullPointerException with the id's name if linearProducts is absent.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout container;

  /**
   * The only child that bind looks up; its absence is the only failure that produces the id
   * message.
   */
  @NonNull
  public final LinearLayout linearProducts;

  /**
   * Private, so instances exist only after bind has found linearProducts.
   */
  private ShimmerProductLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout container, @NonNull LinearLayout linearProducts) {
    this.rootView = rootView;
    this.container = container;
    this.linearProducts = linearProducts;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_product_layout, parent, false);
    // parent must not be null when this is true, because the root is then added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

    int id;
    // The root cast above runs first, so a root that is not a ShimmerFrameLayout throws
    // ClassCastException before linearProducts is checked.
    missingId: {
      id = R.id.linearProducts;
      LinearLayout linearProducts = ViewBindings.findChildViewById(rootView, id);
      if (linearProducts == null) {
        break missingId;
      }

      return new ShimmerProductLayoutBinding((ShimmerFrameLayout) rootView, container,
          linearProducts);
    }
    // id can only be linearProducts here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
