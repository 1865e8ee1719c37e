/*
 * Wraps the view tree of the bag order creation layout in one object: twenty-seven child views
 * found by ID, plus the root, which is exposed twice. Either inflate overload builds the tree from
 * the layout resource and passes the root to bind; callers that already hold an inflated view can
 * call bind directly. bind looks up the children in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming that resource. Only when all lookups succeed
 * does it call the private constructor, so an instance never holds a null view. getRoot and
 * bagOrderCreateLayout both return the root that bind was given, narrowed to LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hikvision.park.R;

public final class ActivityBagOrderCreateBinding implements ViewBinding {
  /**
   * This holds the same object bind received and the same one stored in bagOrderCreateLayout; it
   * is reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagHintText;

  @NonNull
  public final Button btnSubmitAudit;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final FrameLayout containerBagPackageChooseFragment;

  @NonNull
  public final FrameLayout containerBottomPayFragment;

  @NonNull
  public final FrameLayout containerPayMethodChooseFragment;

  @NonNull
  public final LinearLayout llApplyData;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ConstraintLayout multiRuleTopLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NestedScrollView rootSv;

  @NonNull
  public final RecyclerView rvPlateNum;

  @NonNull
  public final TextView tvApplyDataState;

  @NonNull
  public final TextView tvAssociatedParkingNum;

  @NonNull
  public final TextView tvBagRuleName;

  @NonNull
  public final TextView tvBerthCount;

  @NonNull
  public final TextView tvMultiRuleAssociatedParkNum;

  @NonNull
  public final TextView tvMultiRuleBagHint;

  @NonNull
  public final TextView tvMultiRuleParkName;

  @NonNull
  public final TextView tvParkAddr;

  @NonNull
  public final TextView tvParkName;

  @NonNull
  public final TextView tvParkNameWithCount;

  @NonNull
  public final TextView tvPlateNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRuleName;

  @NonNull
  public final TextView tvSinglePlateNum;

  // The layout's root view, exposed under its own ID.
  @NonNull
  public final LinearLayout bagOrderCreateLayout;

  /**
   * The twenty-eight parameters are stored by position. Many share a type (nineteen are
   * TextViews), so if bind passes arguments in a different order, the code still compiles but
   * fields silently swap views. For example, swapping tvParkName and tvParkAddr would show the
   * address where the name belongs.
   */
  private ActivityBagOrderCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView bagHintText,
      @NonNull Button btnSubmitAudit, @NonNull ConstraintLayout clTopLayout,
      @NonNull FrameLayout containerBagPackageChooseFragment,
      @NonNull FrameLayout containerBottomPayFragment,
      @NonNull FrameLayout containerPayMethodChooseFragment, @NonNull LinearLayout llApplyData,
      @NonNull LinearLayout llTopLayout, @NonNull ConstraintLayout multiRuleTopLayout,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView rootSv,
      @NonNull RecyclerView rvPlateNum, @NonNull TextView tvApplyDataState,
      @NonNull TextView tvAssociatedParkingNum, @NonNull TextView tvBagRuleName,
      @NonNull TextView tvBerthCount, @NonNull TextView tvMultiRuleAssociatedParkNum,
      @NonNull TextView tvMultiRuleBagHint, @NonNull TextView tvMultiRuleParkName,
      @NonNull TextView tvParkAddr, @NonNull TextView tvParkName,
      @NonNull TextView tvParkNameWithCount, @NonNull TextView tvPlateNum,
      @NonNull TextView tvRemark, @NonNull TextView tvRuleName, @NonNull TextView tvSinglePlateNum,
      @NonNull LinearLayout bagOrderCreateLayout) {
    this.rootView = rootView;
    this.bagHintText = bagHintText;
    this.btnSubmitAudit = btnSubmitAudit;
    this.clTopLayout = clTopLayout;
    this.containerBagPackageChooseFragment = containerBagPackageChooseFragment;
    this.containerBottomPayFragment = containerBottomPayFragment;
    this.containerPayMethodChooseFragment = containerPayMethodChooseFragment;
    this.llApplyData = llApplyData;
    this.llTopLayout = llTopLayout;
    this.multiRuleTopLayout = multiRuleTopLayout;
    this.rootLayout = rootLayout;
    this.rootSv = rootSv;
    this.rvPlateNum = rvPlateNum;
    this.tvApplyDataState = tvApplyDataState;
    this.tvAssociatedParkingNum = tvAssociatedParkingNum;
    this.tvBagRuleName = tvBagRuleName;
    this.tvBerthCount = tvBerthCount;
    this.tvMultiRuleAssociatedParkNum = tvMultiRuleAssociatedParkNum;
    this.tvMultiRuleBagHint = tvMultiRuleBagHint;
    this.tvMultiRuleParkName = tvMultiRuleParkName;
    this.tvParkAddr = tvParkAddr;
    this.tvParkName = tvParkName;
    this.tvParkNameWithCount = tvParkNameWithCount;
    this.tvPlateNum = tvPlateNum;
    this.tvRemark = tvRemark;
    this.tvRuleName = tvRuleName;
    this.tvSinglePlateNum = tvSinglePlateNum;
    this.bagOrderCreateLayout = bagOrderCreateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater fit layout parameters to
    // parent without attaching the view. Attaching happens separately below, so bind receives the
    // layout's own root instead of parent.
    View root = inflater.inflate(R.layout.activity_bag_order_create, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagOrderCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id holding the ID just tried, and the
    // return inside is reached only after all twenty-seven lookups find a view. For example, if
    // bag_hint_tv and btn_submit_audit are found but cl_top_layout is not, id equals
    // R.id.cl_top_layout when the block exits.
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported; the rest are never checked.
      id = R.id.bag_hint_tv;
      TextView bagHintText = rootView.findViewById(id);
      if (bagHintText == null) {
        break missingId;
      }

      id = R.id.btn_submit_audit;
      Button btnSubmitAudit = rootView.findViewById(id);
      if (btnSubmitAudit == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = rootView.findViewById(id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.container_bag_package_choose_fragment;
      FrameLayout containerBagPackageChooseFragment = rootView.findViewById(id);
      if (containerBagPackageChooseFragment == null) {
        break missingId;
      }

      id = R.id.container_bottom_pay_fragment;
      FrameLayout containerBottomPayFragment = rootView.findViewById(id);
      if (containerBottomPayFragment == null) {
        break missingId;
      }

      id = R.id.container_pay_method_choose_fragment;
      FrameLayout containerPayMethodChooseFragment = rootView.findViewById(id);
      if (containerPayMethodChooseFragment == null) {
        break missingId;
      }

      id = R.id.ll_apply_data;
      LinearLayout llApplyData = rootView.findViewById(id);
      if (llApplyData == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.multi_rule_top_layout;
      ConstraintLayout multiRuleTopLayout = rootView.findViewById(id);
      if (multiRuleTopLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.root_sv;
      NestedScrollView rootSv = rootView.findViewById(id);
      if (rootSv == null) {
        break missingId;
      }

      id = R.id.rv_plate_num;
      RecyclerView rvPlateNum = rootView.findViewById(id);
      if (rvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_apply_data_state;
      TextView tvApplyDataState = rootView.findViewById(id);
      if (tvApplyDataState == null) {
        break missingId;
      }

      id = R.id.tv_associated_parking_num;
      TextView tvAssociatedParkingNum = rootView.findViewById(id);
      if (tvAssociatedParkingNum == null) {
        break missingId;
      }

      id = R.id.tv_bag_rule_name;
      TextView tvBagRuleName = rootView.findViewById(id);
      if (tvBagRuleName == null) {
        break missingId;
      }

      id = R.id.tv_berth_count;
      TextView tvBerthCount = rootView.findViewById(id);
      if (tvBerthCount == null) {
        break missingId;
      }

      id = R.id.tv_multi_rule_associated_park_num;
      TextView tvMultiRuleAssociatedParkNum = rootView.findViewById(id);
      if (tvMultiRuleAssociatedParkNum == null) {
        break missingId;
      }

      id = R.id.tv_multi_rule_bag_hint;
      TextView tvMultiRuleBagHint = rootView.findViewById(id);
      if (tvMultiRuleBagHint == null) {
        break missingId;
      }

      id = R.id.tv_multi_rule_park_name;
      TextView tvMultiRuleParkName = rootView.findViewById(id);
      if (tvMultiRuleParkName == null) {
        break missingId;
      }

      id = R.id.tv_park_addr;
      TextView tvParkAddr = rootView.findViewById(id);
      if (tvParkAddr == null) {
        break missingId;
      }

      id = R.id.tv_park_name;
      TextView tvParkName = rootView.findViewById(id);
      if (tvParkName == null) {
        break missingId;
      }

      id = R.id.tv_park_name_with_count;
      TextView tvParkNameWithCount = rootView.findViewById(id);
      if (tvParkNameWithCount == null) {
        break missingId;
      }

      id = R.id.tv_plate_num;
      TextView tvPlateNum = rootView.findViewById(id);
      if (tvPlateNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rule_name;
      TextView tvRuleName = rootView.findViewById(id);
      if (tvRuleName == null) {
        break missingId;
      }

      id = R.id.tv_single_plate_num;
      TextView tvSinglePlateNum = rootView.findViewById(id);
      if (tvSinglePlateNum == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any binding is built.
      LinearLayout bagOrderCreateLayout = (LinearLayout) rootView;

      // Arguments must match the constructor's parameter order exactly. The root goes in twice,
      // first as rootView and last as bagOrderCreateLayout, so the two fields refer to one
      // instance.
      return new ActivityBagOrderCreateBinding((LinearLayout) rootView, bagHintText, btnSubmitAudit,
          clTopLayout, containerBagPackageChooseFragment, containerBottomPayFragment,
          containerPayMethodChooseFragment, llApplyData, llTopLayout, multiRuleTopLayout, rootLayout,
          rootSv, rvPlateNum, tvApplyDataState, tvAssociatedParkingNum, tvBagRuleName, tvBerthCount,
          tvMultiRuleAssociatedParkNum, tvMultiRuleBagHint, tvMultiRuleParkName, tvParkAddr,
          tvParkName, tvParkNameWithCount, tvPlateNum, tvRemark, tvRuleName, tvSinglePlateNum,
          bagOrderCreateLayout);
    }
    // getResourceName converts the integer ID left by the failed lookup into its package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
