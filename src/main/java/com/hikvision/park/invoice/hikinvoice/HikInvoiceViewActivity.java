/*
 * Collects invoice title details for one or more bills and submits them through
 * HikInvoiceViewPresenter. loadData asks the presenter for the invoice configuration, and
 * showConfig decides whether the phone and email fields appear and whether each is required. The
 * user types a title or picks a saved one, which fillInvoiceTitle copies into the inputs and the
 * matching fields. Applying re-reads every input, runs the presenter's validation and shows a
 * confirmation dialog, and only its confirm action submits. A successful submit opens
 * HikInvoiceResultActivity, whose close event finishes this screen.
 */
package com.hikvision.park.invoice.hikinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hikvision.common.util.AmountUtils;
import com.hikvision.common.util.SpanStringUtils;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.model.InvoiceConfig;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.base.BaseMvpActivity;
import com.hikvision.park.common.dialog.HikInvoiceTitleSelectBottomDialog;
import com.hikvision.park.common.dialog.InvoiceDialog;
import com.hikvision.park.databinding.ActivityHikInvoiceViewBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class HikInvoiceViewActivity extends BaseMvpActivity<HikInvoiceViewPresenter>
        implements IHikInvoiceViewContract.View {

    private ActivityHikInvoiceViewBinding binding;
    /**
     * Bill numbers, dealer, group and bill type come from the intent and are sent unchanged with
     * both the config request and the submit request.
     */
    private List<String> billNos;
    private long dealerId;
    private long groupId;
    private int billType;
    // 1 = 企业抬头, 2 = 个人抬头
    private int invoiceType = 1;
    /**
     * Amount from the intent, or -1 when absent; it is formatted for display, submitted as the
     * invoice amount and forwarded to the result screen.
     */
    private int invoiceMoney;
    private boolean fromMerchant;
    /**
     * Set only by showConfig; they stay false when the configuration has no phone or email item,
     * which makes those fields optional in validation.
     */
    private boolean phoneRequired;
    private boolean emailRequired;
    /**
     * Form values. fillInvoiceTitle writes them from a saved title, but the apply button
     * overwrites all of them from the inputs before validating.
     */
    private String taxId;
    private String header;
    private String phone;
    private String registerPhone;
    private String email;
    private String bankName;
    private String bankAccount;
    private String address;
    /**
     * Record whether the optional address block and the company detail block are open; each toggle
     * receives the current value and flips it.
     */
    private boolean addressExpanded;
    private boolean companyExpanded;


    private void initViews() {
        // Colors only the label's final character with the star color.
        String label = getString(R.string.invoice_header_type_with_star);
        binding.tvInvoiceHeaderType.setText(SpanStringUtils.getColorSpanStr(label, getResources()
                .getColor(R.color.star_text_color), label.length() - 1, label.length()));
        binding.tivPhoneNum.setOnInputPhoneTextChangedListener(null);
        binding.tivTaxpayerId.enableCapMode();
        binding.tivTaxpayerId.setAlphanumericKeys();
    }

    /**
     * Given true, hides the detail block, records it as closed and shows the up arrow; given
     * false, shows it, records it as open and shows the down arrow. Callers pass companyExpanded,
     * so each click reverses the current state.
     */
    private void toggleCompanyInfo(boolean expanded) {
        if (expanded) {
            binding.llInvoiceDetailItem.setVisibility(View.GONE);
            companyExpanded = false;
            binding.tvInvoiceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_up_black, 0);
        } else {
            binding.llInvoiceDetailItem.setVisibility(View.VISIBLE);
            companyExpanded = true;
            binding.tvInvoiceDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_down_black, 0);
        }
    }

    /**
     * Same flip as toggleCompanyInfo for the optional address block, with no arrow change.
     */
    private void toggleAddressInfo(boolean expanded) {
        if (expanded) {
            binding.llOptional.setVisibility(View.GONE);
            addressExpanded = false;
        } else {
            binding.llOptional.setVisibility(View.VISIBLE);
            addressExpanded = true;
        }
    }

    private void bindListeners() {
        // Keeps invoiceType in step with the radio choice and hides the taxpayer ID input for
        // personal titles; any other id changes nothing.
        binding.rgInvoiceHeaderType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_company_type:
                    invoiceType = 1;
                    binding.tivTaxpayerId.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_personal_type:
                    invoiceType = 2;
                    binding.tivTaxpayerId.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
        //申请开票
        binding.btnApplyInvoice.setOnClickListener(v -> {
            // Values are re-read at tap time, so edits made after picking a saved title are what
            // get validated and submitted.
            header = binding.tivInvoiceHeader.getEditInputText();
            taxId = binding.tivTaxpayerId.getEditInputText();
            phone = binding.tivPhoneNum.getEditPhoneInputText();
            email = binding.tivEmail.getEditInputText();
            address = binding.tivTaxpayerAddr.getEditInputText();
            bankAccount = binding.tivDepositAccount.getEditInputText();
            bankName = binding.tivDepositBlank.getEditInputText();
            registerPhone = binding.tivRemark.getEditInputText();
            //格式验证
            if (presenter.validateInput(invoiceType, header, taxId, phone, phoneRequired, email, emailRequired)) {
                // The dialog also receives whether the phone and email inputs are visible, which
                // depends on the loaded configuration.
                InvoiceDialog invoiceDialog = new InvoiceDialog(this, invoiceType,
                        header, taxId, phone, binding.tivPhoneNum.getVisibility() == View.VISIBLE,
                        email, binding.tivEmail.getVisibility() == View.VISIBLE);
                //设置提示框的确认事件
                invoiceDialog.setConfirmListener(() ->
                        presenter.submitInvoice(billNos, dealerId, groupId, billType, invoiceType, invoiceMoney,
                                header, taxId, phone, email, address, bankAccount, bankName, registerPhone));
                invoiceDialog.show();
            }
        });
        //展开/隐藏发票详情
        binding.tvInvoiceDetail.setOnClickListener(v -> toggleCompanyInfo(companyExpanded));
        binding.llMore.setOnClickListener(v -> toggleAddressInfo(addressExpanded));
        //查看发票抬头
        binding.ivInvoiceHeaderRecord.setOnClickListener(v -> presenter.loadTitles(false));
    }

    @Override
    public void fillInvoiceTitle(InvoiceTitleInfo titleInfo) {
        // A null selection leaves the form untouched.
        if (null == titleInfo) {
            return;
        }
        //公司or个人
        if (titleInfo.getInvoiceTitleType() == 1) {
            binding.rbCompanyType.setChecked(true);
            invoiceType = 1;
            binding.tivTaxpayerId.setContentText(titleInfo.getTaxpayerId());
            taxId = titleInfo.getTaxpayerId();
        } else {
            binding.rbPersonalType.setChecked(true);
            invoiceType = 2;
        }
        //发票抬头
        binding.tivInvoiceHeader.setContentText(titleInfo.getInvoiceTitle());
        header = titleInfo.getInvoiceTitle();
        //手机号码
        binding.tivPhoneNum.setContentText(titleInfo.getPhone());
        phone = titleInfo.getPhone();
        //邮箱
        binding.tivEmail.setContentText(titleInfo.getEmail());
        email = titleInfo.getEmail();
        //发票额度
        binding.tvInvoiceAmount.setText(getString(R.string.rmb_sign_format,
                AmountUtils.fen2yuan(invoiceMoney)));
        //如果有可补充的企业信息就显示
        if (TextUtils.isEmpty(titleInfo.getTaxpayerAddr())
                && TextUtils.isEmpty(titleInfo.getTaxpayerAccount())
                && TextUtils.isEmpty(titleInfo.getTaxpayerBank())) {
            binding.llOptional.setVisibility(View.GONE);
            addressExpanded = false;
        } else {
            binding.llOptional.setVisibility(View.VISIBLE);
            addressExpanded = true;
        }
        //地址电话
        binding.tivTaxpayerAddr.setContentText(titleInfo.getTaxpayerAddr());
        address = titleInfo.getTaxpayerAddr();
        //开户银行
        binding.tivDepositBlank.setContentText(titleInfo.getTaxpayerBank());
        bankName = titleInfo.getTaxpayerBank();
        //银行账户
        binding.tivDepositAccount.setContentText(titleInfo.getTaxpayerAccount());
        bankAccount = titleInfo.getTaxpayerAccount();
        //注册电话
        binding.tivRemark.setContentText(titleInfo.getRemark());
        registerPhone = titleInfo.getRemark();
    }

    @Override
    public void showEmailError() {
        ToastUtils.showShortToast(this, R.string.please_input_correct_email_address, false);
    }

    @Override
    public void showHeaderEmpty() {
        ToastUtils.showShortToast(this, R.string.please_input_invoice_header, false);
    }

    @Override
    public void showTitleList(List<InvoiceTitleInfo> titleInfos) {
        // An empty list gives a toast instead of an empty picker; choosing an entry routes back
        // through fillInvoiceTitle.
        if (titleInfos.isEmpty()) {
            ToastUtils.showShortToast(this, getString(R.string.not_exit_invoice_record), false);
        } else {
            HikInvoiceTitleSelectBottomDialog dialog =
                    new HikInvoiceTitleSelectBottomDialog(titleInfos);
            dialog.setOnTitleSelectedListener(this::fillInvoiceTitle);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showTaxIdEmpty() {
        ToastUtils.showShortToast(this, R.string.please_input__valid_taxpayer_id, false);
    }

    @Override
    public void showPhoneError() {
        ToastUtils.showShortToast(this, R.string.please_input_correct_phone_number, false);
    }

    @Override
    public void showEmailEmpty() {
        ToastUtils.showShortToast(this, R.string.please_input_email, false);
    }

    @Override
    public void showPhoneEmpty() {
        ToastUtils.showShortToast(this, R.string.please_input_phone_num, false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityHikInvoiceViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbarTitle(getString(R.string.invoice));
        initViews();
        bindListeners();
        //关闭界面通知
        LiveEventBus.get("close_hik_invoice_view", boolean.class).observe(this,
                isClose -> finish());
    }

    @Override
    protected boolean loadData() {
        // Requests the configuration with the identifiers that initData read; the reply arrives in
        // showConfig.
        presenter.loadConfig(billNos, dealerId, groupId, billType);
        return false;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        billNos = intent.getStringArrayListExtra("invoice_bill_no");
        // Missing ids and bill type default to -1 and are passed on as they are.
        dealerId = intent.getLongExtra("dealer_id", -1);
        groupId = intent.getLongExtra("group_id", -1);
        billType = intent.getIntExtra("bill_type", -1);
        invoiceMoney = intent.getIntExtra("invoice_money", -1);
        fromMerchant = intent.getBooleanExtra("from_merchant", false);
    }

    @Override
    public void showConfig(InvoiceConfig config) {
        //可选配置项: 1 = 手机号, 2 = 邮箱
        if (null != config.getConfigItems()) {
            for (InvoiceConfig.ConfigItem configItem : config.getConfigItems()) {
                if (configItem.getCode() == 1) {
                    binding.tivPhoneNum.setVisibility(View.VISIBLE);
                    binding.tivPhoneNum.setRequired(configItem.getRequired() == 1);
                    phoneRequired = configItem.getRequired() == 1;
                } else if (configItem.getCode() == 2) {
                    binding.tivEmail.setVisibility(View.VISIBLE);
                    binding.tivEmail.setRequired(configItem.getRequired() == 1);
                    emailRequired = configItem.getRequired() == 1;
                }
            }
        }
        //配目
        binding.tivInvoiceSubject.setContentText(config.getInvoiceSubject());
        //内容
        binding.tivInvoiceContent.setContentText(config.getInvoiceContent());
        //比例
        binding.tivInvoiceRate.setContentText(config.getTaxRate());
        //金额
        binding.tvInvoiceAmount.setText(getString(R.string.rmb_sign_format,
                AmountUtils.fen2yuan(invoiceMoney)));
    }

    @Override
    public HikInvoiceViewPresenter createPresenter() {
        return new HikInvoiceViewPresenter();
    }

    @Override
    public void showTaxIdError() {
        ToastUtils.showShortToast(this, R.string.please_input__valid_taxpayer_id, false);
    }

    @Override
    public void openResult(String explain, String invoiceTitle) {
        Intent intent = new Intent(this, HikInvoiceResultActivity.class);
        intent.putExtra("explain", explain);
        intent.putExtra("invoice_header", invoiceTitle);
        // The amount on the result screen is this screen's intent amount, not a value from the
        // submit response.
        intent.putExtra("invoice_money", invoiceMoney);
        intent.putExtra("from_merchant", fromMerchant);
        startActivity(intent);
    }
}
