/*
 * Gives typed references to the views of the shimmer_item_product_layout resource: a card holding
 * a button, an EditText, image views and price and name texts. The inflate overloads create the
 * tree and pass its root to bind. bind resolves every child by id in a fixed order and returns one
 * immutable instance. If any view is absent, it throws a NullPointerException that names the first
 * missing id. getRoot returns the card for the caller to attach.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerItemProductLayoutBinding implements ViewBinding {
  /**
   * The root card returned by getRoot; container refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNotifyMe;

  @NonNull
  public final ConstraintLayout clAddCart;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is identical to rootView.
   */
  @NonNull
  public final MaterialCardView container;

  /**
   * Typed as EditText, so the view found under etCount must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText etCount;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  /**
   * Private, so callers obtain instances only through bind, which supplies non-null views.
   */
  private ShimmerItemProductLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNotifyMe, @NonNull ConstraintLayout clAddCart,
      @NonNull MaterialCardView container, @NonNull EditText etCount, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAddToCart, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivProduct, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvProductDiscount,
      @NonNull TextView tvProductName, @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.btnNotifyMe = btnNotifyMe;
    this.clAddCart = clAddCart;
    this.container = container;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivAddToCart = ivAddToCart;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is not added during inflation because
    // false is passed.
    View root = inflater.inflate(R.layout.shimmer_item_product_layout, parent, false);
    // A true flag requires a non-null parent, since the root is then added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemProductLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error naming its id.
    int id;
    // The order of these checks decides which id is reported: if btnNotifyMe and tvPrice are both
    // absent, the message names btnNotifyMe.
    missingId: {
      id = R.id.btnNotifyMe;
      MaterialButton btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.clAddCart;
      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddCart == null) {
        break missingId;
      }

      // The cast runs after btnNotifyMe and clAddCart have been found, so an absent one of those
      // is reported before a non-card root can throw ClassCastException.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      AppCompatImageView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // ivAdd, ivAddToCart, ivMinus and ivProduct share the AppCompatImageView type but are
      // checked separately, so each one can be the reported id.
      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceBefore;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvProductDiscount;
      TextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts give the same object as
      // container.
      return new ShimmerItemProductLayoutBinding((MaterialCardView) rootView, btnNotifyMe,
          clAddCart, container, etCount, ivAdd, ivAddToCart, ivMinus, ivProduct, tvPrice,
          tvPriceBefore, tvProductDiscount, tvProductName, tvProductType);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into a
    // package-qualified name such as com.lorravel.wekaltmansoura:id/etCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return: callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
