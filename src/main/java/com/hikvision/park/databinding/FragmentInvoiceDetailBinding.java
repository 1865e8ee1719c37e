/*
 * Binds the fragment_invoice_detail layout, rooted in a LinearLayout, to sixteen typed children:
 * one Button, six LinearLayout sections and nine TextViews. Either inflate overload produces the
 * root and passes it to bind. Bind looks every child up in a fixed order and either returns a
 * holder with all sixteen set or throws a NullPointerException naming the first id it could not
 * find. The holder keeps no state beyond these final references.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class FragmentInvoiceDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sendAgainButton;

    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final LinearLayout invoiceDetailLayout;

    @NonNull
    public final LinearLayout invoiceIssuedLayout;

    @NonNull
    public final LinearLayout invoiceTaxLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout receivingInfoLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView applyTimeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView issueTimeText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleTypeText;

    /**
     * Arguments are positional and many share a type, so the call in bind must keep this exact
     * order; swapping emailLayout and phoneLayout there would still compile, since both are
     * LinearLayout, and would silently cross the two fields.
     */
    private FragmentInvoiceDetailBinding(@NonNull LinearLayout rootView, @NonNull Button sendAgainButton, @NonNull LinearLayout emailLayout, @NonNull LinearLayout invoiceDetailLayout, @NonNull LinearLayout invoiceIssuedLayout, @NonNull LinearLayout invoiceTaxLayout, @NonNull LinearLayout phoneLayout, @NonNull LinearLayout receivingInfoLayout, @NonNull TextView amountText, @NonNull TextView applyTimeText, @NonNull TextView contentText, @NonNull TextView emailText, @NonNull TextView issueTimeText, @NonNull TextView phoneText, @NonNull TextView taxText, @NonNull TextView titleText, @NonNull TextView titleTypeText) {
        this.rootView = rootView;
        this.sendAgainButton = sendAgainButton;
        this.emailLayout = emailLayout;
        this.invoiceDetailLayout = invoiceDetailLayout;
        this.invoiceIssuedLayout = invoiceIssuedLayout;
        this.invoiceTaxLayout = invoiceTaxLayout;
        this.phoneLayout = phoneLayout;
        this.receivingInfoLayout = receivingInfoLayout;
        this.amountText = amountText;
        this.applyTimeText = applyTimeText;
        this.contentText = contentText;
        this.emailText = emailText;
        this.issueTimeText = issueTimeText;
        this.phoneText = phoneText;
        this.taxText = taxText;
        this.titleText = titleText;
        this.titleTypeText = titleTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root
        // rather than the parent, which bind needs, because it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_invoice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvoiceDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor and lands on the error path with
        // id holding the lookup that failed.
        missingId: {
            // Checking stops at the first null, so only one id is reported even when several are
            // missing.
            id = R.id.btn_send_invoice_again;
            Button sendAgainButton = rootView.findViewById(id);
            if (sendAgainButton == null) {
                break missingId;
            }

            // The six section layouts are checked before any TextView, so a layout lacking both
            // ll_phone and tv_invoice_phone reports ll_phone.
            id = R.id.ll_email;
            LinearLayout emailLayout = rootView.findViewById(id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.ll_invoice_detail;
            LinearLayout invoiceDetailLayout = rootView.findViewById(id);
            if (invoiceDetailLayout == null) {
                break missingId;
            }

            id = R.id.ll_invoice_issued;
            LinearLayout invoiceIssuedLayout = rootView.findViewById(id);
            if (invoiceIssuedLayout == null) {
                break missingId;
            }

            id = R.id.ll_invoice_tax;
            LinearLayout invoiceTaxLayout = rootView.findViewById(id);
            if (invoiceTaxLayout == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout phoneLayout = rootView.findViewById(id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.ll_receiving_information;
            LinearLayout receivingInfoLayout = rootView.findViewById(id);
            if (receivingInfoLayout == null) {
                break missingId;
            }

            // The nine TextView lookups follow; findViewById searches the root and all its
            // descendants, so each id only has to exist somewhere in the inflated tree.
            id = R.id.tv_invoice_amount;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_apply_time;
            TextView applyTimeText = rootView.findViewById(id);
            if (applyTimeText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_email;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_issue_time;
            TextView issueTimeText = rootView.findViewById(id);
            if (issueTimeText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_phone;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_tax;
            TextView taxText = rootView.findViewById(id);
            if (taxText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_invoice_title_type;
            TextView titleTypeText = rootView.findViewById(id);
            if (titleTypeText == null) {
                break missingId;
            }

            // Reaching this line means all sixteen lookups returned non-null; the root is cast
            // rather than looked up, so a root of another type throws ClassCastException here
            // instead of the missing-view error.
            return new FragmentInvoiceDetailBinding((LinearLayout) rootView, sendAgainButton,
                    emailLayout, invoiceDetailLayout, invoiceIssuedLayout, invoiceTaxLayout,
                    phoneLayout, receivingInfoLayout, amountText, applyTimeText, contentText,
                    emailText, issueTimeText, phoneText, taxText, titleText, titleTypeText);
        }
        // Resolves id to its resource name, so a missing tv_invoice_title_type, the last lookup,
        // would be reported by that name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
