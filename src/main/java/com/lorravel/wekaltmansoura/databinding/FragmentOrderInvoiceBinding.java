/*
 * Wraps one inflated fragment_order_invoice layout, whose root is a ScrollView, and exposes 23 of
 * its child views as final public fields so callers can fill in an order invoice without repeated
 * findViewById calls. Both inflate overloads feed into bind, which looks each child up by id in a
 * fixed order and calls the private constructor only once every lookup has returned a view. If any
 * child is absent, bind throws a NullPointerException naming the first id that failed, so a
 * binding object never exists with a null field. Instances hold no state beyond these view
 * references.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from, and a freshly inflated layout needs a new binding.
 */
public final class FragmentOrderInvoiceBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers get the scroll container without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final RelativeLayout relativeLine;

    @NonNull
    public final RelativeLayout relativeLine2;

    /**
     * Only the reference is held here; nothing in this class attaches an adapter or layout
     * manager, so the list stays empty until the caller supplies them.
     */
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBillNumber;

    @NonNull
    public final TextView tvBillNumberConstant;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateConstant;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvIdNumberConstant;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderDetails;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final TextView tvPaymentMethodConstant;

    @NonNull
    public final TextView tvProductCountConstant;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeConstant;

    @NonNull
    public final TextView tvTotalAmountProduct;

    @NonNull
    public final TextView tvTotalAmountProductConstant;

    @NonNull
    public final TextView tvTotalAmountTax;

    @NonNull
    public final TextView tvTotalAmountTaxConstant;

    /**
     * Private so that bind is the only way to build an instance, which ensures each argument came
     * from a successful, non-null lookup on the same root.
     */
    private FragmentOrderInvoiceBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivQrCode,
            @NonNull RelativeLayout relativeLine, @NonNull RelativeLayout relativeLine2,
            @NonNull RecyclerView rvItems, @NonNull TextView tvAddress,
            @NonNull TextView tvBillNumber, @NonNull TextView tvBillNumberConstant,
            @NonNull TextView tvDate, @NonNull TextView tvDateConstant,
            @NonNull TextView tvIdNumber, @NonNull TextView tvIdNumberConstant,
            @NonNull TextView tvName, @NonNull TextView tvOrderDetails,
            @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentMethodConstant,
            @NonNull TextView tvProductCountConstant, @NonNull TextView tvTime,
            @NonNull TextView tvTimeConstant, @NonNull TextView tvTotalAmountProduct,
            @NonNull TextView tvTotalAmountProductConstant, @NonNull TextView tvTotalAmountTax,
            @NonNull TextView tvTotalAmountTaxConstant) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.ivQrCode = ivQrCode;
        this.relativeLine = relativeLine;
        this.relativeLine2 = relativeLine2;
        this.rvItems = rvItems;
        this.tvAddress = tvAddress;
        this.tvBillNumber = tvBillNumber;
        this.tvBillNumberConstant = tvBillNumberConstant;
        this.tvDate = tvDate;
        this.tvDateConstant = tvDateConstant;
        this.tvIdNumber = tvIdNumber;
        this.tvIdNumberConstant = tvIdNumberConstant;
        this.tvName = tvName;
        this.tvOrderDetails = tvOrderDetails;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentMethodConstant = tvPaymentMethodConstant;
        this.tvProductCountConstant = tvProductCountConstant;
        this.tvTime = tvTime;
        this.tvTimeConstant = tvTimeConstant;
        this.tvTotalAmountProduct = tvTotalAmountProduct;
        this.tvTotalAmountProductConstant = tvTotalAmountProductConstant;
        this.tvTotalAmountTax = tvTotalAmountTax;
        this.tvTotalAmountTaxConstant = tvTotalAmountTaxConstant;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container; use the
        // three-argument form when the view will sit inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutInflater can build matching layout params, while false
        // makes it return the layout's own root rather than the parent; bind must receive that
        // root, because it casts it to ScrollView and searches beneath it.
        View root = inflater.inflate(R.layout.fragment_order_invoice, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the view is added after inflation so the returned binding still points at the
        // ScrollView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over an existing view tree, such as a fragment's already inflated view;
     * rootView must itself be the ScrollView from this layout, since it is cast at the end and the
     * children are searched beneath it.
     */
    @NonNull
    public static FragmentOrderInvoiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup leave with a single break, skipping the
        // constructor call and falling through to the exception code below.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so only one missing view
            // is reported per call even if several are absent.
            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // For example, if ivLogo is found but ivQrCode is not, id now holds R.id.ivQrCode, the
            // break fires, the remaining 21 lookups never run and the exception names ivQrCode.
            id = R.id.ivQrCode;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.relativeLine;
            RelativeLayout relativeLine = ViewBindings.findChildViewById(rootView, id);
            if (relativeLine == null) {
                break missingId;
            }

            id = R.id.relativeLine2;
            RelativeLayout relativeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLine2 == null) {
                break missingId;
            }

            id = R.id.rvItems;
            // The element type is inferred from the variable, so a view with this id that is not a
            // RecyclerView passes the null check but fails with a ClassCastException at this
            // assignment.
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBillNumber;
            TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBillNumber == null) {
                break missingId;
            }

            id = R.id.tvBillNumberConstant;
            TextView tvBillNumberConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvBillNumberConstant == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateConstant;
            TextView tvDateConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvDateConstant == null) {
                break missingId;
            }

            id = R.id.tvIdNumber;
            TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tvIdNumberConstant;
            TextView tvIdNumberConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumberConstant == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderDetails;
            TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetails == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethodConstant;
            TextView tvPaymentMethodConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethodConstant == null) {
                break missingId;
            }

            id = R.id.tvProductCountConstant;
            TextView tvProductCountConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvProductCountConstant == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeConstant;
            TextView tvTimeConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeConstant == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountProduct;
            TextView tvTotalAmountProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountProduct == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountProductConstant;
            TextView tvTotalAmountProductConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountProductConstant == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountTax;
            TextView tvTotalAmountTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountTax == null) {
                break missingId;
            }

            id = R.id.tvTotalAmountTaxConstant;
            TextView tvTotalAmountTaxConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmountTaxConstant == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed; the cast throws ClassCastException if
            // bind was handed a root that is not a ScrollView.
            return new FragmentOrderInvoiceBinding((ScrollView) rootView, ivLogo, ivQrCode,
                    relativeLine, relativeLine2, rvItems, tvAddress, tvBillNumber,
                    tvBillNumberConstant, tvDate, tvDateConstant, tvIdNumber, tvIdNumberConstant,
                    tvName, tvOrderDetails, tvPaymentMethod, tvPaymentMethodConstant,
                    tvProductCountConstant, tvTime, tvTimeConstant, tvTotalAmountProduct,
                    tvTotalAmountProductConstant, tvTotalAmountTax, tvTotalAmountTaxConstant);
        }
        // Reached only through a break. getResourceName yields the full package:type/entry form,
        // such as "com.lorravel.wekaltmansoura:id/tvDate".
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so callers never receive a partly
        // bound object; String.concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
