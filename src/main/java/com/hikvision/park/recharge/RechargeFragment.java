/*
 * Recharge screen. It shows the balance and a grid of recharge packages, with optional
 * custom-amount and More entries, and pays for the chosen amount. RechargePresenter pushes wallet
 * data into the show callbacks. showPackages builds the items list and, only once, the adapter
 * whose row delegates and click handlers keep the selection and selectedAmount in step. Amounts
 * are held in fen and shown in yuan. Paying goes through checkAmount, showPayDialog and, on
 * success, the order check screen, while the state field tells loadData whether to reload
 * packages. Soft keyboard callbacks switch the custom row between its edit field and a text label.
 */
package com.hikvision.park.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.DensityUtils;
import com.hikvision.common.util.KeyBoardUtils;
import com.hikvision.common.util.SoftKeyBoardListener;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.common.widget.AdvancedEditText;
import com.hikvision.common.widget.recyclerview.GridSpacingItemDecoration;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.MultiItemTypeAdapter;
import com.hikvision.park.common.adapter.base.ItemViewDelegate;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.analytics.AnalyticsTracker;
import com.hikvision.park.common.api.bean.RechargePackage;
import com.hikvision.park.common.base.BaseMvpFragment;
import com.hikvision.park.common.dialog.OrderCreateAndPayDialog;
import com.hikvision.park.common.fragment.FeeAndPayBtnFragment;
import com.hikvision.park.common.fragment.paymethod.PayMethodChooseFragment;
import com.hikvision.park.common.net.bean.RechargeOrderParam;
import com.hikvision.park.databinding.FragmentRechargeBinding;
import com.hikvision.park.recharge.checkorder.RechargeOrderCheckActivity;
import com.hikvision.park.recharge.detail.BargainListActivity;
import com.hikvision.park.recharge.withdrawal.WithdrawalActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 充值中心 */
public class RechargeFragment extends BaseMvpFragment<RechargePresenter> implements RechargeContract.View {

    /**
     * In yuan, not fen: checkAmount divides the fen amount by 100 before comparing, and the custom
     * input watcher compares the typed yuan text against it.
     */
    private static final int MAX_RECHARGE_AMOUNT = 10000;

    /**
     * Payment flow state. loadData reads it to decide whether to reload packages and whether
     * to reset to idle.
     */
    @IntDef({STATE_IDLE, STATE_PAYING, STATE_ORDER_CREATED, STATE_FAILED})
    private @interface StateDef{}
    /**
     * IDLE reloads packages on loadData. PAYING is set when the pay dialog opens and blocks both
     * reload and reset. ORDER_CREATED reloads and then returns to IDLE. FAILED returns to IDLE
     * without reloading.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PAYING = 1;
    private static final int STATE_ORDER_CREATED = 2;
    private static final int STATE_FAILED = 3;

    private @StateDef int state = STATE_IDLE;

    private FragmentRechargeBinding binding;

    /**
     * Amount currently chosen, in fen; 0 means nothing is chosen or the custom input is empty, and
     * checkAmount refuses it. It is assigned only in updateAmount, so the fee and pay-method child
     * fragments always see the same value.
     */
    private int selectedAmount;

    /**
     * Fen amount of the last order created successfully, copied from the order request and passed
     * to the order check screen.
     */
    private int rechargeAmount;

    private PayMethodChooseFragment payMethodFragment;
    private FeeAndPayBtnFragment feeFragment;

    /**
     * Created once and afterwards only cleared and refilled by buildItems. The adapter is given
     * this list object in showPackages and is later refreshed with notifyDataSetChanged rather
     * than rebuilt.
     */
    private List<RechargeItem> items;

    /**
     * Set by the keyboard-hide callback so the next bind of a selected custom row shows its amount
     * as text instead of the edit field. That bind resets it to false, and so does binding an
     * unselected custom row.
     */
    private boolean customAmountVisible;

