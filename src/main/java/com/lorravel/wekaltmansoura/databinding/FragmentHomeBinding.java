/*
 * Gives typed access to the views of the fragment_home layout, so callers use fields instead of
 * looking views up by id. Both inflate overloads build R.layout.fragment_home and pass its root to
 * bind. bind resolves each required id under that root, wraps two included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. If any id is absent, bind
 * throws instead of returning a half-filled object, so every stored view comes from a lookup that
 * was checked for null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.lorravel.wekaltmansoura.R;

/**
 * Instances are immutable: every field is final, and the private constructor makes bind the only
 * way to obtain one.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the given root view to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardSliderViewPager cardSliderAds;

    @NonNull
    public final CardSliderViewPager cardSliderViewPager;

    @NonNull
    public final EditText etSearch;

    /**
     * Both indicators are looked up on their own, like the two card sliders; this class does not
     * connect any indicator to a slider.
     */
    @NonNull
    public final CardSliderIndicator indicator;

    @NonNull
    public final CardSliderIndicator indicatorAds;

    @NonNull
    public final AppCompatImageView ivBannerOffer3;

    @NonNull
    public final AppCompatImageView ivBarCode;

    @NonNull
    public final AppCompatImageView ivNotification;

    /**
     * Not a raw view: the view found under R.id.noInternet is passed to
     * GeneralViewNoInternetBinding.bind, and that nested binding object is what this field stores.
     */
    @NonNull
    public final GeneralViewNoInternetBinding noInternet;

    /**
     * The RecyclerViews are stored exactly as found; this class sets no adapter or layout manager
     * on them.
     */
    @NonNull
    public final RecyclerView rvBestOffers;

    @NonNull
    public final RecyclerView rvBigOffers;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvMostSellingProducts1;

    @NonNull
    public final RecyclerView rvMostSellingProducts2;

    @NonNull
    public final RecyclerView rvNewestProducts;

    @NonNull
    public final RecyclerView rvTradeMarks;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final RoundRectView shapeBannerOffer2;

    /**
     * Another nested binding: the view under R.id.shimmerContainer is passed to
     * ShimmerHomeLayoutBinding.bind, and the result is stored here instead of the view.
     */
    @NonNull
    public final ShimmerHomeLayoutBinding shimmerContainer;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * The TextViews are stored as found; nothing here reads or changes their text.
     */
    @NonNull
    public final TextView tvBestOffers;

    @NonNull
    public final TextView tvBestOffersMore;

    @NonNull
    public final TextView tvBigOffers;

    @NonNull
    public final TextView tvGeneralAds;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMostSelling;

    @NonNull
    public final TextView tvMostSelling2;

    @NonNull
    public final TextView tvMostSellingMore;

    @NonNull
    public final TextView tvMostSellingMore2;

    @NonNull
    public final TextView tvNewestProducts;

    @NonNull
    public final TextView tvNewestProductsMore;

    @NonNull
    public final TextView tvShoppingCategory;

    @NonNull
    public final TextView tvShoppingCategoryMore;

    @NonNull
    public final TextView tvTradeMarks;

    @NonNull
    public final TextView tvTradeMarksMore;

    /**
     * Only stores its arguments, because all lookups and null checks happen in bind first. Many
     * parameters share a type, so a swapped argument in bind's constructor call would still
     * compile; the order there must match this list.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CardSliderViewPager cardSliderAds,
                                @NonNull CardSliderViewPager cardSliderViewPager,
                                @NonNull EditText etSearch,
                                @NonNull CardSliderIndicator indicator,
                                @NonNull CardSliderIndicator indicatorAds,
                                @NonNull AppCompatImageView ivBannerOffer3,
                                @NonNull AppCompatImageView ivBarCode,
                                @NonNull AppCompatImageView ivNotification,
                                @NonNull GeneralViewNoInternetBinding noInternet,
                                @NonNull RecyclerView rvBestOffers,
                                @NonNull RecyclerView rvBigOffers,
                                @NonNull RecyclerView rvCategory,
                                @NonNull RecyclerView rvMostSellingProducts1,
                                @NonNull RecyclerView rvMostSellingProducts2,
                                @NonNull RecyclerView rvNewestProducts,
                                @NonNull RecyclerView rvTradeMarks,
                                @NonNull NestedScrollView scrollContainer,
                                @NonNull RoundRectView shapeBannerOffer2,
                                @NonNull ShimmerHomeLayoutBinding shimmerContainer,
                                @NonNull RelativeLayout toolbar,
                                @NonNull TextView tvBestOffers,
                                @NonNull TextView tvBestOffersMore,
                                @NonNull TextView tvBigOffers,
                                @NonNull TextView tvGeneralAds,
                                @NonNull TextView tvHome,
                                @NonNull TextView tvMostSelling,
                                @NonNull TextView tvMostSelling2,
                                @NonNull TextView tvMostSellingMore,
                                @NonNull TextView tvMostSellingMore2,
                                @NonNull TextView tvNewestProducts,
                                @NonNull TextView tvNewestProductsMore,
                                @NonNull TextView tvShoppingCategory,
                                @NonNull TextView tvShoppingCategoryMore,
                                @NonNull TextView tvTradeMarks,
                                @NonNull TextView tvTradeMarksMore) {
        // Plain assignments; no view is configured here.
        this.rootView = rootView;
        this.cardSliderAds = cardSliderAds;
        this.cardSliderViewPager = cardSliderViewPager;
        this.etSearch = etSearch;
        this.indicator = indicator;
        this.indicatorAds = indicatorAds;
        this.ivBannerOffer3 = ivBannerOffer3;
        this.ivBarCode = ivBarCode;
        this.ivNotification = ivNotification;
        this.noInternet = noInternet;
        this.rvBestOffers = rvBestOffers;
        this.rvBigOffers = rvBigOffers;
        this.rvCategory = rvCategory;
        this.rvMostSellingProducts1 = rvMostSellingProducts1;
        this.rvMostSellingProducts2 = rvMostSellingProducts2;
        this.rvNewestProducts = rvNewestProducts;
        this.rvTradeMarks = rvTradeMarks;
        this.scrollContainer = scrollContainer;
        this.shapeBannerOffer2 = shapeBannerOffer2;
        this.shimmerContainer = shimmerContainer;
        this.toolbar = toolbar;
        this.tvBestOffers = tvBestOffers;
        this.tvBestOffersMore = tvBestOffersMore;
        this.tvBigOffers = tvBigOffers;
        this.tvGeneralAds = tvGeneralAds;
        this.tvHome = tvHome;
        this.tvMostSelling = tvMostSelling;
        this.tvMostSelling2 = tvMostSelling2;
        this.tvMostSellingMore = tvMostSellingMore;
        this.tvMostSellingMore2 = tvMostSellingMore2;
        this.tvNewestProducts = tvNewestProducts;
        this.tvNewestProductsMore = tvNewestProductsMore;
        this.tvShoppingCategory = tvShoppingCategory;
        this.tvShoppingCategoryMore = tvShoppingCategoryMore;
        this.tvTradeMarks = tvTradeMarks;
        this.tvTradeMarksMore = tvTradeMarksMore;
    }

    /**
     * Satisfies ViewBinding with the narrower ConstraintLayout return type, which Java's covariant
     * return types allow.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent, the root's layout_* attributes
     * have no parent LayoutParams to resolve against.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach branch calls
     * parent.addView on it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if given, only supplies LayoutParams, and inflate
        // returns the new root itself rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attaching happens here by hand, so the root is added once and only when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws for a missing id, the root has already been added to parent whenever
        // attachToParent was true.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every id looked up below; each id is
     * checked in a fixed order.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Set just before each lookup; after a break it still holds the id that was not found,
        // which the error message below reads.
        int id;
        // Any failed lookup breaks out of this labeled block past the return and lands on the
        // single throw below, so the failure path is written only once.
        missingId: {
            // Because the lookups run in this order, the first missing one is reported. For
            // example, if etSearch and toolbar are both absent, cardSliderAds and
            // cardSliderViewPager resolve, id stops at R.id.etSearch, and etSearch is the name in
            // the exception.
            id = R.id.cardSliderAds;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id; the result is assigned to the declared type, so a view of another class
            // under this id fails with ClassCastException.
            CardSliderViewPager cardSliderAds = ViewBindings.findChildViewById(rootView, id);
            if (cardSliderAds == null) {
                break missingId;
            }

            id = R.id.cardSliderViewPager;
            CardSliderViewPager cardSliderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (cardSliderViewPager == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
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

            id = R.id.ivBannerOffer3;
            AppCompatImageView ivBannerOffer3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerOffer3 == null) {
                break missingId;
            }

            id = R.id.ivBarCode;
            AppCompatImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
            if (ivBarCode == null) {
                break missingId;
            }

            id = R.id.ivNotification;
            AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.noInternet;
            // Fetched as a plain View because it is only passed on to the nested binding and not
            // stored itself.
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            // Runs before the remaining lookups; this nested binding object is what the
            // constructor receives in place of the view.
            GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

            id = R.id.rvBestOffers;
            RecyclerView rvBestOffers = ViewBindings.findChildViewById(rootView, id);
            if (rvBestOffers == null) {
                break missingId;
            }

            id = R.id.rvBigOffers;
            RecyclerView rvBigOffers = ViewBindings.findChildViewById(rootView, id);
            if (rvBigOffers == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rvMostSellingProducts1;
            RecyclerView rvMostSellingProducts1 = ViewBindings.findChildViewById(rootView, id);
            if (rvMostSellingProducts1 == null) {
                break missingId;
            }

            id = R.id.rvMostSellingProducts2;
            RecyclerView rvMostSellingProducts2 = ViewBindings.findChildViewById(rootView, id);
            if (rvMostSellingProducts2 == null) {
                break missingId;
            }

            id = R.id.rvNewestProducts;
            RecyclerView rvNewestProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvNewestProducts == null) {
                break missingId;
            }

            id = R.id.rvTradeMarks;
            RecyclerView rvTradeMarks = ViewBindings.findChildViewById(rootView, id);
            if (rvTradeMarks == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.shapeBannerOffer2;
            RoundRectView shapeBannerOffer2 = ViewBindings.findChildViewById(rootView, id);
            if (shapeBannerOffer2 == null) {
                break missingId;
            }

            id = R.id.shimmerContainer;
            // Also fetched as a plain View, only to be handed to its nested binding.
            View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }
            // The resulting ShimmerHomeLayoutBinding, not the view, is what the constructor
            // receives.
            ShimmerHomeLayoutBinding binding_shimmerContainer = ShimmerHomeLayoutBinding.bind(shimmerContainer);

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBestOffers;
            TextView tvBestOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvBestOffers == null) {
                break missingId;
            }

            id = R.id.tvBestOffersMore;
            TextView tvBestOffersMore = ViewBindings.findChildViewById(rootView, id);
            if (tvBestOffersMore == null) {
                break missingId;
            }

            id = R.id.tvBigOffers;
            TextView tvBigOffers = ViewBindings.findChildViewById(rootView, id);
            if (tvBigOffers == null) {
                break missingId;
            }

            id = R.id.tvGeneralAds;
            TextView tvGeneralAds = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralAds == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvMostSelling;
            TextView tvMostSelling = ViewBindings.findChildViewById(rootView, id);
            if (tvMostSelling == null) {
                break missingId;
            }

            id = R.id.tvMostSelling2;
            TextView tvMostSelling2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMostSelling2 == null) {
                break missingId;
            }

            id = R.id.tvMostSellingMore;
            TextView tvMostSellingMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMostSellingMore == null) {
                break missingId;
            }

            id = R.id.tvMostSellingMore2;
            TextView tvMostSellingMore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMostSellingMore2 == null) {
                break missingId;
            }

            id = R.id.tvNewestProducts;
            TextView tvNewestProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvNewestProducts == null) {
                break missingId;
            }

            id = R.id.tvNewestProductsMore;
            TextView tvNewestProductsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNewestProductsMore == null) {
                break missingId;
            }

            id = R.id.tvShoppingCategory;
            TextView tvShoppingCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCategory == null) {
                break missingId;
            }

            id = R.id.tvShoppingCategoryMore;
            TextView tvShoppingCategoryMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShoppingCategoryMore == null) {
                break missingId;
            }

            id = R.id.tvTradeMarks;
            TextView tvTradeMarks = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeMarks == null) {
                break missingId;
            }

            // Last required id; reaching the return below means every lookup succeeded.
            id = R.id.tvTradeMarksMore;
            TextView tvTradeMarksMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeMarksMore == null) {
                break missingId;
            }

            // None of the lookups checks the root's type, so a rootView that is not a
            // ConstraintLayout fails here with ClassCastException even when all children were
            // found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, cardSliderAds,
                    cardSliderViewPager, etSearch, indicator, indicatorAds, ivBannerOffer3,
                    ivBarCode, ivNotification, binding_noInternet, rvBestOffers, rvBigOffers,
                    rvCategory, rvMostSellingProducts1, rvMostSellingProducts2, rvNewestProducts,
                    rvTradeMarks, scrollContainer, shapeBannerOffer2, binding_shimmerContainer,
                    toolbar, tvBestOffers, tvBestOffersMore, tvBigOffers, tvGeneralAds, tvHome,
                    tvMostSelling, tvMostSelling2, tvMostSellingMore, tvMostSellingMore2,
                    tvNewestProducts, tvNewestProductsMore, tvShoppingCategory,
                    tvShoppingCategoryMore, tvTradeMarks, tvTradeMarksMore);
        }
        // Reached only through a break. getResourceName turns the saved id into its full name, of
        // the form package:id/entry, so the message names the view instead of an integer; it
        // throws Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required view ends here with a NullPointerException, and no binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
