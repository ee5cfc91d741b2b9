/*
 * Binds the views of the product details shimmer layout into typed fields so callers can reach
 * them without their own lookups. Both inflate overloads build the tree from
 * R.layout.shimmer_fragment_prdouct_details and pass its root to bind. bind finds each required
 * child by id and then calls the private constructor, and a caller that already holds an inflated
 * root can call bind directly. The fields are final and set once, so a binding always points at
 * the tree it was built from. If any id is absent, bind throws NullPointerException naming the
 * first absent one instead of returning a partial binding.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorravel.wekaltmansoura.R;

public final class ShimmerFragmentPrdouctDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; shimmerContainer holds this same object
   * because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final RelativeLayout btnAddToCart;

  @NonNull
  public final RelativeLayout btnGoToCart;

  @NonNull
  public final ConstraintLayout clAddCart;

  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clSelectQuantity;

  @NonNull
  public final EditText etCount;

  /**
   * A nested binding rather than a view: bind wraps the view with id image through
   * ItemImageShimmerLayoutBinding.bind, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemImageShimmerLayoutBinding image;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  /**
   * Same instance as rootView, exposed publicly because rootView is private; bind takes it from
   * the root and never looks it up by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tvPriceBeforeShimmer;

  @NonNull
  public final TextView tvPriceShimmer;

  @NonNull
  public final TextView tvProductDetailsConstant;

  @NonNull
  public final TextView tvProductDetailsShimmer;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectQuantityConstant;

  @NonNull
  public final TextView tvSimilarProducts;

  @NonNull
  public final TextView tvSimilarProductsMore;

  /**
   * Declared as plain View, so callers must cast to use anything beyond View methods on this field
   * and on view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ShimmerFragmentPrdouctDetailsBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull RelativeLayout btnAddToCart, @NonNull RelativeLayout btnGoToCart,
      @NonNull ConstraintLayout clAddCart, @NonNull ConstraintLayout clAddToCart,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clProductDetails,
      @NonNull ConstraintLayout clSelectQuantity, @NonNull EditText etCount,
      @NonNull ItemImageShimmerLayoutBinding image, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivMinus, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView tvPriceBeforeShimmer, @NonNull TextView tvPriceShimmer,
      @NonNull TextView tvProductDetailsConstant, @NonNull TextView tvProductDetailsShimmer,
      @NonNull TextView tvProductName, @NonNull TextView tvSelectQuantityConstant,
      @NonNull TextView tvSimilarProducts, @NonNull TextView tvSimilarProductsMore,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnGoToCart = btnGoToCart;
    this.clAddCart = clAddCart;
    this.clAddToCart = clAddToCart;
    this.clName = clName;
    this.clProductDetails = clProductDetails;
    this.clSelectQuantity = clSelectQuantity;
    this.etCount = etCount;
    this.image = image;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.shimmerContainer = shimmerContainer;
    this.tvPriceBeforeShimmer = tvPriceBeforeShimmer;
    this.tvPriceShimmer = tvPriceShimmer;
    this.tvProductDetailsConstant = tvProductDetailsConstant;
    this.tvProductDetailsShimmer = tvProductDetailsShimmer;
    this.tvProductName = tvProductName;
    this.tvSelectQuantityConstant = tvSelectQuantityConstant;
    this.tvSimilarProducts = tvSimilarProducts;
    this.tvSimilarProductsMore = tvSimilarProductsMore;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ShimmerFragmentPrdouctDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentPrdouctDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet parent is still passed so the root's layout
    // params come from it; attaching by hand below keeps bind working on the inflated root, since
    // inflate with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.shimmer_fragment_prdouct_details, parent, false);
    // Because parent.addView is called directly, a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentPrdouctDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a null result breaks out of the
    // block, the code below the block can report exactly that id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if both etCount and
      // ivAdd were absent, the exception would name only etCount.
      id = R.id.btnAddToCart;
      RelativeLayout btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnGoToCart;
      RelativeLayout btnGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCart == null) {
        break missingId;
      }

      id = R.id.clAddCart;
      ConstraintLayout clAddCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddCart == null) {
        break missingId;
      }

      id = R.id.clAddToCart;
      ConstraintLayout clAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (clAddToCart == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clProductDetails;
      ConstraintLayout clProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (clProductDetails == null) {
        break missingId;
      }

      id = R.id.clSelectQuantity;
      ConstraintLayout clSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clSelectQuantity == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the children of image; if it throws, that exception
      // leaves this method before any of the later ids are tried.
      ItemImageShimmerLayoutBinding binding_image = ItemImageShimmerLayoutBinding.bind(image);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // No lookup here because the root itself is the container, so id is left unchanged and this
      // step cannot take the missing-id path; a root that is not a ShimmerFrameLayout fails this
      // cast with ClassCastException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.tvPriceBeforeShimmer;
      TextView tvPriceBeforeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBeforeShimmer == null) {
        break missingId;
      }

      id = R.id.tvPriceShimmer;
      TextView tvPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShimmer == null) {
        break missingId;
      }

      id = R.id.tvProductDetailsConstant;
      TextView tvProductDetailsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsConstant == null) {
        break missingId;
      }

      id = R.id.tvProductDetailsShimmer;
      TextView tvProductDetailsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsShimmer == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSelectQuantityConstant;
      TextView tvSelectQuantityConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuantityConstant == null) {
        break missingId;
      }

      id = R.id.tvSimilarProducts;
      TextView tvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProducts == null) {
        break missingId;
      }

      id = R.id.tvSimilarProductsMore;
      TextView tvSimilarProductsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProductsMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull parameters of the constructor; the
      // root is cast again for the rootView argument.
      return new ShimmerFragmentPrdouctDetailsBinding((ShimmerFrameLayout) rootView, btnAddToCart,
          btnGoToCart, clAddCart, clAddToCart, clName, clProductDetails, clSelectQuantity, etCount,
          binding_image, ivAdd, ivMinus, shimmerContainer, tvPriceBeforeShimmer, tvPriceShimmer,
          tvProductDetailsConstant, tvProductDetailsShimmer, tvProductName,
          tvSelectQuantityConstant, tvSimilarProducts, tvSimilarProductsMore, view, view2);
    }
    // Reached only through a break. Turns the numeric id into its resource name, for example
    // "com.lorravel.wekaltmansoura:id/etCount", so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object; only the resource name in
    // the message varies between failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
