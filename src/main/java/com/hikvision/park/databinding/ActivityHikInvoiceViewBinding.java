/*
 * Keeps direct references to every view in the activity_hik_invoice_view layout: the apply button,
 * the header-record image, three LinearLayout sections, the header-type radio group and its two
 * buttons, thirteen InvoiceTextInputView fields and three TextViews. The two inflate overloads
 * build the layout and hand its root to bind. bind looks up each child by id in a fixed order and
 * constructs the object only once all 22 are found. The first missing view stops the lookup and
 * throws a NullPointerException naming that resource, so callers never receive a half-filled
 * binding. The root has to be a LinearLayout because bind casts it.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;
import com.hikvision.park.common.widget.InvoiceTextInputView;

public final class ActivityHikInvoiceViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; set once in the constructor and never
   * replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by id in bind, so a non-null value
   * is guaranteed, and the fields stay tied to that one inflated tree for the life of this object.
   */
  @NonNull
  public final Button btnApplyInvoice;

  @NonNull
  public final ImageView ivInvoiceHeaderRecord;

  @NonNull
  public final LinearLayout llInvoiceDetailItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final RadioButton rbCompanyType;

  @NonNull
  public final RadioButton rbPersonalType;

  @NonNull
  public final RadioGroup rgInvoiceHeaderType;

  @NonNull
  public final InvoiceTextInputView tivDepositAccount;

  @NonNull
  public final InvoiceTextInputView tivDepositBlank;

  @NonNull
  public final InvoiceTextInputView tivEmail;

  @NonNull
  public final InvoiceTextInputView tivInvoiceContent;

  @NonNull
  public final InvoiceTextInputView tivInvoiceHeader;

  @NonNull
  public final InvoiceTextInputView tivInvoiceRate;

  @NonNull
  public final InvoiceTextInputView tivInvoiceSubject;

  @NonNull
  public final InvoiceTextInputView tivPhoneNum;

  @NonNull
  public final InvoiceTextInputView tivRemark;

  @NonNull
  public final InvoiceTextInputView tivTaxpayerAddr;

  @NonNull
  public final InvoiceTextInputView tivTaxpayerId;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDetail;

  @NonNull
  public final TextView tvInvoiceHeaderType;

  /**
   * Private, so instances come only from bind (which inflate also ends in); it stores the
   * references without checking them because bind has already rejected any null.
   */
  private ActivityHikInvoiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyInvoice, @NonNull ImageView ivInvoiceHeaderRecord,
      @NonNull LinearLayout llInvoiceDetailItem, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llOptional, @NonNull RadioButton rbCompanyType,
      @NonNull RadioButton rbPersonalType, @NonNull RadioGroup rgInvoiceHeaderType,
      @NonNull InvoiceTextInputView tivDepositAccount,
      @NonNull InvoiceTextInputView tivDepositBlank, @NonNull InvoiceTextInputView tivEmail,
      @NonNull InvoiceTextInputView tivInvoiceContent, @NonNull InvoiceTextInputView tivInvoiceHeader,
      @NonNull InvoiceTextInputView tivInvoiceRate, @NonNull InvoiceTextInputView tivInvoiceSubject,
      @NonNull InvoiceTextInputView tivPhoneNum, @NonNull InvoiceTextInputView tivRemark,
      @NonNull InvoiceTextInputView tivTaxpayerAddr, @NonNull InvoiceTextInputView tivTaxpayerId,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceDetail,
      @NonNull TextView tvInvoiceHeaderType) {
    this.rootView = rootView;
    this.btnApplyInvoice = btnApplyInvoice;
    this.ivInvoiceHeaderRecord = ivInvoiceHeaderRecord;
    this.llInvoiceDetailItem = llInvoiceDetailItem;
    this.llMore = llMore;
    this.llOptional = llOptional;
    this.rbCompanyType = rbCompanyType;
    this.rbPersonalType = rbPersonalType;
    this.rgInvoiceHeaderType = rgInvoiceHeaderType;
    this.tivDepositAccount = tivDepositAccount;
    this.tivDepositBlank = tivDepositBlank;
    this.tivEmail = tivEmail;
    this.tivInvoiceContent = tivInvoiceContent;
    this.tivInvoiceHeader = tivInvoiceHeader;
    this.tivInvoiceRate = tivInvoiceRate;
    this.tivInvoiceSubject = tivInvoiceSubject;
    this.tivPhoneNum = tivPhoneNum;
    this.tivRemark = tivRemark;
    this.tivTaxpayerAddr = tivTaxpayerAddr;
    this.tivTaxpayerId = tivTaxpayerId;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDetail = tvInvoiceDetail;
    this.tvInvoiceHeaderType = tvInvoiceHeaderType;
  }

  /**
   * This is the view to place in a window or parent; the child fields are only on screen once this
   * root is.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static ActivityHikInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's LayoutParams even if attachToParent is
   * false; passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityHikInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_hik_invoice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a layout missing an id still ends in an exception even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so each id may sit at any depth; a
   * null rootView fails on the first lookup.
   */
  @NonNull
  public static ActivityHikInvoiceViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Leaving this block through break skips the return, so reaching the code after it means id
    // holds the one view that was not found.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // tiv_email and tv_invoice_amount are absent, only tiv_email is named.
      id = R.id.btn_apply_invoice;
      Button btnApplyInvoice = rootView.findViewById(id);
      if (btnApplyInvoice == null) {
        break missingId;
      }

      id = R.id.iv_invoice_header_record;
      ImageView ivInvoiceHeaderRecord = rootView.findViewById(id);
      if (ivInvoiceHeaderRecord == null) {
        break missingId;
      }

      id = R.id.ll_invoice_detail_item;
      LinearLayout llInvoiceDetailItem = rootView.findViewById(id);
      if (llInvoiceDetailItem == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_optional;
      LinearLayout llOptional = rootView.findViewById(id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.rb_company_type;
      RadioButton rbCompanyType = rootView.findViewById(id);
      if (rbCompanyType == null) {
        break missingId;
      }

      id = R.id.rb_personal_type;
      RadioButton rbPersonalType = rootView.findViewById(id);
      if (rbPersonalType == null) {
        break missingId;
      }

      id = R.id.rg_invoice_header_type;
      RadioGroup rgInvoiceHeaderType = rootView.findViewById(id);
      if (rgInvoiceHeaderType == null) {
        break missingId;
      }

      id = R.id.tiv_deposit_account;
      InvoiceTextInputView tivDepositAccount = rootView.findViewById(id);
      if (tivDepositAccount == null) {
        break missingId;
      }

      id = R.id.tiv_deposit_blank;
      InvoiceTextInputView tivDepositBlank = rootView.findViewById(id);
      if (tivDepositBlank == null) {
        break missingId;
      }

      id = R.id.tiv_email;
      InvoiceTextInputView tivEmail = rootView.findViewById(id);
      if (tivEmail == null) {
        break missingId;
      }

      id = R.id.tiv_invoice_content;
      InvoiceTextInputView tivInvoiceContent = rootView.findViewById(id);
      if (tivInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tiv_invoice_header;
      InvoiceTextInputView tivInvoiceHeader = rootView.findViewById(id);
      if (tivInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tiv_invoice_rate;
      InvoiceTextInputView tivInvoiceRate = rootView.findViewById(id);
      if (tivInvoiceRate == null) {
        break missingId;
      }

      id = R.id.tiv_invoice_subject;
      InvoiceTextInputView tivInvoiceSubject = rootView.findViewById(id);
      if (tivInvoiceSubject == null) {
        break missingId;
      }

      id = R.id.tiv_phone_num;
      InvoiceTextInputView tivPhoneNum = rootView.findViewById(id);
      if (tivPhoneNum == null) {
        break missingId;
      }

      id = R.id.tiv_remark;
      InvoiceTextInputView tivRemark = rootView.findViewById(id);
      if (tivRemark == null) {
        break missingId;
      }

      id = R.id.tiv_taxpayer_addr;
      InvoiceTextInputView tivTaxpayerAddr = rootView.findViewById(id);
      if (tivTaxpayerAddr == null) {
        break missingId;
      }

      id = R.id.tiv_taxpayer_id;
      InvoiceTextInputView tivTaxpayerId = rootView.findViewById(id);
      if (tivTaxpayerId == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail;
      TextView tvInvoiceDetail = rootView.findViewById(id);
      if (tvInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header_type;
      TextView tvInvoiceHeaderType = rootView.findViewById(id);
      if (tvInvoiceHeaderType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 22 lookups succeed; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityHikInvoiceViewBinding((LinearLayout) rootView, btnApplyInvoice,
          ivInvoiceHeaderRecord, llInvoiceDetailItem, llMore, llOptional, rbCompanyType,
          rbPersonalType, rgInvoiceHeaderType, tivDepositAccount, tivDepositBlank, tivEmail,
          tivInvoiceContent, tivInvoiceHeader, tivInvoiceRate, tivInvoiceSubject, tivPhoneNum,
          tivRemark, tivTaxpayerAddr, tivTaxpayerId, tvInvoiceAmount, tvInvoiceDetail,
          tvInvoiceHeaderType);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g.
    // com.hikvision.park:id/tiv_email, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No field may be null, so a missing view ends binding here instead of surfacing later as a
    // null access in the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
