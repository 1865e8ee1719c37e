/*
 * A bottom sheet that lists string options. Tapping a row closes the sheet and reports that row's
 * index; a close button only closes it. The options and the listener come from the constructor.
 * The view binding exists from onCreateView until onDestroyView.
 */
package com.hikvision.park.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hikvision.common.base.RecyclerViewDivider;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.CommonAdapter;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.databinding.DialogCommonBottomOptionSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectBottomDialog extends BottomSheetDialogFragment {

    private DialogCommonBottomOptionSelectBinding binding;
    private final List<String> optionList;
    /**
     * Null when the no-argument constructor is used. The list is then empty, so no row can be
     * tapped and the listener is never called.
     */
    private final OnItemSelectedListener itemListener;

    /**
     * For the fragment framework, which re-creates a showing sheet after a rotation or a process
     * restore. The caller's options and listener don't survive that, so the sheet has no rows, only
     * its close button.
     */
    public SelectBottomDialog() {
        this(new ArrayList<>(), null);
    }

    public SelectBottomDialog(List<String> optionList, OnItemSelectedListener listener) {
        this.optionList = optionList;
        itemListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the bottom-sheet
        // theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCommonBottomOptionSelectBinding.inflate(inflater, container, false);
        // Makes the navigation bar white with dark icons while the sheet is showing.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        setupRecyclerView();
        setupCloseButton();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // Fixed size and no nested scrolling, so the list does not fight the sheet's own drag
        // scrolling.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerViewDivider divider = new RecyclerViewDivider(requireContext(), RecyclerViewDivider.HORIZONTAL_LINE,
                getResources().getDimensionPixelSize(R.dimen.divider_line_height),
                ContextCompat.getColor(requireActivity(), R.color.navigation_divider_line_color));
        binding.recyclerView.addItemDecoration(divider);
        CommonAdapter<String> adapter = new CommonAdapter<String>(
                R.layout.bottom_dialog_option_select_list_item_layout, optionList) {
            @Override
            protected void convertItem(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_option, item);
                // The background depends on position: top for the first row, bottom for the last,
                // middle for the rest. With 3 options, rows 0, 1 and 2 get top, middle and bottom.
                // With a single option, row 0 gets top, because that check comes first.
                if (position == 0) {
                    holder.setBackgroundRes(R.id.tv_option, R.drawable.selector_bottom_dialog_option_select_top);
                } else if (position == optionList.size() - 1) {
                    holder.setBackgroundRes(R.id.tv_option, R.drawable.selector_bottom_dialog_option_select_bottom);
                } else {
                    holder.setBackgroundRes(R.id.tv_option, R.drawable.selector_bottom_dialog_option_select_middle);
                }
            }
        };
        // The sheet closes before the listener runs. position is an index into optionList.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dismiss();
            itemListener.onItemSelected(position);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupCloseButton() {
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the destroyed view hierarchy is not kept alive while the fragment lives
        // on.
        this.binding = null;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
