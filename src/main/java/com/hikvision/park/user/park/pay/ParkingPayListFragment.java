/*
 * Lists the unpaid parking bills in a paged list with a checkbox per bill, a select-all box and a
 * running count and total, and pays the chosen bills as one order. The view only forwards events
 * to the presenter: row clicks, select-all, scrolling to the bottom and the pay button. The
 * presenter answers through the contract methods, e.g. showInitialRecords, the notify calls,
 * updateSummary and showPayDialog. Each time loadData runs and after every successful payment,
 * page 1 is requested again.
 */
package com.hikvision.park.user.park.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.common.generic.ModifierData;
import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.CommonAdapter;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.base.BaseMvpFragment;
import com.hikvision.park.common.dialog.OrderCreateAndPayDialog;
import com.hikvision.park.common.payment.bean.PayOrderParams;
import com.hikvision.park.common.payment.model.PayStatus;
import com.hikvision.park.databinding.FragmentParkingPayRecordListBinding;
import com.hikvision.park.park.ParkRecordDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待缴费列表：勾选账单（只能勾选与已选账单有共同缴费能力的），全选，合计，批量缴费
 */
public class ParkingPayListFragment extends BaseMvpFragment<ParkingPayListPresenter>
        implements PayListContract.View {

    /**
     * Set in onCreateView; showInitialRecords and the notify methods read the list from it, so
     * they need the view to have been created.
     */
    private FragmentParkingPayRecordListBinding binding;

    /**
     * These three are found by id on the root rather than through binding fields, so the layout
     * must contain all_chk, bill_count_tv and pay_amount_tv or the setup below throws.
     */
    private CheckBox allChk;

    private TextView billCountTv;

    private TextView payAmountTv;

    @Override
    public ParkingPayListPresenter createPresenter() {
        return new ParkingPayListPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentParkingPayRecordListBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        allChk = root.findViewById(R.id.all_chk);
        billCountTv = root.findViewById(R.id.bill_count_tv);
        payAmountTv = root.findViewById(R.id.pay_amount_tv);
        // A CheckBox toggles before its click listener runs, so isChecked here is already the new
        // state the user chose.
        allChk.setOnClickListener(v -> presenter.selectAll(allChk.isChecked()));
        root.findViewById(R.id.pay_btn).setOnClickListener(v -> presenter.payBatch());
        binding.parkingRecordList.setLayoutManager(new LinearLayoutManager(context));
        // 滑到底部时加载下一页
        binding.parkingRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Waiting for SCROLL_STATE_IDLE asks for the next page once per fling instead of
                // on every scroll frame; canScrollVertically(1) false means the bottom has been
                // reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    presenter.loadMore();
                }
            }
        });
        // Starts the count and total at zero before any data arrives; this relies on allChk and
        // the two text views found above.
        showEmptyView();
        return root;
    }

    @Override
    public boolean loadData() {
        // 每次回到页面都重新加载第一页（缴费后账单会变化）
        presenter.loadRecords(1);
        return true;
    }

    @Override
    public void showInitialRecords(boolean hasVehicle, List<ModifierData<ParkRecordInfo, Boolean>> checkableRecords) {
        // A new adapter is set on every call, so a reload from page 1 replaces the whole list
        // rather than merging into it.
        CommonAdapter<ModifierData<ParkRecordInfo, Boolean>> adapter =
                new CommonAdapter<ModifierData<ParkRecordInfo, Boolean>>(context,
                        R.layout.parking_pay_record_list_item_layout, checkableRecords) {
                    @Override
                    protected void convertItem(ViewHolder holder, ModifierData<ParkRecordInfo, Boolean> t, int position) {
                        ParkRecordInfo record = t.getData();
                        holder.setText(R.id.plate_no_tv, record.getFormatPlateNo());
                        holder.setText(R.id.park_name_tv, record.getParkName());
                        holder.setText(R.id.park_in_time_tv, getString(R.string.park_in_time_format, record.getParkStartTime()));
                        // The amount due is getShouldPayLeft passed through AmountUtils.fen2yuan
                        // and shown in the rmb_sign_format string.
                        holder.setText(R.id.should_pay_tv,
                                getString(R.string.rmb_sign_format, AmountUtils.fen2yuan(record.getShouldPayLeft())));
                        // The Boolean mod of each ModifierData is the checked state of its row.
                        holder.setChecked(R.id.item_chk, t.getMod());
                        // 与已选账单没有共同缴费能力的置灰
                        holder.setEnabled(R.id.item_chk, t.getMod() || record.hasSelectableCapacity());
                        // Clicks on item_check_layout go to the item-child listener set below, not
                        // straight to the checkbox.
                        holder.addOnClickListener(R.id.item_check_layout);
                    }
                };
        // Repeats the enable test used in convertItem, so greyed rows ignore clicks while a
        // checked row can always be unchecked; position indexes the same list the presenter passed
        // in.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ModifierData<ParkRecordInfo, Boolean> item = checkableRecords.get(position);
            if (item.getMod() || item.getData().hasSelectableCapacity()) {
                presenter.toggleItem(position);
            }
        });
        // The empty view is shown when checkableRecords has no items.
        adapter.setEmptyView(R.layout.empty_view_for_parking_pay_list, binding.parkingRecordList);
        binding.parkingRecordList.setAdapter(adapter);
    }

    @Override
    public void showRecords(boolean hasVehicle, List<ParkRecordInfo> parkRecordInfoForPages) {
        // 缓存列表只展示，不可勾选
        List<ModifierData<ParkRecordInfo, Boolean>> records = new ArrayList<>();
        for (ParkRecordInfo record : parkRecordInfoForPages) {
            // Every row is marked unselectable and starts unchecked, then goes through the same
            // adapter path as the checkable list.
            record.setSelectable(false);
            records.add(new ModifierData<>(record, false));
        }
        showInitialRecords(hasVehicle, records);
    }

    @Override
    public void showNoRecords() {
        ToastUtils.showShortToast(context, R.string.no_unpaid_record, false);
    }

    /**
     * selectedAmount is in the same unit as getShouldPayLeft and goes through fen2yuan before it
     * is shown.
     */
    @Override
    public void updateSummary(boolean selectAll, int selectedCount, int selectedAmount) {
        allChk.setChecked(selectAll);
        billCountTv.setText(getString(R.string.bill_count_format, selectedCount));
        payAmountTv.setText(getString(R.string.batch_pay_amount_format, AmountUtils.fen2yuan(selectedAmount)));
    }

    @Override
    public void showEmptyView() {
        // Clears the select-all box and shows zero bills and a zero amount.
        updateSummary(false, 0, 0);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        // The presenter may call this before showInitialRecords has set an adapter, so a missing
        // adapter is skipped.
        if (binding.parkingRecordList.getAdapter() != null) {
            binding.parkingRecordList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        if (binding.parkingRecordList.getAdapter() != null) {
            binding.parkingRecordList.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void setSelectAllEnabled(boolean enabled) {
        allChk.setEnabled(enabled);
    }

    @Override
    public void showNoMore() {
        ToastUtils.showShortToast(context, R.string.no_more_unpaid_record, false);
    }

    @Override
    public void showBatchPayEmpty() {
        ToastUtils.showShortToast(context, R.string.select_bill_to_pay, false);
    }

    @Override
    public void showSingleBillPay(ParkRecordInfo parkRecordInfo, int payActionType) {
        Intent intent = new Intent(activity, ParkRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("unique_id", parkRecordInfo.getUniqueId());
        bundle.putLong("park_id", parkRecordInfo.getParkId());
        // equals on the boxed 1 turns a null finished flag into false rather than throwing; only
        // the value 1 counts as finished.
        bundle.putBoolean("is_finished", Integer.valueOf(1).equals(parkRecordInfo.getIsFinished()));
        bundle.putBoolean("is_from_pay_record", true);
        // payActionType reaches the detail screen as bill_biz_type inside the "bundle" extra.
        bundle.putInt("bill_biz_type", payActionType);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void showPayDialog(List<String> billIds, int totalAmount, PayStatus payStatus, long batchParkId) {
        PayOrderParams params = new PayOrderParams();
        // Copied into a new list, so later changes to the caller's list do not alter the order
        // being paid.
        params.billIds = new ArrayList<>(billIds);
        params.amount = totalAmount;
        params.parkId = batchParkId;
        // PayStatus 的三个标志由车场缴费类型 2、3、6 解析而来（ParkingPayListPresenter），这里取回对应的类型
        int payType = payStatus.isPrepaid() ? 2 : payStatus.isMonthly() ? 3 : 6;
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        new OrderCreateAndPayDialog.Builder((AppCompatActivity) requireActivity())
                .setOrderParams(params)
                .setPayType(payType)
                .setCallback(new OrderCreateAndPayDialog.Callback() {
                    @Override
                    public void onFail(int domainStatus, String errorMsg) {
                        ToastUtils.showShortToast(activity, errorMsg, false);
                    }

                    @Override
                    public void onSuccess(String orderNo) {
                        // After a successful payment the list reloads from page 1, so the paid
                        // bills drop out and the summary is rebuilt.
                        presenter.loadRecords(1);
                    }
                }).build().start();
    }
}
