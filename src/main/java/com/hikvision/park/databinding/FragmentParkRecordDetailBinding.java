/*
 * Gives typed access to the views of the park record detail layout, so callers don't have to look
 * each one up. An instance comes from either inflate overload, which inflates
 * R.layout.fragment_park_record_detail and passes the result to bind, or from calling bind
 * directly on a view already inflated from that layout. bind looks up every required child by id
 * in a fixed order. It either builds the instance with all of them or throws, naming the first id
 * it could not find. The root must be a LinearLayout, and that same root object is stored twice:
 * as the private field returned by getRoot and as the public rootLayoutView.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hikvision.park.R;
import com.hikvision.park.common.widget.PlateNumTextView;

/**
 * Every view is captured once in the constructor and never reassigned, so the references stay tied
 * to the one view tree handed to bind; a freshly inflated layout needs a new binding.
 */
public final class FragmentParkRecordDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the same object that bind received and that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout actualPaidTotalLayout;

  @NonNull
  public final TextView actualPaidTotalTv;

  @NonNull
  public final FrameLayout berthNoLayout;

  @NonNull
  public final TextView berthNoTv;

  @NonNull
  public final Button btnRefresh;

  /**
   * Looked up under R.id.choose_method_pay_layout, whose word order differs from this field name,
   * so searching the layout XML for the field name will not find it.
   */
  @NonNull
  public final FrameLayout choosePayMethodLayout;

  @NonNull
  public final LinearLayout couponDiscountLayout;

  @NonNull
  public final TextView couponDiscountTv;

  /**
   * Looked up under R.id.fl_ad_container.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout arrearsLayout;

  @NonNull
  public final LinearLayout billExtraInfoLayout;

  @NonNull
  public final LinearLayout needPayMoneyLayout;

  @NonNull
  public final LinearLayout refreshForBillErrorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView parkInTimeTv;

  @NonNull
  public final TextView parkNameTv;

  @NonNull
  public final TextView payArrearsHintTv;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final PlateNumTextView plateNoTv;

  @NonNull
  public final FrameLayout preChargeLayout;

  @NonNull
  public final TextView preChargeTv;

  @NonNull
  public final View recordStateBgView;

  @NonNull
  public final TextView recordStateContentTv;

  @NonNull
  public final LinearLayout recordStateLayout;

  @NonNull
  public final TextView recordStateTitleTv;

  /**
   * Looked up under R.id.sdv_pass_pic; the constructor parameter keeps that id-based name while
   * the field is renamed.
   */
  @NonNull
  public final SimpleDraweeView passPicView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up under R.id.title, not a title_tv id.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalArrearsTv;

  @NonNull
  public final TextView totalFeeTv;

  /**
   * This and the next three fields come from tv_-prefixed ids (tv_coupon_info, tv_need_pay_money,
   * tv_remark, tv_selected_arrears_num), with the prefix moved to a Tv suffix.
   */
  @NonNull
  public final TextView couponInfoTv;

  @NonNull
  public final TextView needPayMoneyTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView selectedArrearsNumTv;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same reference
   * as rootLayout.
   */
  @NonNull
  public final LinearLayout rootLayoutView;

  /**
   * Private, so bind is the only way to build an instance, and bind passes non-null views only
   * because it checks each one before reaching the constructor; the argument order must match this
   * parameter list exactly.
   */
  private FragmentParkRecordDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout actualPaidTotalLayout, @NonNull TextView actualPaidTotalTv,
      @NonNull FrameLayout berthNoLayout, @NonNull TextView berthNoTv, @NonNull Button btnRefresh,
      @NonNull FrameLayout choosePayMethodLayout, @NonNull LinearLayout couponDiscountLayout,
      @NonNull TextView couponDiscountTv, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout arrearsLayout, @NonNull LinearLayout billExtraInfoLayout,
      @NonNull LinearLayout needPayMoneyLayout, @NonNull LinearLayout refreshForBillErrorLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView parkInTimeTv,
      @NonNull TextView parkNameTv, @NonNull TextView payArrearsHintTv,
      @NonNull FrameLayout payLayout, @NonNull PlateNumTextView plateNoTv,
      @NonNull FrameLayout preChargeLayout, @NonNull TextView preChargeTv,
      @NonNull View recordStateBgView, @NonNull TextView recordStateContentTv,
      @NonNull LinearLayout recordStateLayout, @NonNull TextView recordStateTitleTv,
      @NonNull SimpleDraweeView sdvPassPic, @NonNull TextView startTimeTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView totalArrearsTv, @NonNull TextView totalFeeTv,
      @NonNull TextView tvCouponInfo, @NonNull TextView tvNeedPayMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvSelectedArrearsNum,
      @NonNull LinearLayout rootLayoutView) {
    this.rootLayout = rootLayout;
    this.actualPaidTotalLayout = actualPaidTotalLayout;
    this.actualPaidTotalTv = actualPaidTotalTv;
    this.berthNoLayout = berthNoLayout;
    this.berthNoTv = berthNoTv;
    this.btnRefresh = btnRefresh;
    this.choosePayMethodLayout = choosePayMethodLayout;
    this.couponDiscountLayout = couponDiscountLayout;
    this.couponDiscountTv = couponDiscountTv;
    this.adContainer = adContainer;
    this.arrearsLayout = arrearsLayout;
    this.billExtraInfoLayout = billExtraInfoLayout;
    this.needPayMoneyLayout = needPayMoneyLayout;
    this.refreshForBillErrorLayout = refreshForBillErrorLayout;
    this.mainLayout = mainLayout;
    this.parkInTimeTv = parkInTimeTv;
    this.parkNameTv = parkNameTv;
    this.payArrearsHintTv = payArrearsHintTv;
    this.payLayout = payLayout;
    this.plateNoTv = plateNoTv;
    this.preChargeLayout = preChargeLayout;
    this.preChargeTv = preChargeTv;
    this.recordStateBgView = recordStateBgView;
    this.recordStateContentTv = recordStateContentTv;
    this.recordStateLayout = recordStateLayout;
    this.recordStateTitleTv = recordStateTitleTv;
    // The parameters for this field and the four tv-prefixed views keep their id-based names,
    // while the fields use the renamed forms.
    this.passPicView = sdvPassPic;
    this.startTimeTv = startTimeTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.totalArrearsTv = totalArrearsTv;
    this.totalFeeTv = totalFeeTv;
    this.couponInfoTv = tvCouponInfo;
    this.needPayMoneyTv = tvNeedPayMoney;
    this.remarkTv = tvRemark;
    this.selectedArrearsNumTv = tvSelectedArrearsNum;
    this.rootLayoutView = rootLayoutView;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view, which is what a caller adds to
   * a hierarchy or returns as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so LayoutInflater has no container to resolve the root's layout_
   * attributes against.
   */
  @NonNull
  public static FragmentParkRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentParkRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent is used only to build matching layout
    // params and the call returns the layout's own root; with attach true, inflate would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_park_record_detail, parent, false);
    // Attaching by hand after inflation keeps the returned binding rooted at the inflated layout
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the return at the end of the
    // block runs only when every lookup succeeded. Lookups run in this fixed order, so if both
    // btn_refresh and toolbar were absent, only btn_refresh would be reported.
    missingId: {
      // findViewById searches rootView itself and all of its descendants, so nesting depth inside
      // the layout does not matter.
      id = R.id.actual_paid_total_layout;
      FrameLayout actualPaidTotalLayout = rootView.findViewById(id);
      if (actualPaidTotalLayout == null) {
        break missingId;
      }

      id = R.id.actual_paid_total_tv;
      TextView actualPaidTotalTv = rootView.findViewById(id);
      if (actualPaidTotalTv == null) {
        break missingId;
      }

      id = R.id.berth_no_layout;
      FrameLayout berthNoLayout = rootView.findViewById(id);
      if (berthNoLayout == null) {
        break missingId;
      }

      id = R.id.berth_no_tv;
      TextView berthNoTv = rootView.findViewById(id);
      if (berthNoTv == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.choose_method_pay_layout;
      FrameLayout choosePayMethodLayout = rootView.findViewById(id);
      if (choosePayMethodLayout == null) {
        break missingId;
      }

      id = R.id.coupon_discount_layout;
      LinearLayout couponDiscountLayout = rootView.findViewById(id);
      if (couponDiscountLayout == null) {
        break missingId;
      }

      id = R.id.coupon_discount_tv;
      TextView couponDiscountTv = rootView.findViewById(id);
      if (couponDiscountTv == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_arrears;
      LinearLayout arrearsLayout = rootView.findViewById(id);
      if (arrearsLayout == null) {
        break missingId;
      }

      id = R.id.ll_bill_extra_info;
      LinearLayout billExtraInfoLayout = rootView.findViewById(id);
      if (billExtraInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_need_pay_money;
      LinearLayout needPayMoneyLayout = rootView.findViewById(id);
      if (needPayMoneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_refresh_for_bill_error;
      LinearLayout refreshForBillErrorLayout = rootView.findViewById(id);
      if (refreshForBillErrorLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.park_in_time_tv;
      TextView parkInTimeTv = rootView.findViewById(id);
      if (parkInTimeTv == null) {
        break missingId;
      }

      id = R.id.park_name_tv;
      TextView parkNameTv = rootView.findViewById(id);
      if (parkNameTv == null) {
        break missingId;
      }

      id = R.id.pay_arrears_hint_tv;
      TextView payArrearsHintTv = rootView.findViewById(id);
      if (payArrearsHintTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.plate_no_tv;
      PlateNumTextView plateNoTv = rootView.findViewById(id);
      if (plateNoTv == null) {
        break missingId;
      }

      id = R.id.pre_charge_layout;
      FrameLayout preChargeLayout = rootView.findViewById(id);
      if (preChargeLayout == null) {
        break missingId;
      }

      id = R.id.pre_charge_tv;
      TextView preChargeTv = rootView.findViewById(id);
      if (preChargeTv == null) {
        break missingId;
      }

      id = R.id.record_state_bg_view;
      View recordStateBgView = rootView.findViewById(id);
      if (recordStateBgView == null) {
        break missingId;
      }

      id = R.id.record_state_content_tv;
      TextView recordStateContentTv = rootView.findViewById(id);
      if (recordStateContentTv == null) {
        break missingId;
      }

      id = R.id.record_state_layout;
      LinearLayout recordStateLayout = rootView.findViewById(id);
      if (recordStateLayout == null) {
        break missingId;
      }

      id = R.id.record_state_title_tv;
      TextView recordStateTitleTv = rootView.findViewById(id);
      if (recordStateTitleTv == null) {
        break missingId;
      }

      id = R.id.sdv_pass_pic;
      SimpleDraweeView sdvPassPic = rootView.findViewById(id);
      if (sdvPassPic == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_arrears_tv;
      TextView totalArrearsTv = rootView.findViewById(id);
      if (totalArrearsTv == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_money;
      TextView tvNeedPayMoney = rootView.findViewById(id);
      if (tvNeedPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_selected_arrears_num;
      TextView tvSelectedArrearsNum = rootView.findViewById(id);
      if (tvSelectedArrearsNum == null) {
        break missingId;
      }

      // No id lookup here, so this step cannot take the missing-id path; a root that is not a
      // LinearLayout throws ClassCastException instead, and only after all the id checks have
      // passed.
      LinearLayout rootLayoutView = (LinearLayout) rootView;

      // The root is cast a second time for the private rootLayout, so both root fields point to
      // one object.
      return new FragmentParkRecordDetailBinding((LinearLayout) rootView, actualPaidTotalLayout,
          actualPaidTotalTv, berthNoLayout, berthNoTv, btnRefresh, choosePayMethodLayout,
          couponDiscountLayout, couponDiscountTv, adContainer, arrearsLayout, billExtraInfoLayout,
          needPayMoneyLayout, refreshForBillErrorLayout, mainLayout, parkInTimeTv, parkNameTv,
          payArrearsHintTv, payLayout, plateNoTv, preChargeLayout, preChargeTv, recordStateBgView,
          recordStateContentTv, recordStateLayout, recordStateTitleTv, sdvPassPic, startTimeTv,
          swipeRefreshLayout, titleTv, toolbar, totalArrearsTv, totalFeeTv, tvCouponInfo,
          tvNeedPayMoney, tvRemark, tvSelectedArrearsNum, rootLayoutView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing btn_refresh yields a message ending in id/btn_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // Because both inflate overloads end in bind, they surface this same exception when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
