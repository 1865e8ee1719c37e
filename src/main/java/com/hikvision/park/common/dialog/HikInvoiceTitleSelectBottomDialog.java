/*
 * Bottom sheet that lists the invoice titles given at construction, one row per title showing its
 * invoice title text. Tapping a row dismisses the sheet and hands that row's InvoiceTitleInfo to
 * the optional listener, while the cancel text only dismisses. Clicks look up the title by
 * position in the same list the adapter shows, so the caller must not change the list while the
 * sheet is open.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.CommonAdapter;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.databinding.DialogHikInvoiceTitleListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用发票抬头选择：点击一项关闭弹框并回调所选抬头
 */
public class HikInvoiceTitleSelectBottomDialog extends BottomSheetDialogFragment {

    /**
     * The reference is kept as given, so the rows and the click lookup both see the caller's list.
     */
    private final List<InvoiceTitleInfo> titleList;
    private OnTitleSelectedListener titleSelectedListener;

    /**
     * For the fragment framework, which re-creates a showing sheet after a rotation or a process
     * restore. The caller's titles and listener don't survive that, so the sheet has no rows.
     */
    public HikInvoiceTitleSelectBottomDialog() {
        this(new ArrayList<>());
    }

    public HikInvoiceTitleSelectBottomDialog(List<InvoiceTitleInfo> titleList) {
        this.titleList = titleList;
    }

    public void setOnTitleSelectedListener(OnTitleSelectedListener listener) {
        titleSelectedListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogHikInvoiceTitleListBinding binding = DialogHikInvoiceTitleListBinding.inflate(inflater, container, false);
        binding.recentTitleList.setLayoutManager(new LinearLayoutManager(requireContext()));
        CommonAdapter<InvoiceTitleInfo> adapter = new CommonAdapter<InvoiceTitleInfo>(
                R.layout.hik_invoice_title_list_item_layout, titleList) {
            @Override
            protected void convertItem(ViewHolder holder, InvoiceTitleInfo item, int position) {
                holder.setText(R.id.tv_invoice_title, item.getInvoiceTitle());
            }
        };
        // The position indexes titleList directly, which matches the row because the adapter was
        // built on the same list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Dismiss first, then report. With no listener set, a tap only closes the sheet.
            dismiss();
            if (titleSelectedListener != null) {
                titleSelectedListener.onTitleSelected(titleList.get(position));
            }
        });
        binding.recentTitleList.setAdapter(adapter);
        binding.cancelText.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public interface OnTitleSelectedListener {
        void onTitleSelected(InvoiceTitleInfo titleInfo);
    }
}