    // 为true时忽略下一次软键盘收起回调, 在onResume时置位
    private boolean ignoreKeyboardHide;

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the withdrawal menu, whatever was inflated into this menu
        // before.
        menu.clear();
        inflater.inflate(R.menu.withdrawal, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.withdrawal) {
            AnalyticsTracker.onEvent(getActivity(), "balance_withdrawal");
            startActivity(new Intent(getActivity(), WithdrawalActivity.class));
        }
        // Returns false even after handling the withdrawal item, so normal menu processing still
        // continues.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRechargeBinding.inflate(inflater, container, false);
        // The 10dp spacing is converted to pixels; 3 is the span count given to the decoration.
        binding.rvPackages.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtils.dp2px(getResources(), 10), false));
        payMethodFragment = new PayMethodChooseFragment();
        Bundle payMethodFragArgs = new Bundle();
        payMethodFragArgs.putInt(PayMethodChooseFragment.ARG_ORDER_TYPE, 1);
        payMethodFragment.setArguments(payMethodFragArgs);

        // Both child fragments go in one transaction and are committed together. They replace
        // the ones a recreated fragment brings back, which hold no listener.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_pay_method, payMethodFragment);

        feeFragment = new FeeAndPayBtnFragment();
        Bundle feeBundle = new Bundle();
        feeBundle.putString("amount_title", getString(R.string.recharge_amount));
        feeBundle.putString("button_text", getString(R.string.recharge));
        feeFragment.setArguments(feeBundle);
        // Pay is allowed only after checkAmount passes. State becomes PAYING before the dialog
        // opens, so a loadData during payment neither reloads packages nor resets the state.
        feeFragment.setOnPayClickListener(() -> {
            if (checkAmount()) {
                state = STATE_PAYING;
                showPayDialog();
            }
        });
        transaction.replace(R.id.fl_pay_layout, feeFragment);
        transaction.commit();

        binding.tvBalanceDetail.setOnClickListener(v -> {
            AnalyticsTracker.onEvent(getActivity(), "balance_details_list");
            startActivity(new Intent(getActivity(), BargainListActivity.class));
        });
        return binding.getRoot();
    }

    // 创建自定义金额和更多按钮切换展示
    private void buildItems(boolean showMore, List<RechargePackage> packageList, boolean showAll) {
        // Index to select in the rebuilt list. It is 0 on a first build or a collapsed rebuild.
        // When expanding, it is the position selected before, so a package chosen above the More
        // entry stays chosen.
        int newSelectOptionIndex = 0;
        if (items == null) {
            items = new ArrayList<>();
        } else {
            if (showAll) {
                int i = 0;
                for (RechargeItem item : items) {
                    if (item.selected) {
                        newSelectOptionIndex = i;
                    }
                    i++;
                }
            }
        }
        items.clear();
        for (int i = 0; i < packageList.size(); i++) {
            RechargeItem item = new RechargeItem();
            // A collapsed list keeps only the first 8 packages and puts a More entry in the ninth
            // slot when there are more than 9 packages or showMore is set. For example, 12
            // packages give 8 packages plus More, while exactly 9 without showMore give all 9 and
            // no More. With showMore and 9 or more packages, the custom entry is left out until
            // the list is expanded.
            if (!showAll && i == 8 && (packageList.size() > i + 1 || showMore)) {
                item.data = null;
                item.selected = false;
                item.viewType = RechargeItem.ItemType.TYPE_MORE;
                items.add(item);
                break;
            }
            item.data = packageList.get(i);
            item.selected = i == newSelectOptionIndex;
            item.viewType = RechargeItem.ItemType.TYPE_PACKAGE;
            items.add(item);
            // The custom entry follows only the last package, so it appears only when the loop
            // reaches the end without breaking at More; an empty package list adds nothing.
            if (showMore && i == packageList.size() - 1) {
                // 在列表末尾插入一个自定义输入的item
                RechargeItem customItem = new RechargeItem();
                customItem.data = null;
                customItem.selected = false;
                customItem.viewType = RechargeItem.ItemType.TYPE_CUSTOM;
                items.add(customItem);
            }
        }
    }

    /**
     * Marks only the entry at index as selected and clears the rest, then redraws the whole grid;
     * an index outside the list leaves nothing selected.
     */
    private void selectItem(List<RechargeItem> items, int index) {
        int i = 0;
        for (RechargeItem item : items) {
            item.selected = i == index;
            i++;
        }
        binding.rvPackages.getAdapter().notifyDataSetChanged();
    }

    /**
     * Pushes the fen amount to both the fee fragment and the pay-method fragment, and shows the
     * tag only when it is non-empty.
     */
    private void updateAmount(int amount, String tag) {
        selectedAmount = amount;
        feeFragment.updateAmount(amount);
        binding.tvAmountTag.setText(tag);
        binding.tvAmountTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        payMethodFragment.setOrderAmount(amount, 0L);
    }

    /**
     * Drops the fraction when the fen value is whole yuan: 1200 gives "12", while 1250 goes
     * through AmountUtils.fen2yuan.
     */
    private String formatFen(Integer fen) {
        return fen % 100 > 0 ? AmountUtils.fen2yuan(fen) : String.valueOf(fen / 100);
    }

    /**
     * Returns the description of the first package, in list order, whose amount is at most the
     * given amount. It returns "" when no package qualifies or items is still null, and the custom
     * and More entries are skipped because their data is null. Example: with packages of 5000 and
     * 10000 fen in that order, an input of 12000 returns the 5000 package's description, since
     * that package is checked first.
     */
    private String getTagForAmount(int amount) {
        if (items != null) {
            for (RechargeItem item : items) {
                if (item.data != null && amount >= item.data.getAmount()) {
                    return item.data.getDescription();
                }
            }
        }
        return "";
    }

    /**
     * Example: 1000000 fen is 10000.0 yuan and passes, while 1000001 fen is 10000.01 yuan and is
     * refused. An amount of 0 is refused with a prompt to choose or type one.
     */
    private boolean checkAmount() {
        if (selectedAmount == 0) {
            ToastUtils.showShortToast(getActivity(), R.string.please_choose_or_input_recharge_amount, false);
            return false;
        }
        // 最大金额1w元
        if (selectedAmount / 100F > MAX_RECHARGE_AMOUNT) {
            ToastUtils.showShortToast(getActivity(), R.string.recharge_amount_high_than_limit, false);
            return false;
        }
        return true;
    }

    /**
     * State is set to ORDER_CREATED after starting the check screen, so the next loadData reloads
     * packages and then resets to IDLE.
     */
    private void openOrderCheck(String orderNo) {
        Intent intent = new Intent(getActivity(), RechargeOrderCheckActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_no", orderNo);
        bundle.putInt("recharge_amount", rechargeAmount);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        state = STATE_ORDER_CREATED;
    }

    @Override
    public boolean loadData() {
        // Packages reload only for IDLE and ORDER_CREATED; while PAYING or after FAILED, the
        // current list and selection are kept.
        if (state == STATE_IDLE || state == STATE_ORDER_CREATED) {
            presenter.loadPackages();
        }
        // PAYING is left as it is here; only the pay callbacks move it on, to FAILED on failure
        // or, through openOrderCheck, to ORDER_CREATED.
        if (state == STATE_ORDER_CREATED || state == STATE_FAILED) {
            state = STATE_IDLE;
        }
        return true;
    }

    @Override
    public void showHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(hint);
        }
    }

    @Override
    public void showBalance(Integer balance, boolean showWithdrawalMenu) {
        binding.tvBalance.setText(AmountUtils.fen2yuan(balance.longValue()));
        // The menu is invalidated only when it should appear; with false, setHasOptionsMenu alone
        // stops this fragment from offering it.
        setHasOptionsMenu(showWithdrawalMenu);
        if (showWithdrawalMenu) {
            requireActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void showNotice(String notice) {
        binding.tvNotice.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        binding.tvNotice.setText(notice);
    }

    @Override
    public void showPackages(boolean showMore, List<RechargePackage> packages) {
        binding.getRoot().setVisibility(View.VISIBLE);
        // Needs at least one package, because get(0) throws on an empty list. The first package
        // becomes the chosen amount, which matches buildItems selecting index 0 on a collapsed
        // build.
        updateAmount(packages.get(0).getAmount(), packages.get(0).getDescription());
        buildItems(showMore, packages, false);
        // Later calls only refill items and notify. The More handler below was built on the first
        // call and rebuilds from the showMore value and list object given at that time.
        if (binding.rvPackages.getAdapter() != null) {
            binding.rvPackages.getAdapter().notifyDataSetChanged();
        } else {
            MultiItemTypeAdapter<RechargeItem> adapter = new MultiItemTypeAdapter<>(getActivity(), items);
            adapter.addItemViewDelegate(RechargeItem.ItemType.TYPE_PACKAGE, new ItemViewDelegate<RechargeItem>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.recharge_package_item_layout;
                }

                @Override
                public boolean isForViewType(RechargeItem item, int position) {
                    return item.viewType == RechargeItem.ItemType.TYPE_PACKAGE;
                }

                @Override
                public void convert(ViewHolder holder, RechargeItem item, int position) {
                    holder.setBackgroundRes(R.id.package_item_layout, item.selected ? R.drawable.package_item_selected : R.drawable.package_item_unselected);
                    holder.setVisible(R.id.marker_iv, item.selected);
                    holder.setVisible(R.id.tag_tv, !TextUtils.isEmpty(item.data.getTag()));
                    holder.setText(R.id.tag_tv, item.data.getTag());
                    // Amounts are shown in yuan through formatFen, so 5000 fen is formatted as
                    // "50" inside R.string.yuan.
                    holder.setText(R.id.recharge_amount_tv, getString(R.string.yuan, formatFen(item.data.getAmount())));
                    holder.setTextColor(R.id.recharge_amount_tv, getResources().getColor(item.selected ? R.color.colorAccent : R.color.txt_black_color));
                }
            });
            adapter.addItemViewDelegate(RechargeItem.ItemType.TYPE_CUSTOM, new ItemViewDelegate<RechargeItem>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.recharge_custom_amount_edit_item_layout;
                }

                @Override
                public boolean isForViewType(RechargeItem item, int position) {
                    return item.viewType == RechargeItem.ItemType.TYPE_CUSTOM;
                }

                @Override
                public void convert(ViewHolder holder, RechargeItem item, int position) {
                    holder.setBackgroundRes(R.id.package_item_layout, item.selected ? R.drawable.package_item_selected : R.drawable.package_item_unselected);
                    holder.setVisible(R.id.marker_iv, item.selected);

                    AdvancedEditText editText = holder.getView(R.id.recharge_amount_input_edit);
                    // There are three display modes. An unselected row shows the label and empties
                    // the field. A selected row after a keyboard hide shows the entered amount as
                    // text. Any other selected row opens the edit field with the keyboard.
                    if (!item.selected) {
                        holder.setVisible(R.id.recharge_amount_layout, false);
                        holder.setVisible(R.id.other_recharge_amount_tv, true);
                        holder.setText(R.id.other_recharge_amount_tv, getString(R.string.other_recharge_amount));
                        holder.setTextColor(R.id.other_recharge_amount_tv, getResources().getColor(R.color.form_title_text_color));
                        // An attached watcher still sees this clearing, but returns early because
                        // the custom entry is not selected.
                        editText.setText("");
                        customAmountVisible = false;
                    } else {
                        if (customAmountVisible) {
                            holder.setVisible(R.id.recharge_amount_layout, false);
                            holder.setVisible(R.id.other_recharge_amount_tv, true);
                            // 条目保持展示定制金额的text
                            if (selectedAmount >= 0 && editText.length() > 0) {
                                holder.setText(R.id.other_recharge_amount_tv, getString(R.string.yuan, formatFen(selectedAmount)));
                                holder.setTextColor(R.id.other_recharge_amount_tv, getResources().getColor(R.color.colorAccent));
                            } else {
                                holder.setText(R.id.other_recharge_amount_tv, getString(R.string.other_recharge_amount));
                                holder.setTextColor(R.id.other_recharge_amount_tv, getResources().getColor(R.color.form_title_text_color));
                            }
                            customAmountVisible = false;
                        } else {
                            holder.setVisible(R.id.other_recharge_amount_tv, false);
                            holder.setVisible(R.id.recharge_amount_layout, true);
                            editText.requestFocus();
                            // The field is cleared before the earlier watcher is removed, so that
                            // watcher, if one exists, sees empty text and sets the amount to 0.
                            editText.setText("");
                            KeyBoardUtils.openKeyboard(editText);
                            // The watcher of an earlier bind of this row goes, so only one runs.
                            editText.removeTextChangedListener((TextWatcher) editText.getTag());
                            TextWatcher watcher = new TextWatcher() {
                                // Set just before the watcher replaces over-limit text, so the
                                // onTextChanged of that replacement moves the cursor to the end of
                                // the new text.
                                private boolean pendingCursorFix = false;

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (pendingCursorFix) {
                                        pendingCursorFix = false;
                                        editText.setSelection(s.toString().length());
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // 自定义金额项未选中时不处理输入
                                    for (RechargeItem customItem : items) {
                                        // Input is handled only when the first custom entry in
                                        // items is selected; when there is no custom entry, the
                                        // loop ends and the input is handled.
                                        if (customItem.viewType != RechargeItem.ItemType.TYPE_CUSTOM) {
                                            continue;
                                        }
                                        if (!customItem.selected) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Input above 10000 yuan is replaced by "10000". That setText
                                    // re-enters this watcher, which then sets the amount, so
                                    // typing 12000 ends at 1,000,000 fen. The leading "0" reads a
                                    // first typed "." as 0.
                                    if (!TextUtils.isEmpty(s.toString()) &&  Float.parseFloat("0" + s) > MAX_RECHARGE_AMOUNT) {
                                        pendingCursorFix = true;
                                        editText.setText(String.valueOf(MAX_RECHARGE_AMOUNT));
                                        return;
                                    }
                                    // An emptied field restores the hint and clears the amount, so
                                    // checkAmount will refuse to pay.
                                    if (s.toString().length() == 0) {
                                        editText.setHint(getString(R.string.other_recharge_amount));
                                        updateAmount(0, "");
                                    } else {
                                        editText.setHint("");
                                        // Yuan text becomes fen with the fraction truncated:
                                        // "12.5" gives 1250, "." gives 0.
                                        int amount = new BigDecimal("0" + s).movePointRight(2).intValue();
                                        updateAmount(amount, getTagForAmount(amount));
                                    }
                                }
                            };
                            editText.addTextChangedListener(watcher);
                            // The watcher is kept in the view's tag so the next bind of this row
                            // can remove it before adding its own.
                            editText.setTag(watcher);
                        }
                    }

                    // Tapping the label either rebinds this row, when the custom entry is already
                    // selected, or selects it. Either rebind reaches the edit branch, because the
                    // binds that show the label leave customAmountVisible false. The amount
                    // restarts at 0 in both cases. position is the one captured at bind time.
                    holder.setOnClickListener(R.id.other_recharge_amount_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean selected = false;
                            for (RechargeItem customItem : items) {
                                if (customItem.viewType == RechargeItem.ItemType.TYPE_CUSTOM) {
                                    selected = customItem.selected;
                                    break;
                                }
                            }
                            if (selected) {
                                binding.rvPackages.getAdapter().notifyItemChanged(position);
                            } else {
                                selectItem(items, position);
                            }
                            updateAmount(0, "");
                        }
                    });
                }
            });
            adapter.addItemViewDelegate(RechargeItem.ItemType.TYPE_MORE, new ItemViewDelegate<RechargeItem>() {
                @Override
                public int getItemViewLayoutId() {
                    return R.layout.recharge_package_more_item_layout;
                }

                @Override
                public boolean isForViewType(RechargeItem item, int position) {
                    return item.viewType == RechargeItem.ItemType.TYPE_MORE;
                }

                @Override
                public void convert(ViewHolder holder, RechargeItem item, int position) {

                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A package tap selects the package and sets its amount and tag, closing the
                    // custom field's keyboard if that field is on screen. A More tap rebuilds the
                    // full list and keeps the selected index. Taps on the custom entry are not
                    // handled here.
                    int viewType = adapter.getItemViewType(position);
                    if (viewType == RechargeItem.ItemType.TYPE_PACKAGE) {
                        // findViewById returns null when no custom row is currently in the grid.
                        AdvancedEditText editText = binding.rvPackages.findViewById(R.id.recharge_amount_input_edit);
                        if (editText != null) {
                            KeyBoardUtils.closeKeyboard(editText);
                        }
                        selectItem(items, position);
                        updateAmount(items.get(position).data.getAmount(), items.get(position).data.getDescription());
                    } else if (viewType == RechargeItem.ItemType.TYPE_MORE) {
                        buildItems(showMore, packages, true);
                        binding.rvPackages.getAdapter().notifyDataSetChanged();
                    }
                }
            });
            binding.rvPackages.setAdapter(adapter);
        }
    }

    /**
     * Creates the order for selectedAmount in fen, using the pay method selected in
     * payMethodFragment. The callback drives state: failure sets FAILED, and success records the
     * amount and then opens the order check screen.
     */
    private void showPayDialog() {
        OrderCreateAndPayDialog.Builder builder =
                new OrderCreateAndPayDialog.Builder((AppCompatActivity) requireActivity());
        RechargeOrderParam request = new RechargeOrderParam();
        request.amount = selectedAmount;
        builder.setOrderParams(request);
        int payMethod = payMethodFragment.getSelectedPayMethod();
        builder.setPayType(payMethod);
        builder.setCallback(new OrderCreateAndPayDialog.Callback() {
            @Override
            public void onFail(int errorCode, String errorMessage) {
                // FAILED makes the next loadData reset to IDLE without reloading, so the chosen
                // package stays selected.
                state = STATE_FAILED;
                trackPayResult(false);
                ToastUtils.showShortToast(context, errorMessage, false);
            }

            @Override
            public void onSuccess(String orderNo) {
                trackPayResult(true);
                // Copied from the request, so the check screen gets this order's amount even if
                // selectedAmount changes later.
                rechargeAmount = request.amount;
                new Handler().postDelayed(
                        () -> openOrderCheck(orderNo), 200);
            }

            private void trackPayResult(boolean success) {
                AnalyticsTracker.onPurchaseEvent(getActivity(), "purchase_recharge",
                        "账户充值", "账户充值", payMethod, selectedAmount * 100, null, success);
            }
        });
        builder.build().start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard only when the custom edit field is currently in the grid.
        AdvancedEditText editText = binding.rvPackages.findViewById(R.id.recharge_amount_input_edit);
        if (editText != null) {
            KeyBoardUtils.closeKeyboard(editText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.account_balance));
        // The first keyboard-hide callback after resuming is skipped unless a keyboard show comes
        // first, so that hide does not switch the custom row to its text label.
        ignoreKeyboardHide = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 监听键盘收起事件, 展示自定义金额编辑属性
        SoftKeyBoardListener.setListener(getActivity(),
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        ignoreKeyboardHide = false;
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        if (binding.rvPackages.getAdapter() == null) {
                            return;
                        }
                        if (ignoreKeyboardHide) {
                            ignoreKeyboardHide = false;
                            return;
                        }
                        // Makes the next bind of the selected custom row show the typed amount as
                        // text; unselected custom rows ignore the flag and reset it.
                        customAmountVisible = true;
                        binding.rvPackages.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    /**
     * One grid cell. viewType picks the delegate, data is the package for TYPE_PACKAGE and null
     * for the custom and More entries, and selected drives the highlight and which entry's amount
     * is chosen.
     */
    private class RechargeItem {
        class ItemType {
            static final int TYPE_PACKAGE = 1;
            static final int TYPE_CUSTOM = 2;
            static final int TYPE_MORE = 3;
        }

        int viewType;
        RechargePackage data;
        boolean selected;

    }
}
