/*
 * Binds the dialog_hik_invoice layout, rooted in a LinearLayout, to typed fields for one Button,
 * one TextView and five InvoiceTextInputView children found by id. Both inflate overloads produce
 * the root and pass it to bind. Bind looks the seven children up one after another and either
 * returns a holder with all of them set or throws a NullPointerException naming the first id it
 * could not find. The holder keeps no state beyond these final references.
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
import com.hikvision.park.common.widget.InvoiceTextInputView;

public final class DialogHikInvoiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button sureButton;

    @NonNull
    public final InvoiceTextInputView emailInput;

    @NonNull
    public final InvoiceTextInputView invoiceHeaderInput;

    @NonNull
    public final InvoiceTextInputView invoiceTypeInput;

    @NonNull
    public final InvoiceTextInputView phoneNumInput;

    @NonNull
    public final InvoiceTextInputView taxpayerIdInput;

    @NonNull
    public final TextView cancelText;

    /**
     * Private, so bind is the only caller and the only place that guarantees every argument is
     * non-null.
     */
    private DialogHikInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button sureButton, @NonNull InvoiceTextInputView emailInput, @NonNull InvoiceTextInputView invoiceHeaderInput, @NonNull InvoiceTextInputView invoiceTypeInput, @NonNull InvoiceTextInputView phoneNumInput, @NonNull InvoiceTextInputView taxpayerIdInput, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.sureButton = sureButton;
        this.emailInput = emailInput;
        this.invoiceHeaderInput = invoiceHeaderInput;
        this.invoiceTypeInput = invoiceTypeInput;
        this.phoneNumInput = phoneNumInput;
        this.taxpayerIdInput = taxpayerIdInput;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHikInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHikInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView separately means the
        // returned root is the inflated layout itself, never the parent, which bind depends on.
        View root = inflater.inflate(R.layout.dialog_hik_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHikInvoiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the error
        // path with id still holding the lookup that failed.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only one id is ever
            // reported; if both tiv_email and tv_cancel are absent, the message names tiv_email
            // because it is checked earlier.
            id = R.id.sure_btn;
            Button sureButton = rootView.findViewById(id);
            if (sureButton == null) {
                break missingId;
            }

            id = R.id.tiv_email;
            InvoiceTextInputView emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.tiv_invoice_header;
            InvoiceTextInputView invoiceHeaderInput = rootView.findViewById(id);
            if (invoiceHeaderInput == null) {
                break missingId;
            }

            id = R.id.tiv_invoice_type;
            InvoiceTextInputView invoiceTypeInput = rootView.findViewById(id);
            if (invoiceTypeInput == null) {
                break missingId;
            }

            id = R.id.tiv_phone_num;
            InvoiceTextInputView phoneNumInput = rootView.findViewById(id);
            if (phoneNumInput == null) {
                break missingId;
            }

            id = R.id.tiv_taxpayer_id;
            InvoiceTextInputView taxpayerIdInput = rootView.findViewById(id);
            if (taxpayerIdInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // Reaching this line means all seven lookups returned non-null; the root is cast
            // rather than looked up, so it must itself be a LinearLayout.
            return new DialogHikInvoiceBinding((LinearLayout) rootView, sureButton, emailInput,
                    invoiceHeaderInput, invoiceTypeInput, phoneNumInput, taxpayerIdInput,
                    cancelText);
        }
        // Converts the numeric id into its resource name, so the exception text shows the entry
        // name instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
