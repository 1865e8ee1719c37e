/*
 * Adapts the bill list to a RecyclerView with sticky month headers, choosing a row layout and
 * binding by the bill's concrete class. Each row shows pay time, amount and a check mark, then
 * fields of its own kind, and greys out text when the bill is disabled. The adapter only renders:
 * a row click reports the bill and its position to the listener, and the presenter sets the chosen
 * and enabled flags it draws before the list is notified.
 */
package com.hikvision.park.invoice.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.StringUtils;
import com.hikvision.common.widget.titlerecyclerview.StickyHeaderAdapter;
import com.hikvision.park.R;
import com.hikvision.park.common.adapter.base.ViewHolder;
import com.hikvision.park.common.api.bean.BaseBillInfo;
import com.hikvision.park.common.api.bean.BillInfo;
import com.hikvision.park.common.api.bean.BagInfo;
import com.hikvision.park.common.api.bean.BagInfoBuilder;
import com.hikvision.park.common.api.bean.CouponItem;

import java.util.List;

public class InvoiceOrderListStickyAdapter extends RecyclerView.Adapter<ViewHolder>
        implements StickyHeaderAdapter<ViewHolder> {

    /**
     * Held as given, not copied, so changes the caller makes to this list appear after a notify.
     */
    private final List<BaseBillInfo> items;
    private OnItemClickListener listener;
    private final Context context;

    /**
     * Reports the bill and its current position; the activity passes only the position on.
     */
    public interface OnItemClickListener {

        void onItemClick(BaseBillInfo item, int position);
    }

    public InvoiceOrderListStickyAdapter(List<BaseBillInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder viewholder, int position) {
        viewholder.setText(R.id.head_year_month_tv, items.get(position).getBargainMonth());
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose month text has the same digits share one header; the digits must form a
        // number that fits in an int.
        return Integer.parseInt(StringUtils.getDigitsFromText(items.get(position).getBargainMonth()));
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invoice_order_choose_list_header_layout, parent, false);
        return new ViewHolder(parent.getContext(), headerView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type codes equal the order type codes the presenter uses; a bill of any other
        // class gets 0.
        BaseBillInfo item = items.get(position);
        if (item instanceof BillInfo) {
            return 1;
        } else if (item instanceof BagInfo) {
            return 2;
        } else if (item instanceof BagInfoBuilder) {
            return 4;
        } else if (item instanceof CouponItem) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A listener set after a row is bound reaches that row only when it is bound again.
        if (listener != null) {
            // The bill and position are read from the holder when clicked, not from this bind, so
            // a recycled or moved row reports its current place.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(items.get(holder
                    .getLayoutPosition()), holder.getLayoutPosition()));
        }
        BaseBillInfo item = items.get(position);
        if (item instanceof BillInfo) {
            bindBillOrder(holder, (BillInfo) item);
        } else if (item instanceof BagInfo) {
            bindBagOrder(holder, (BagInfo) item);
        } else if (item instanceof BagInfoBuilder) {
            bindDiffTimeBagOrder(holder, (BagInfoBuilder) item);
        } else if (item instanceof CouponItem) {
            bindCouponOrder(holder, (CouponItem) item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = 0;
        switch (viewType) {
            case 1:
                layout = R.layout.invoice_bill_order_list_item_layout;
                break;
            case 4:
            // Both bag kinds share one layout; their binders differ only in the hint text.
            case 2:
                layout = R.layout.invoice_bag_order_list_item_layout;
                break;
            case 3:
                layout = R.layout.invoice_merchant_coupon_order_list_item_layout;
                break;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(parent.getContext(), itemView);
    }

    private void bindBillOrder(ViewHolder viewholder, BillInfo item) {
        bindCommonItem(viewholder, item);
        // Plate and park name follow the same enabled or disabled colors as the common fields.
        viewholder.setTextColors(ContextCompat.getColor(context, item.isEnable() ? R.color.invoice_bill_text_color : R.color.invoice_bill_disable_text_color),
                R.id.tv_plate_no, R.id.tv_parking_name);
        viewholder.setText(R.id.tv_plate_no, item.getFormatPlateNo());
        viewholder.setText(R.id.tv_parking_name, item.getParkName());
    }

    private void bindBagOrder(ViewHolder viewholder, BagInfo item) {
        bindCommonItem(viewholder, item);
        int textColor = item.isEnable()
                ? R.color.invoice_bill_text_color
                : R.color.invoice_bill_disable_text_color;
        viewholder.setTextColors(ContextCompat.getColor(context, textColor), R.id.tv_plate_no,
                R.id.tv_parking_name, R.id.tv_bag_start_end_time);
        // The hint has its own pair of colors for enabled and disabled bags.
        viewholder.setTextColor(R.id.tv_invoice_bag_hint, ContextCompat.getColor(context, item.isEnable()
                ? R.color.invoice_bag_hint_color
                : R.color.invoice_disable_bag_hint_color));
        viewholder.setText(R.id.tv_plate_no, item.getFormatPlateNos());
        viewholder.setText(R.id.tv_parking_name, item.getParkName());
        viewholder.setText(R.id.tv_bag_start_end_time, item.getValidTime());
        viewholder.setText(R.id.tv_invoice_bag_hint, R.string.invoice_bag_hint);
        // The hint shows only when bag state is 1; the null check guards the unboxing compare.
        viewholder.setVisible(R.id.tv_invoice_bag_hint, item.getBagState() != null && item.getBagState() == 1);
    }

    /**
     * Mirrors bindBagOrder for the other bag class, using its own hint string.
     */
    private void bindDiffTimeBagOrder(ViewHolder viewholder, BagInfoBuilder item) {
        bindCommonItem(viewholder, item);
        int textColor = item.isEnable()
                ? R.color.invoice_bill_text_color
                : R.color.invoice_bill_disable_text_color;
        viewholder.setTextColors(ContextCompat.getColor(context, textColor), R.id.tv_plate_no,
                R.id.tv_parking_name, R.id.tv_bag_start_end_time);
        viewholder.setTextColor(R.id.tv_invoice_bag_hint, ContextCompat.getColor(context, item.isEnable()
                ? R.color.invoice_bag_hint_color
                : R.color.invoice_disable_bag_hint_color));
        viewholder.setText(R.id.tv_plate_no, item.getFormatPlateNos());
        viewholder.setText(R.id.tv_parking_name, item.getParkName());
        viewholder.setText(R.id.tv_bag_start_end_time, item.getValidTime());
        viewholder.setText(R.id.tv_invoice_bag_hint, R.string.invoice_diff_time_bag_hint);
        viewholder.setVisible(R.id.tv_invoice_bag_hint, item.getBagState() != null && item.getBagState() == 1);
    }

    private void bindCouponOrder(ViewHolder viewholder, CouponItem item) {
        bindCommonItem(viewholder, item);
        // Coupon rows show only the description beside the common fields.
        viewholder.setTextColor(R.id.tv_coupon_desc, ContextCompat.getColor(context,
                item.isEnable() ? R.color.invoice_bill_text_color : R.color.invoice_bill_disable_text_color));
        viewholder.setText(R.id.tv_coupon_desc, item.getCouponDesc());
    }

    private void bindCommonItem(ViewHolder viewholder, BaseBillInfo item) {
        viewholder.setTextColor(R.id.tv_pay_time, ContextCompat.getColor(context, item.isEnable()
                ? R.color.shallow_black
                : R.color.invoice_disable_title_color));
        viewholder.setTextColor(R.id.tv_invoice_amount, ContextCompat.getColor(context, item.isEnable()
                ? R.color.invoice_bill_text_color : R.color.invoice_bill_disable_text_color));
        // A chosen bill always shows the selected mark; otherwise the mark tells whether the bill
        // can still be picked.
        viewholder.setBackgroundRes(R.id.ic_check, item.isChoose() ? R.drawable.chk_selected
                : item.isEnable() ? R.drawable.chk_unselected_usable
                : R.drawable.chk_unselected_unusable);
        viewholder.setText(R.id.tv_pay_time, item.getPayTime());
        // Amounts are held in fen and shown in yuan through the currency sign format.
        viewholder.setText(R.id.tv_invoice_amount, context.getString(R.string.rmb_sign_format,
                AmountUtils.fen2yuan(item.getInvoiceAmount())));
        viewholder.setText(R.id.tv_deduct_money_desc, item.getDiscountMoneyText());
    }

    /**
     * The activity sets this before attaching the adapter, so every row gets a click handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
