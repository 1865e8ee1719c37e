/*
 * Shows the outcome of an invoice submission and closes the invoicing flow. initData reads the
 * explanation text, title, amount and merchant flag from the launching intent, and showData puts
 * them on screen once the layout is inflated. The continue button and the back key both run
 * closeAndNotify, which broadcasts over LiveEventBus so that the bill list refreshes and the
 * still-open invoice form finishes, then finishes this screen. The record button opens the invoice
 * record list without closing anything.
 */
package com.hikvision.park.invoice.hikinvoice;

import android.content.Intent;
import android.os.Bundle;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.base.BaseActivity;
import com.hikvision.park.databinding.ActivityHikInvoiceResultBinding;
import com.hikvision.park.invoice.record.list.InvoiceRecordListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class HikInvoiceResultActivity extends BaseActivity {

    public int invoiceMoney;
    public String invoiceHeader;
    private ActivityHikInvoiceResultBinding binding;
    private boolean fromMerchant;
    private String explain;

    /**
     * Posts the refresh event before the close event, then finishes. HikInvoiceViewActivity
     * observes close_hik_invoice_view and finishes itself, so leaving here does not return to the
     * filled-in form.
     */
    private void closeAndNotify(){
        //通知发票列表更新
        LiveEventBus.get("update_invoice_bill_list", Boolean.class)
                .post(true);
        //关闭开票界面
        LiveEventBus.get("close_hik_invoice_view", Boolean.class)
                .post(true);
        finish();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        invoiceHeader = intent.getStringExtra("invoice_header");
        // A missing amount falls back to 0 instead of failing.
        invoiceMoney = intent.getIntExtra("invoice_money", 0);
        explain = intent.getStringExtra("explain");
        fromMerchant = intent.getBooleanExtra("from_merchant", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityHikInvoiceResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(getString(R.string.invoice));
        showData();
        bindListeners();
    }

    private void bindListeners() {
        binding.btnContinueInvoice.setOnClickListener(v -> closeAndNotify());
        binding.btnInvoiceRecord.setOnClickListener(v -> {
            Intent intent = new Intent(HikInvoiceResultActivity.this, InvoiceRecordListActivity.class);
            // The merchant flag travels inside a nested Bundle under the key bundle, not as a
            // top-level extra, so the record list has to read it from there.
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_merchant", fromMerchant);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        });
    }

    private void showData() {
        binding.tvResultExplain.setText(explain);
        binding.tvInvoiceHeader.setText(invoiceHeader);
        binding.tvInvoiceAmount.setText(getString(R.string.rmb_sign_format, AmountUtils.fen2yuan(invoiceMoney)));
    }

    @Override
    protected boolean loadData() {
        return false;
    }

    @Override
    public void onBackPressed() {
        closeAndNotify();
    }
}
