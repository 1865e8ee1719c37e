/*
 * Gives typed access to the views of the parking detail layout. Either inflate overload inflates
 * R.layout.fragment_parking_detail and passes the root to bind, or bind can be called directly on
 * a view inflated from that layout. bind looks up each required child by id in a fixed order and
 * throws with the first missing id's name, or else builds the binding. The root must be a
 * RelativeLayout, and it fills two fields: the private root returned by getRoot and the public
 * contentLayout.
 */
package com.hikvision.park.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hikvision.park.R;

public final class FragmentParkingDetailBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; the same object as contentLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Looked up under R.id.business_time_rl.
   */
  @NonNull
  public final RelativeLayout businessTimeLayout;

  @NonNull
  public final TextView businessTimeTv;

  /**
   * The space-count views drop "parking" from their ids: this one comes from
   * charging_parking_space_num_layout, and the three count text views come from left_,
   * rechargeable_ and total_parking_space_num_tv.
   */
  @NonNull
  public final LinearLayout chargingSpaceNumLayout;

  @NonNull
  public final TextView chargingRuleTv;

  @NonNull
  public final ImageView collectionImg;

  /**
   * Not found by id: bind casts the root itself into this field, so it and rootLayout refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout flBottomButtons;

  @NonNull
  public final TextView invoiceTipTv;

  @NonNull
  public final TextView leftSpaceNumTv;

  @NonNull
  public final LinearLayout llParkName;

  @NonNull
  public final ImageButton naviImgBtn;

  /**
   * Looked up under R.id.nested_sv.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView offlineTipTv;

  /**
   * Its id, page_dots_ll_view_Group, has a capital G that must be kept exactly when referring to
   * it.
   */
  @NonNull
  public final LinearLayout pageDotsLlViewGroup;

  @NonNull
  public final TextView parkingAddressTv;

  @NonNull
  public final TextView parkingNameTv;

  @NonNull
  public final RelativeLayout parkingPicRl;

  @NonNull
  public final ViewPager parkingPicVp;

  @NonNull
  public final TextView rechargeableSpaceNumTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView totalSpaceNumTv;

  /**
   * Private, so only bind builds instances, after every lookup has returned non-null; the argument
   * order must match this list.
   */
  private FragmentParkingDetailBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout businessTimeLayout, @NonNull TextView businessTimeTv,
      @NonNull LinearLayout chargingSpaceNumLayout, @NonNull TextView chargingRuleTv,
      @NonNull ImageView collectionImg, @NonNull RelativeLayout contentLayout,
      @NonNull FrameLayout flBottomButtons, @NonNull TextView invoiceTipTv,
      @NonNull TextView leftSpaceNumTv, @NonNull LinearLayout llParkName,
      @NonNull ImageButton naviImgBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView offlineTipTv, @NonNull LinearLayout pageDotsLlViewGroup,
      @NonNull TextView parkingAddressTv, @NonNull TextView parkingNameTv,
      @NonNull RelativeLayout parkingPicRl, @NonNull ViewPager parkingPicVp,
      @NonNull TextView rechargeableSpaceNumTv, @NonNull ImageView shareImg,
      @NonNull TextView totalSpaceNumTv) {
    this.rootLayout = rootLayout;
    this.businessTimeLayout = businessTimeLayout;
    this.businessTimeTv = businessTimeTv;
    this.chargingSpaceNumLayout = chargingSpaceNumLayout;
    this.chargingRuleTv = chargingRuleTv;
    this.collectionImg = collectionImg;
    this.contentLayout = contentLayout;
    this.flBottomButtons = flBottomButtons;
    this.invoiceTipTv = invoiceTipTv;
    this.leftSpaceNumTv = leftSpaceNumTv;
    this.llParkName = llParkName;
    this.naviImgBtn = naviImgBtn;
    this.nestedScrollView = nestedScrollView;
    this.offlineTipTv = offlineTipTv;
    this.pageDotsLlViewGroup = pageDotsLlViewGroup;
    this.parkingAddressTv = parkingAddressTv;
    this.parkingNameTv = parkingNameTv;
    this.parkingPicRl = parkingPicRl;
    this.parkingPicVp = parkingPicVp;
    this.rechargeableSpaceNumTv = rechargeableSpaceNumTv;
    this.shareImg = shareImg;
    this.totalSpaceNumTv = totalSpaceNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentParkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that parent only supplies layout params and inflate returns the
   * layout root rather than parent; when attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentParkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so a break leaves id naming the first missing
    // view, in this lookup order.
    missingId: {
      id = R.id.business_time_rl;
      RelativeLayout businessTimeLayout = rootView.findViewById(id);
      if (businessTimeLayout == null) {
        break missingId;
      }

      id = R.id.business_time_tv;
      TextView businessTimeTv = rootView.findViewById(id);
      if (businessTimeTv == null) {
        break missingId;
      }

      id = R.id.charging_parking_space_num_layout;
      LinearLayout chargingSpaceNumLayout = rootView.findViewById(id);
      if (chargingSpaceNumLayout == null) {
        break missingId;
      }

      id = R.id.charging_rule_tv;
      TextView chargingRuleTv = rootView.findViewById(id);
      if (chargingRuleTv == null) {
        break missingId;
      }

      id = R.id.collection_img;
      ImageView collectionImg = rootView.findViewById(id);
      if (collectionImg == null) {
        break missingId;
      }

      // The root cast sits between the id lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the later lookups; a missing view whose lookup comes later
      // (fl_bottom_buttons onward) is then never reported.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.fl_bottom_buttons;
      FrameLayout flBottomButtons = rootView.findViewById(id);
      if (flBottomButtons == null) {
        break missingId;
      }

      id = R.id.invoice_tip_tv;
      TextView invoiceTipTv = rootView.findViewById(id);
      if (invoiceTipTv == null) {
        break missingId;
      }

      id = R.id.left_parking_space_num_tv;
      TextView leftSpaceNumTv = rootView.findViewById(id);
      if (leftSpaceNumTv == null) {
        break missingId;
      }

      id = R.id.ll_park_name;
      LinearLayout llParkName = rootView.findViewById(id);
      if (llParkName == null) {
        break missingId;
      }

      id = R.id.navi_img_btn;
      ImageButton naviImgBtn = rootView.findViewById(id);
      if (naviImgBtn == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offline_tip_tv;
      TextView offlineTipTv = rootView.findViewById(id);
      if (offlineTipTv == null) {
        break missingId;
      }

      // The id is spelled with a capital G.
      id = R.id.page_dots_ll_view_Group;
      LinearLayout pageDotsLlViewGroup = rootView.findViewById(id);
      if (pageDotsLlViewGroup == null) {
        break missingId;
      }

      id = R.id.parking_address_tv;
      TextView parkingAddressTv = rootView.findViewById(id);
      if (parkingAddressTv == null) {
        break missingId;
      }

      id = R.id.parking_name_tv;
      TextView parkingNameTv = rootView.findViewById(id);
      if (parkingNameTv == null) {
        break missingId;
      }

      id = R.id.parking_pic_rl;
      RelativeLayout parkingPicRl = rootView.findViewById(id);
      if (parkingPicRl == null) {
        break missingId;
      }

      id = R.id.parking_pic_vp;
      ViewPager parkingPicVp = rootView.findViewById(id);
      if (parkingPicVp == null) {
        break missingId;
      }

      id = R.id.rechargeable_parking_space_num_tv;
      TextView rechargeableSpaceNumTv = rootView.findViewById(id);
      if (rechargeableSpaceNumTv == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.total_parking_space_num_tv;
      TextView totalSpaceNumTv = rootView.findViewById(id);
      if (totalSpaceNumTv == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and contentLayout end up as the same
      // reference.
      return new FragmentParkingDetailBinding((RelativeLayout) rootView, businessTimeLayout,
          businessTimeTv, chargingSpaceNumLayout, chargingRuleTv, collectionImg, contentLayout,
          flBottomButtons, invoiceTipTv, leftSpaceNumTv, llParkName, naviImgBtn, nestedScrollView,
          offlineTipTv, pageDotsLlViewGroup, parkingAddressTv, parkingNameTv, parkingPicRl,
          parkingPicVp, rechargeableSpaceNumTv, shareImg, totalSpaceNumTv);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message names
    // the absent view; inflate propagates this exception as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
