/*
 * Inflates or attaches the product details layout and gathers its views into final fields, so
 * callers reach each one without their own lookups. Both inflate overloads end in bind, which
 * looks up every required id in a fixed order and passes the views to the private constructor. The
 * shimmer and toolbar entries are wrapped in their own bindings. A missing id stops binding with a
 * NullPointerException naming that id, so any instance that is built holds every view. getRoot
 * returns the top ConstraintLayout that contains all the others.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.lorravel.wekaltmansoura.R;

/**
 * A view binding for fragment "fragment_prdocuct_details.xml".
 */
public final class FragmentPrdocuctDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAddToCart;

  @NonNull
  public final RelativeLayout btnGoToCart;

  @NonNull
  public final TextView btnNotifyMe;

  /**
   * The slider for ads.
   */
  @NonNull
  public final CardSliderViewPager cardSliderAds;

  /**
   * The view to set images of product.
   */
  @NonNull
  public final CardSliderViewPager cardSliderViewPager;

  @NonNull
  public final ConstraintLayout clAddCart;

  @NonNull
  public final ConstraintLayout clAddToCart;

  @NonNull
  public final ConstraintLayout clGeneralAds;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clSelectQuantity;

  @NonNull
  public final TextView etCount;

  /**
   * The indicator for image slider.
   */
  @NonNull
  public final CardSliderIndicator indicator;

  /**
   * The indicator for ads slider.
   */
  @NonNull
  public final CardSliderIndicator indicatorAds;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivMinus;

  /**
   * The view to set quantities available of product.
   */
  @NonNull
  public final RecyclerView rvQuantity;

  /**
   * The view to set similar products to this product.
   */
  @NonNull
  public final RecyclerView rvSimilarProducts;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A shimmer indicator that there is loading happens.
   */
  @NonNull
  public final ShimmerFragmentPrdouctDetailsBinding shimmerContainer;

  /**
   * Toolbar with title and favourite action.
   */
  @NonNull
  public final ToolbarTitleFavouriteBinding toolbar;

  /**
   * The view to set title of ads.
   */
  @NonNull
  public final TextView tvGeneralAds;

  @NonNull
  public final TextView tvNotAvailbale;

  /**
   * The view to set current price of product.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * The view to set old price of product.
   */
  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvProductDetailsConstant;

  /**
   * The view to set Name of Products.
   */
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSelectQuantityConstant;

  @NonNull
  public final TextView tvSimilarProducts;

  @NonNull
  public final TextView tvSimilarProductsMore;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast; the same
   * holds for view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; it
   * stores the references as given and checks nothing itself.
   */
  private FragmentPrdocuctDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAddToCart, @NonNull RelativeLayout btnGoToCart,
      @NonNull TextView btnNotifyMe, @NonNull CardSliderViewPager cardSliderAds,
      @NonNull CardSliderViewPager cardSliderViewPager, @NonNull ConstraintLayout clAddCart,
      @NonNull ConstraintLayout clAddToCart, @NonNull ConstraintLayout clGeneralAds,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clProductDetails,
      @NonNull ConstraintLayout clSelectQuantity, @NonNull TextView etCount,
      @NonNull CardSliderIndicator indicator, @NonNull CardSliderIndicator indicatorAds,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivMinus,
      @NonNull RecyclerView rvQuantity, @NonNull RecyclerView rvSimilarProducts,
      @NonNull NestedScrollView scrollContainer,
      @NonNull ShimmerFragmentPrdouctDetailsBinding shimmerContainer,
      @NonNull ToolbarTitleFavouriteBinding toolbar, @NonNull TextView tvGeneralAds,
      @NonNull TextView tvNotAvailbale, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvProductDetails,
      @NonNull TextView tvProductDetailsConstant, @NonNull TextView tvProductName,
      @NonNull TextView tvSelectQuantityConstant, @NonNull TextView tvSimilarProducts,
      @NonNull TextView tvSimilarProductsMore, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnGoToCart = btnGoToCart;
    this.btnNotifyMe = btnNotifyMe;
    this.cardSliderAds = cardSliderAds;
    this.cardSliderViewPager = cardSliderViewPager;
    this.clAddCart = clAddCart;
    this.clAddToCart = clAddToCart;
    this.clGeneralAds = clGeneralAds;
    this.clName = clName;
    this.clProductDetails = clProductDetails;
    this.clSelectQuantity = clSelectQuantity;
    this.etCount = etCount;
    this.indicator = indicator;
    this.indicatorAds = indicatorAds;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.rvQuantity = rvQuantity;
    this.rvSimilarProducts = rvSimilarProducts;
    this.scrollContainer = scrollContainer;
    // Stores the nested binding rather than the raw shimmer view; that view is reached through the
    // binding's own getRoot.
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
    this.tvGeneralAds = tvGeneralAds;
    this.tvNotAvailbale = tvNotAvailbale;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductDetails = tvProductDetails;
    this.tvProductDetailsConstant = tvProductDetailsConstant;
    this.tvProductName = tvProductName;
    this.tvSelectQuantityConstant = tvSelectQuantityConstant;
    this.tvSimilarProducts = tvSimilarProducts;
    this.tvSimilarProductsMore = tvSimilarProductsMore;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Returns the same view that was passed to bind, whether inflate produced it or the caller
   * supplied it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPrdocuctDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrdocuctDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so inflate returns the
    // layout's own root rather than parent, which is what bind expects; a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_prdocuct_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws while the root is already in parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's top view and a ConstraintLayout; ids are sought below it in
   * field order and the first null ends the search. For example, if btnAddToCart is found but
   * btnGoToCart is not, id still holds R.id.btnGoToCart when the block is left, and that name goes
   * into the exception message.
   */
  @NonNull
  public static FragmentPrdocuctDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every found view is a local of this block, so the constructor call inside it can only be
    // reached once all of them are non-null.
    missingId: {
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

      id = R.id.btnNotifyMe;
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.cardSliderAds;
      CardSliderViewPager cardSliderAds = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderAds == null) {
        break missingId;
      }

      id = R.id.cardSliderViewPager;
      CardSliderViewPager cardSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderViewPager == null) {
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

      id = R.id.clGeneralAds;
      ConstraintLayout clGeneralAds = ViewBindings.findChildViewById(rootView, id);
      if (clGeneralAds == null) {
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
      TextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.indicator;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorAds;
      CardSliderIndicator indicatorAds = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAds == null) {
        break missingId;
      }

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

      id = R.id.rvQuantity;
      RecyclerView rvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rvQuantity == null) {
        break missingId;
      }

      id = R.id.rvSimilarProducts;
      RecyclerView rvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarProducts == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      // Looked up as a plain View, because this entry is wrapped in its own binding below rather
      // than stored directly.
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // The nested bind runs its own id checks and may throw for its own missing views before the
      // remaining ids here are checked.
      ShimmerFragmentPrdouctDetailsBinding binding_shimmerContainer = ShimmerFragmentPrdouctDetailsBinding.bind(shimmerContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the shimmer entry, any failure here comes from the toolbar's own bind, not from
      // the missingId block.
      ToolbarTitleFavouriteBinding binding_toolbar = ToolbarTitleFavouriteBinding.bind(toolbar);

      id = R.id.tvGeneralAds;
      TextView tvGeneralAds = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralAds == null) {
        break missingId;
      }

      id = R.id.tvNotAvailbale;
      TextView tvNotAvailbale = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailbale == null) {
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

      id = R.id.tvProductDetails;
      TextView tvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tvProductDetailsConstant;
      TextView tvProductDetailsConstant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsConstant == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // id was found.
      return new FragmentPrdocuctDetailsBinding((ConstraintLayout) rootView, btnAddToCart,
          btnGoToCart, btnNotifyMe, cardSliderAds, cardSliderViewPager, clAddCart, clAddToCart,
          clGeneralAds, clName, clProductDetails, clSelectQuantity, etCount, indicator, indicatorAds,
          ivAdd, ivMinus, rvQuantity, rvSimilarProducts, scrollContainer, binding_shimmerContainer,
          binding_toolbar, tvGeneralAds, tvNotAvailbale, tvPrice, tvPriceBefore, tvProductDetails,
          tvProductDetailsConstant, tvProductName, tvSelectQuantityConstant, tvSimilarProducts,
          tvSimilarProductsMore, view, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
