/*
 * Binds the fragment_payment_using_points_dialog layout, whose root is a MaterialCardView, to two
 * image views and two text views. Both inflate overloads end in bind, which looks up ivClose,
 * ivFavourite, tvGoToHome and tvPurchaseCompleted in that order and constructs the binding only if
 * none is missing, otherwise throwing a NullPointerException that names the first absent id.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorravel.wekaltmansoura.R;

public final class FragmentPaymentUsingPointsDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as MaterialCardView, so card properties are available to callers
     * without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivFavourite;

    @NonNull
    public final TextView tvGoToHome;

    @NonNull
    public final TextView tvPurchaseCompleted;

    private FragmentPaymentUsingPointsDialogBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFavourite,
            @NonNull TextView tvGoToHome, @NonNull TextView tvPurchaseCompleted) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivFavourite = ivFavourite;
        this.tvGoToHome = tvGoToHome;
        this.tvPurchaseCompleted = tvPurchaseCompleted;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentUsingPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the card gets no layout params until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentUsingPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view as the card itself, which bind needs; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_payment_using_points_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentUsingPointsDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivFavourite;
            AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            // Reaching this point means both image views were found; if this lookup fails, id has
            // already changed to R.id.tvGoToHome, so the message names it rather than an earlier
            // view.
            id = R.id.tvGoToHome;
            TextView tvGoToHome = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToHome == null) {
                break missingId;
            }

            id = R.id.tvPurchaseCompleted;
            TextView tvPurchaseCompleted = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseCompleted == null) {
                break missingId;
            }

            // The cast requires the card root; a different root type throws ClassCastException
            // even though all four children were found.
            return new FragmentPaymentUsingPointsDialogBinding((MaterialCardView) rootView, ivClose,
                    ivFavourite, tvGoToHome, tvPurchaseCompleted);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
