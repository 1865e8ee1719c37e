/*
 * Wraps the view tree of the invoice result layout in one object: two buttons, a button container
 * and four text views, all found by ID under a LinearLayout root. Either inflate overload builds
 * the tree and passes its root to bind, which looks the views up in order. A missing view ends
 * binding with a NullPointerException naming its resource; otherwise the views go to the private
 * constructor, so a constructed binding holds no null view.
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

public final class ActivityHikInvoiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueInvoice;

  @NonNull
  public final Button btnInvoiceRecord;

  @NonNull
  public final LinearLayout commitSuccessBtnLayout;

  @NonNull
  public final TextView invoiceHeaderTitle;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvResultExplain;

  /**
   * Only bind calls this, after all seven lookups have found a view. Four parameters are
   * TextViews, so reordering the arguments there would compile but swap fields.
   */
  private ActivityHikInvoiceResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueInvoice, @NonNull Button btnInvoiceRecord,
      @NonNull LinearLayout commitSuccessBtnLayout, @NonNull TextView invoiceHeaderTitle,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceHeader,
      @NonNull TextView tvResultExplain) {
    this.rootView = rootView;
    this.btnContinueInvoice = btnContinueInvoice;
    this.btnInvoiceRecord = btnInvoiceRecord;
    this.commitSuccessBtnLayout = commitSuccessBtnLayout;
    this.invoiceHeaderTitle = invoiceHeaderTitle;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvResultExplain = tvResultExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHikInvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHikInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater fit layout parameters to
    // parent. The manual addView below keeps the layout's own root as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_hik_invoice_result, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, because addView is called on
      // it with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHikInvoiceResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves the block with id still set to the ID that was not found. For
    // example, if both buttons are found but commit_success_btn_layout is not, the exception names
    // that resource and the later lookups never run.
    missingId: {
      id = R.id.btn_continue_invoice;
      Button btnContinueInvoice = rootView.findViewById(id);
      if (btnContinueInvoice == null) {
        break missingId;
      }

      id = R.id.btn_invoice_record;
      Button btnInvoiceRecord = rootView.findViewById(id);
      if (btnInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.commit_success_btn_layout;
      LinearLayout commitSuccessBtnLayout = rootView.findViewById(id);
      if (commitSuccessBtnLayout == null) {
        break missingId;
      }

      id = R.id.invoice_header_title;
      TextView invoiceHeaderTitle = rootView.findViewById(id);
      if (invoiceHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = rootView.findViewById(id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_result_explain;
      TextView tvResultExplain = rootView.findViewById(id);
      if (tvResultExplain == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityHikInvoiceResultBinding((LinearLayout) rootView, btnContinueInvoice,
          btnInvoiceRecord, commitSuccessBtnLayout, invoiceHeaderTitle, tvInvoiceAmount,
          tvInvoiceHeader, tvResultExplain);
    }
    // getResourceName turns the remaining integer ID into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
