/*
 * Lists a plate's arrears records and, when the server allows selection, lets the user check
 * records and returns the chosen ids. createPresenter reads the plate, unique id, park id, earlier
 * selection and check-all flag from the starting intent. The presenter loads the list and calls
 * back showList, showSummary, refreshList and refreshItem. The confirm button returns the
 * presenter's selected ids with RESULT_OK under the same "arrears_ids" key the intent supplied.
 */
package com.hikvision.park.park.arrears;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hikvision.common.base.RecyclerViewDivider;
import com.hikvision.common.generic.ModifierData;
import com.hikvision.common.util.AmountUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.CommonAdapter;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.api.bean.ArrearsItem;
import com.hikvision.park.common.base.BaseMvpActivity;
import com.hikvision.park.databinding.ActivityArrearsBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ArrearsActivity extends BaseMvpActivity<ArrearsPresenter>
        implements ArrearsContract.View {

    private ActivityArrearsBinding binding;

    /**
     * Set only in createPresenter; initViews shows it, so it is null there unless createPresenter
     * has already run.
     */
    private String plateNo;

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        binding = ActivityArrearsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(R.string.arrears_list);
        binding.plateNoText.setText(plateNo);
        binding.arrearsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.arrearsRecycler.addItemDecoration(new RecyclerViewDivider(this, 0, 0, 0));
        // Tapping the check-all row flips every row through the presenter, which then redraws the
        // list and the summary.
        binding.checkAllLayout.setOnClickListener(v -> {
            presenter.toggleSelectAll();
        });
        binding.confirmButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The presenter's own list is returned, cast to Serializable for the extra.
            intent.putExtra("arrears_ids", (Serializable) presenter.getSelectedIds());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showList(List<ModifierData<ArrearsItem, Boolean>> list, boolean selectable) {
        // Once an adapter exists, later calls only redraw it. This works because the adapter keeps
        // the presenter's items list, which is cleared and refilled in place; the list and
        // selectable flag passed in later calls are not used.
        if (binding.arrearsRecycler.getAdapter() != null) {
            refreshList();
            return;
        }
        CommonAdapter<ModifierData<ArrearsItem, Boolean>> adapter =
                new CommonAdapter<ModifierData<ArrearsItem, Boolean>>(this,
                        selectable ? R.layout.arrears_list_item_with_check_layout :
                                R.layout.arrears_list_item_without_check_layout, list) {
                    @Override
                    protected void convertItem(ViewHolder holder,
                                               ModifierData<ArrearsItem, Boolean> t, int position) {
                        ArrearsItem arrears = t.getData();
                        holder.setText(R.id.park_name_tv, arrears.getParkName());
                        holder.setText(R.id.park_in_time_tv, arrears.getParkInTime());
                        holder.setText(R.id.park_total_time_tv,
                                getString(R.string.park_time_colon, arrears.getParkTotalTime()));
                        holder.setText(R.id.arrears_fee_tv,
                                getString(R.string.rmb_sign_format, AmountUtils.fen2yuan(arrears.getArrearsFee())));
                        if (selectable) {
                            // Only selectable rows register their check area for clicks and show
                            // the checked or unchecked icon from the row's Boolean mod.
                            holder.addOnClickListener(R.id.item_check_layout);
                            holder.setImageResource(R.id.item_chk_iv,
                                    t.getMod() ? R.drawable.chk_selected_for_batch_pay : R.drawable.chk_unselected_for_batch_pay);
                        }
                    }
                };
        // A tap on the check area toggles that row in the presenter, which redraws just that
        // position and the summary.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.item_check_layout) {
                presenter.toggleItem(position);
            }
        });
        adapter.setEmptyView(R.layout.empty_view_for_arrears_list, binding.arrearsRecycler);
        binding.arrearsRecycler.setAdapter(adapter);
    }

    @Override
    protected boolean loadData() {
        // Loads only while no adapter is set, so a later call does not fetch again.
        if (binding.arrearsRecycler.getAdapter() == null) {
            presenter.loadArrears();
        }
        return true;
    }

    @Override
    public void showSummary(boolean show, int unpayCount, int payAmount, boolean checkAll) {
        // The bottom bar with check-all, count and amount is hidden when show is false; the
        // presenter passes false on load when rows are not selectable or the list is empty.
        if (show) {
            binding.bottomConfirmLayout.setVisibility(View.VISIBLE);
            binding.allChk.setChecked(checkAll);
            binding.billCountText.setText(buildCountText(unpayCount));
            binding.payAmountText.setText(buildAmountText(payAmount));
        } else {
            binding.bottomConfirmLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void refreshList() {
        // Throws if called before showList has set an adapter; refreshItem behaves the same way.
        Objects.requireNonNull(binding.arrearsRecycler.getAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void refreshItem(int position) {
        Objects.requireNonNull(binding.arrearsRecycler.getAdapter()).notifyItemChanged(position);
    }

    @Override
    public ArrearsPresenter createPresenter() {
        Intent intent = getIntent();
        plateNo = intent.getStringExtra("plate_no");
        String uniqueId = intent.getStringExtra("unique_id");
        // A missing park id becomes 0.
        long parkId = intent.getLongExtra("park_id", 0);
        //noinspection unchecked
        List<String> selectedIds = (List<String>) intent.getSerializableExtra("arrears_ids");
        boolean checkAll = intent.getBooleanExtra("check_all", false);
        return new ArrearsPresenter(uniqueId, parkId, plateNo, selectedIds, checkAll);
    }

    private SpannableString buildAmountText(int payAmount) {
        String text = getString(R.string.batch_pay_amount_format, AmountUtils.fen2yuan(payAmount));
        SpannableString keywordText = new SpannableString(text);
        // The colour runs from the currency sign to the end of the text.
        int start = text.indexOf(getString(R.string.rmb_sign));
        int end = keywordText.length();
        keywordText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_red)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return keywordText;
    }

    private SpannableString buildCountText(int unpayCount) {
        String text = getString(R.string.bill_count_format, unpayCount);
        SpannableString keywordText = new SpannableString(text);
        // The colour starts where the count's digits first appear in the formatted text and runs
        // to its end; for example, a count of 3 starts at the first "3".
        int start = text.indexOf(String.valueOf(unpayCount));
        int end = keywordText.length();
        keywordText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_red)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return keywordText;
    }
}
