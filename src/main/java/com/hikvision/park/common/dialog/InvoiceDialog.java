/*
 * Shows invoice details in a bottom sheet with Cancel and Confirm buttons. The constructor
 * inflates the layout, reveals the optional rows, fills in the values and wires the buttons. The
 * confirm listener is read only when the button is tapped, so it may be set at any time before
 * then. The sheet cannot be dragged away or closed by tapping outside it.
 */
package com.hikvision.park.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hikvision.park.R;
import com.hikvision.park.databinding.DialogHikInvoiceBinding;

public class InvoiceDialog {

    private final BottomSheetDialog dialog;
    private OnConfirmListener confirmListener;
    private final DialogHikInvoiceBinding binding;

    /**
     * taxNo and mobile must not be null, because bindInvoice calls toUpperCase and replace on
     * them.
     */
    public InvoiceDialog(Context context, int category, String title, String taxNo, String mobile, boolean isMobileVisible, String email, boolean isEmailVisible) {
        dialog = new BottomSheetDialog(context);
        binding = DialogHikInvoiceBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        applyVisibility(category, isMobileVisible, isEmailVisible);
        bindInvoice(context, title, taxNo, mobile, email);
        bindActions();
    }

    private void bindInvoice(Context context, String title, String taxNo, String mobile, String email) {
        binding.invoiceTypeInput.setContentText(context.getString(R.string.electronic_invoice));
        binding.invoiceHeaderInput.setContentText(title);
        binding.taxpayerIdInput.setContentText(taxNo.toUpperCase());
        // All spaces are removed, so "12 34 56" is shown as "123456".
        binding.phoneNumInput.setContentText(mobile.replace(" ", ""));
        binding.emailInput.setContentText(email);
    }

    private void bindActions() {
        binding.cancelText.setOnClickListener(v -> dialog.dismiss());
        // The listener runs before the sheet closes. With no listener, a tap only closes the
        // sheet.
        binding.sureButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            dialog.dismiss();
        });
    }

    private void applyVisibility(int category, boolean isMobileVisible, boolean isEmailVisible) {
        // These rows are only ever made visible here, never hidden, so their starting visibility
        // comes from the layout. Category 1 reveals the taxpayer-id row.
        if (category == 1) {
            binding.taxpayerIdInput.setVisibility(View.VISIBLE);
        }
        if (isMobileVisible) {
            binding.phoneNumInput.setVisibility(View.VISIBLE);
        }
        if (isEmailVisible) {
            binding.emailInput.setVisibility(View.VISIBLE);
        }
        dialog.setCanceledOnTouchOutside(false);
        // Posted so that it runs after layout, when the root has a real height and the sheet's
        // container exists. Setting the peek height to the content height opens the sheet fully.
        binding.getRoot().post(() -> {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(dialog.getDelegate().findViewById(R.id.design_bottom_sheet));
            behavior.setHideable(false);
            behavior.setPeekHeight(binding.getRoot().getHeight());
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnConfirmListener {

        void onClick();
    }
}
