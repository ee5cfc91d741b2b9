/*
 * Binds the fragment_orders layout, whose ConstraintLayout root holds a RecyclerView plus five
 * included sub-layouts. For each include, bind finds the container view by id and hands it to that
 * sub-layout's own binding class, so callers reach nested views through fields such as toolbar or
 * viewEmpty instead of ids. Lookups run in field order and stop at the first missing id, which is
 * reported in a NullPointerException; the object is built only when every lookup succeeded.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five of the six public fields are nested bindings rather than views; the container of each
     * is reached through that binding's getRoot, for example to show or hide a whole section.
     */
    @NonNull
    public final LoginLayoutBinding loginLayout;

    @NonNull
    public final GeneralViewNoInternetBinding noInternet;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final ShimmerFragmentOrdersLayoutBinding shimmerContainer;

    @NonNull
    public final ToolbarTitleDeleteBinding toolbar;

    @NonNull
    public final EmptyOrderViewBinding viewEmpty;

    /**
     * Private, so only bind constructs it, after each nested binding has been created from a
     * non-null container.
     */
    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoginLayoutBinding loginLayout, @NonNull GeneralViewNoInternetBinding noInternet,
            @NonNull RecyclerView rvOrders,
            @NonNull ShimmerFragmentOrdersLayoutBinding shimmerContainer,
            @NonNull ToolbarTitleDeleteBinding toolbar,
            @NonNull EmptyOrderViewBinding viewEmpty) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.noInternet = noInternet;
        this.rvOrders = rvOrders;
        this.shimmerContainer = shimmerContainer;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.loginLayout;
            // Typed as plain View because only the container is needed here; its concrete type is
            // left to the nested binding.
            View loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup and only after the null check, so it
            // never receives a missing container.
            LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

            id = R.id.noInternet;
            View noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }
            GeneralViewNoInternetBinding binding_noInternet = GeneralViewNoInternetBinding.bind(noInternet);

            id = R.id.rvOrders;
            // The only direct view field; its type comes from the variable, so a view with this id
            // that is not a RecyclerView fails with ClassCastException here.
            RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
            if (rvOrders == null) {
                break missingId;
            }

            id = R.id.shimmerContainer;
            View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainer == null) {
                break missingId;
            }
            ShimmerFragmentOrdersLayoutBinding binding_shimmerContainer = ShimmerFragmentOrdersLayoutBinding.bind(shimmerContainer);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarTitleDeleteBinding binding_toolbar = ToolbarTitleDeleteBinding.bind(toolbar);

            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            EmptyOrderViewBinding binding_viewEmpty = EmptyOrderViewBinding.bind(viewEmpty);

            // Receives the nested binding objects, not the raw container views, and casts
            // rootView, which must be the layout's ConstraintLayout.
            return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_loginLayout,
                    binding_noInternet, rvOrders, binding_shimmerContainer, binding_toolbar,
                    binding_viewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
