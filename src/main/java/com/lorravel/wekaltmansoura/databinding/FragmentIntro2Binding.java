/*
 * Binds the fragment_intro2 layout. inflate builds the view tree, and bind looks up four required
 * children by id (two AppCompatImageViews and two TextViews) and keeps them with the
 * ConstraintLayout root in an immutable object. bind stops at the first id it cannot find and
 * throws a NullPointerException naming it, so no instance exists with a missing view.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class FragmentIntro2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMobile;

    @NonNull
    public final AppCompatImageView ivMotrbike;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    private FragmentIntro2Binding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatImageView ivMobile,
                                  @NonNull AppCompatImageView ivMotrbike,
                                  @NonNull TextView tvDetails,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMobile = ivMobile;
        this.ivMotrbike = ivMotrbike;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView.
     */
    @NonNull
    public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root instead of the parent, and the
        // parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntro2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ivMobile, ivMotrbike, tvDetails, tvTitle. If ivMobile and
        // tvDetails are both absent, id stops at R.id.ivMobile, and that is the name reported.
        missingId: {
            id = R.id.ivMobile;
            AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivMobile == null) {
                break missingId;
            }

            id = R.id.ivMotrbike;
            AppCompatImageView ivMotrbike = ViewBindings.findChildViewById(rootView, id);
            if (ivMotrbike == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a ConstraintLayout, even when all
            // four children were found.
            return new FragmentIntro2Binding((ConstraintLayout) rootView, ivMobile, ivMotrbike,
                    tvDetails, tvTitle);
        }
        // Reached only through a break; id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
