package com.hikvision.park.common.remote;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cloud.api.BaseApiClient;
import com.cloud.api.bean.BaseBean;
import com.cloud.api.bean.response.RefreshTokenInfo;
import com.cloud.api.result.ApiResult;
import com.hikvision.common.util.AppUtils;
import com.hikvision.common.util.MD5Utils;
import com.hikvision.common.util.NetworkUtils;
import com.hikvision.park.common.AppDatabase;
import com.hikvision.park.common.GlobalApplication;
import com.hikvision.park.common.api.bean.AppConfig;
import com.hikvision.park.common.api.bean.BagCancelPreview;
import com.hikvision.park.common.api.bean.BagInfoBuilder;
import com.hikvision.park.common.api.bean.BagPackage;
import com.hikvision.park.common.api.bean.BalanceDeduction;
import com.hikvision.park.common.api.bean.BannerInfo;
import com.hikvision.park.common.api.bean.BillInfo;
import com.hikvision.park.common.api.bean.BindResult;
import com.hikvision.park.common.api.bean.ChargeRecord;
import com.hikvision.park.common.api.bean.City;
import com.hikvision.park.common.api.bean.CityArea;
import com.hikvision.park.common.api.bean.CouponInfo;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.api.bean.HomeStatus;
import com.hikvision.park.common.api.bean.InvoiceItem;
import com.hikvision.park.common.api.bean.LoginInfo;
import com.hikvision.park.common.api.bean.MenuItem;
import com.hikvision.park.common.api.bean.MessageItem;
import com.hikvision.park.common.api.bean.NameCodeRequest;
import com.hikvision.park.common.api.bean.OrderInfo;
import com.hikvision.park.common.api.bean.OrderState;
import com.hikvision.park.common.api.bean.PackageOption;
import com.hikvision.park.common.api.bean.ParkDetail;
import com.hikvision.park.common.api.bean.ParkPayType;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.ParkingFee;
import com.hikvision.park.common.api.bean.ParkingLot;
import com.hikvision.park.common.api.bean.ParkingRecordDetail;
import com.hikvision.park.common.api.bean.PaySign;
import com.hikvision.park.common.api.bean.PaymentRecord;
import com.hikvision.park.common.api.bean.PhoneRegistered;
import com.hikvision.park.common.api.bean.PlateInfo;
import com.hikvision.park.common.api.bean.TransactionRecord;
import com.hikvision.park.common.api.bean.UserProfile;
import com.hikvision.park.common.api.bean.VehicleInfo;
import com.hikvision.park.common.api.bean.model.AccountDeleteCheck;
import com.hikvision.park.common.api.bean.invoice.AccountSummary;
import com.hikvision.park.common.api.bean.model.AdInfo;
import com.hikvision.park.common.api.bean.model.AppMessage;
import com.hikvision.park.common.api.bean.model.AppealFeedback;
import com.hikvision.park.common.api.bean.invoice.ApplyTemplate;
import com.hikvision.park.common.api.bean.model.BagMultiRule;
import com.hikvision.park.common.api.bean.model.BalanceInfo;
import com.hikvision.park.common.api.bean.model.BaseBagInfo;
import com.hikvision.park.common.api.bean.model.BookDetail;
import com.hikvision.park.common.api.bean.model.CancelPreview;
import com.hikvision.park.common.api.bean.model.ChallengeCode;
import com.hikvision.park.common.api.bean.invoice.ConsumeRecord;
import com.hikvision.park.common.api.bean.model.CouponDetail;
import com.hikvision.park.common.api.bean.invoice.CouponTemplate;
import com.hikvision.park.common.api.bean.model.CouponUsage;
import com.hikvision.park.common.api.bean.model.DiffTimeBagRecord;
import com.hikvision.park.common.api.bean.FeedbackRecord;
import com.hikvision.park.common.api.bean.invoice.HelpItem;
import com.hikvision.park.common.api.bean.model.IllegalRecord;
import com.hikvision.park.common.api.bean.model.IllegalStatus;
import com.hikvision.park.common.api.bean.model.InvoiceConfig;
import com.hikvision.park.common.api.bean.invoice.InvoiceDetail;
import com.hikvision.park.common.api.bean.model.InvoiceFile;
import com.hikvision.park.common.api.bean.invoice.InvoiceRecord;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.api.bean.invoice.LicenseInfo;
import com.hikvision.park.common.api.bean.invoice.MerchantStat;
import com.hikvision.park.common.api.bean.invoice.NameCodeResult;
import com.hikvision.park.common.api.bean.invoice.ParkFeeStatus;
import com.hikvision.park.common.api.bean.invoice.ParkSpaceStatus;
import com.hikvision.park.common.api.bean.model.ParkingPicture;
import com.hikvision.park.common.api.bean.invoice.PlateCheck;
import com.hikvision.park.common.api.bean.invoice.PlateReview;
import com.hikvision.park.common.api.bean.model.PlateReviewItem;
import com.hikvision.park.common.api.bean.model.PlateReviewTemplate;
import com.hikvision.park.common.api.bean.model.PrivacyPolicy;
import com.hikvision.park.common.api.bean.model.PurchaseQuota;
import com.hikvision.park.common.api.bean.invoice.QrCodeInfo;
import com.hikvision.park.common.api.bean.invoice.RechargeRecord;
import com.hikvision.park.common.api.bean.invoice.RelatedPark;
import com.hikvision.park.common.api.bean.model.ReviewMaterial;
import com.hikvision.park.common.api.bean.model.UnfinishedCount;
import com.hikvision.park.common.api.bean.UserCoupon;
import com.hikvision.park.common.api.bean.model.ValueResult;
import com.hikvision.park.common.api.bean.invoice.WalletInfo;
import com.hikvision.park.common.api.bean.invoice.WebPageInfo;
import com.hikvision.park.common.api.bean.request.AppealRequest;
import com.hikvision.park.common.api.bean.request.BagSubmitRequest;
import com.hikvision.park.common.api.bean.request.BindPlateRequest;
import com.hikvision.park.common.api.bean.request.BindRequest;
import com.hikvision.park.common.api.bean.request.CarRequest;
import com.hikvision.park.common.api.bean.request.ContentRequest;
import com.hikvision.park.common.api.bean.request.DeviceInfoRequest;
import com.hikvision.park.common.api.bean.request.DiscountOrderRequest;
import com.hikvision.park.common.api.bean.request.EntryRequest;
import com.hikvision.park.common.api.bean.request.FeedbackRequest;
import com.hikvision.park.common.api.bean.request.HandleRequest;
import com.hikvision.park.common.api.bean.request.IdsRequest;
import com.hikvision.park.common.api.bean.request.InvoiceRequest;
import com.hikvision.park.common.api.bean.request.MaterialRequest;
import com.hikvision.park.common.api.bean.request.ModifyRequest;
import com.hikvision.park.common.api.bean.request.PackageQueryRequest;
import com.hikvision.park.common.api.bean.request.PaperRecordRequest;
import com.hikvision.park.common.api.bean.request.ParamRequest;
import com.hikvision.park.common.api.bean.request.ParkQueryRequest;
import com.hikvision.park.common.api.bean.request.PhoneVerifyRequest;
import com.hikvision.park.common.api.bean.request.PlateMediaRequest;
import com.hikvision.park.common.api.bean.request.PlateOrderRequest;
import com.hikvision.park.common.api.bean.request.RecordRequest;
import com.hikvision.park.common.api.bean.request.ReviewRequest;
import com.hikvision.park.common.api.bean.request.SpaceRequest;
import com.hikvision.park.common.api.bean.request.UserRequest;
import com.hikvision.park.common.api.bean.request.VerifyRequest;

import g.a.k0;

import java.util.List;

import retrofit2.http.Query;

public class ParkApiClient extends BaseApiClient {
    private static ParkApiClient instance;
    private static final Integer DEFAULT_FLAG = 0;
    private final Context context;
    protected ParkApiService api;

    public ParkApiClient(Context context) {
        super(context);
        this.context = context;
        api = createService(ParkApiService.class);
    }

    private k0<ValueResult> fetchProfileOne() {
        return api.fetchProfileOne().l(applyTransformer());
    }

    private k0<ValueResult> fetchProfileTwo() {
        return api.fetchProfileTwo().l(applyTransformer());
    }

    @Deprecated
    private String readDeviceToken() {
        String deviceToken = AppDatabase.getInstance(context).getDeviceToken();
        return deviceToken == null ? "" : deviceToken;
    }

    private k0<UnfinishedCount> fetchSettings() {
        return api.fetchSettings().l(applyTransformer());
    }

    public static synchronized ParkApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ParkApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public k0<VerifyCodeInfo> submitRecord(RecordRequest request) {
        return api.submitRecord(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ValueResult> fetchValueByType(int type) {
        return api.fetchValueByType(type).l(applyTransformer());
    }

    public k0<OrderInfo> fetchOrderInfo(String orderNo) {
        return api.fetchOrderInfo(orderNo).l(applyTransformer());
    }

    public k0<ApiResult<GoodsItem>> fetchGoodsList(String key, String value) {
        return api.fetchGoodsList(value, key).l(applyTransformer());
    }

    public k0<InvoiceDetail> fetchInvoiceDetail(int id) {
        return api.fetchInvoiceDetail(id).l(applyTransformer());
    }

    public k0<IllegalStatus> fetchIllegalStatus(long parkId, String plateNo, int type) {
        return api.fetchIllegalStatus(parkId, plateNo, type).l(applyTransformer());
    }

    public k0<BaseBagInfo> fetchBaseBagInfo(Long id) {
        return api.fetchBaseBagInfo(id).l(applyTransformer());
    }

    public k0<ApiResult<GoodsItem>> fetchGoodsListByType(String key, String value) {
        return api.fetchGoodsListByType(value, key).l(applyTransformer());
    }

    public k0<ValueResult> submitHandle(HandleRequest request) {
        return api.submitHandle(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ChallengeCode> fetchChallengeCode(ParamRequest request) {
        request.setFlag(DEFAULT_FLAG);
        return api.fetchChallengeCode(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ValueResult> fetchValueByCode(String code) {
        return api.fetchValueByCode(code).l(applyTransformer());
    }

    public k0<BagCancelPreview> previewBagCancel(long orderId) {
        return api.previewBagCancel(orderId).l(applyTransformer());
    }

    public k0<ValueResult> fetchValueById(long id) {
        return api.fetchValueById(id).l(applyTransformer());
    }

    public k0<ApiResult<City>> fetchCities() {
        return api.fetchCities().l(applyTransformer());
    }

    public k0<ApiResult<BagMultiRule>> fetchBagMultiRules(long parkId) {
        return api.fetchBagMultiRules(parkId).l(applyTransformer());
    }

    public k0<CancelPreview> fetchCancelPreview(long orderId) {
        return api.fetchCancelPreview(orderId).l(applyTransformer());
    }

    public k0<BaseBean> submitById(Long id) {
        return api.submitById(new IdsRequest().setId(id).toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<AdInfo>> submitDeviceInfo(DeviceInfoRequest request) {
        request.setIp(AppUtils.getIpAddress(getContext()));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.setImei(AppUtils.getIMEI(getContext()));
        } else {
            request.setUniqueId(GlobalApplication.uniqueId);
        }
        request.setAndroidId(AppUtils.getAndroidId(getContext()));
        request.setBrand(Build.BRAND);
        request.setModel(Build.MODEL);
        request.setOsType(1);
        request.setOsVersion(Build.VERSION.RELEASE);
        request.setNetworkType(NetworkUtils.getAPNType(getContext()));
        request.setOperator(NetworkUtils.getOperator(getContext()));
        return api.submitDeviceInfo(request.toRequestBody()).l(applyTransformer());
    }

    public k0<AppealFeedback> fetchAppealFeedback(Long id) {
        return api.fetchAppealFeedback(id).l(applyTransformer());
    }

    public k0<ValueResult> submitVerify(VerifyRequest request) {
        return api.submitVerify(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> submitAttachment(DiscountOrderRequest request) {
        return api.submitAttachment(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ParkRecordInfo> fetchParkRecord(String recordId, Long parkId, Integer queryType, List<String> plateNos,
            Integer state, List<String> pictures) {
        return api.fetchParkRecord(new AppealRequest().setRecordId(recordId).setParkId(parkId).setQueryType(queryType)
                .setPlateNos(plateNos).setPictures(pictures).setState(state)
                .toRequestBody()).l(applyTransformer());
    }

    public k0<RefreshTokenInfo> refreshToken(ParamRequest request) {
        return api.refreshToken(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> submitPlateOrder(PlateOrderRequest request) {
        return api.submitPlateOrder(request.toRequestBody()).l(applyTransformer());
    }

    public Context getContext() {
        return context;
    }

    public k0<ApiResult<ParkRecordInfo>> fetchParkRecords(int pageNo, int pageSize, int type) {
        return api.fetchParkRecords(pageNo, pageSize, type).l(applyTransformer());
    }

    public k0<BaseBean> updatePassword(ParamRequest request) {
        return api.updatePassword(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> submitAppealOrder(AppealRequest request) {
        return api.submitAppealOrder(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<ParkRecordInfo>> fetchParkRecordsByType(int type, Integer pageNo, Integer pageSize) {
        return api.fetchParkRecordsByType(pageNo, pageSize, type).l(applyTransformer());
    }

    public k0<BaseBean> submitVerifyInfo(VerifyRequest request) {
        return api.submitVerifyInfo(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> submitAppeal(AppealRequest request) {
        return api.submitAppeal(request.toRequestBody()).l(applyTransformer());
    }

    public k0<CouponUsage> fetchCouponUsage(long id) {
        return api.fetchCouponUsage(id).l(applyTransformer());
    }

    public k0<ApiResult<BillInfo>> fetchBills(Integer pageNo, Integer pageSize) {
        return api.fetchBills(pageNo, pageSize).l(applyTransformer());
    }

    public k0<BaseBean> resetPassword(ParamRequest request) {
        return api.resetPassword(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> submitAppealRecord(String recordId, Long parkId, Integer status, List<String> plateNos) {
        return api.submitAppeal(new AppealRequest().setRecordId(recordId).setParkId(parkId).setStatus(status)
                .setPlateNos(plateNos).toRequestBody()).l(applyTransformer());
    }

    public k0<InvoiceRecord> fetchInvoiceRecord(long id) {
        return api.fetchInvoiceRecord(id).l(applyTransformer());
    }

    public k0<ApiResult<ParkingPicture>> fetchParkingPictures(long parkId, String code) {
        return api.fetchParkingPictures(parkId, code).l(applyTransformer());
    }

    public k0<BaseBean> submitReview(ReviewRequest request) {
        return api.submitReview(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> submitContentOrder(ContentRequest request) {
        return api.submitContentOrder(request.toRequestBody()).l(applyTransformer());
    }

    public k0<InvoiceRecord> fetchInvoiceRecordByCode(long id, String code) {
        return api.fetchInvoiceRecordByCode(id, code).l(applyTransformer());
    }

    public k0<GoodsItem> fetchGoodsItem(Long parkId, Long goodsId) {
        return api.fetchGoodsItem(parkId, goodsId).l(applyTransformer());
    }

    public k0<BaseBean> submitAppealInfo(String recordId, long parkId, int type, String name, String phone,
            String reason) {
        return api.submitAppealInfo(new AppealRequest().setRecordId(recordId).setParkId(parkId).setName(name)
                .setPhone(phone).setReason(reason).setType(type).toRequestBody())
                .l(applyTransformer());
    }

    public k0<OrderInfo> submitParkQuery(ParkQueryRequest request) {
        return api.submitParkQuery(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ValueResult> fetchUserValue() {
        return api.fetchUserValue().l(applyTransformer());
    }

    public k0<ApiResult<PaymentRecord>> fetchPaymentRecords(int pageNo, int pageSize) {
        return api.fetchPaymentRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<BaseBean> submitPlateMedia(PlateMediaRequest request) {
        return api.submitPlateMedia(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderInfo> createPlateOrder(PlateOrderRequest request) {
        return api.createPlateOrder(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BookDetail> fetchBookDetail(long id) {
        return api.fetchBookDetail(id).l(applyTransformer());
    }

    public k0<ValueResult> fetchMessageCount() {
        return api.fetchMessageCount().l(applyTransformer());
    }

    public k0<BaseBean> registerAccount(ParamRequest request) {
        return api.registerAccount(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<OrderInfo> submitVerifyOrder(VerifyRequest request) {
        return api.submitVerifyOrder(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ParkSpaceStatus> fetchParkSpaceStatus(long parkId, String plateNo, int type) {
        return api.fetchParkSpaceStatus(parkId, plateNo, type).l(applyTransformer());
    }

    public k0<ApiResult<ParkingLot>> fetchParkingLots(String keyword, long cityId, String location) {
        return api.fetchParkingLots(keyword, cityId, location).l(applyTransformer());
    }

    public k0<BaseBean> updateByIdAndName(Integer id, String name) {
        return api.updateByIdAndName(id, name).l(applyTransformer());
    }

    public k0<BaseBean> logout() {
        return api.logout().l(applyTransformer());
    }

    public k0<ApiResult<BagInfoBuilder>> fetchBagInfos(int pageNo, int pageSize) {
        return api.fetchBagInfos(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ParkPayType> fetchParkPayType(Long parkId) {
        return api.fetchParkPayType(parkId).l(applyTransformer());
    }

    public k0<ReviewMaterial> submitMaterial(MaterialRequest request) {
        return api.submitMaterial(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> removeById(Long id) {
        return api.removeById(id).l(applyTransformer());
    }

    public k0<OrderState> fetchOrderState(String orderNo) {
        return api.fetchOrderState(orderNo).l(applyTransformer());
    }

    public k0<ApiResult<AppMessage>> fetchAppMessages(int pageNo, int pageSize) {
        return api.fetchAppMessages(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ReviewMaterial> updateMaterial(MaterialRequest request) {
        return api.updateMaterial(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> removeMessage(long id) {
        return api.removeMessage(id).l(applyTransformer());
    }

    public k0<ApiResult<PackageOption>> fetchPackageOptions(Long parkId) {
        return api.fetchPackageOptions(parkId).l(applyTransformer());
    }

    public k0<PlateReviewItem> fetchPlateReviewItem(long id) {
        return api.fetchPlateReviewItem(id).l(applyTransformer());
    }

    public k0<OrderInfo> submitEntry(EntryRequest request) {
        return api.submitEntry(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> removeRecord(Long id) {
        return api.removeRecord(id).l(applyTransformer());
    }

    public k0<ApiResult<DiffTimeBagRecord>> fetchDiffTimeBagRecords(int pageNo, int pageSize) {
        return api.fetchDiffTimeBagRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<PlateReviewTemplate> fetchPlateReviewTemplate() {
        return api.fetchPlateReviewTemplate().l(applyTransformer());
    }

    public k0<ValueResult> submitBag(BagSubmitRequest request) {
        return api.submitBag(request.toRequestBody()).l(applyTransformer());
    }

    public k0<CouponTemplate> fetchCouponTemplate(Long id) {
        return api.fetchCouponTemplate(id).l(applyTransformer());
    }

    public k0<PlateReviewItem> fetchPlateReviewDetail(long id) {
        return api.fetchPlateReviewDetail(id).l(applyTransformer());
    }

    public k0<BaseBean> submitSpace(SpaceRequest request) {
        return api.submitSpace(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ParkFeeStatus> fetchParkFeeStatus(long parkId, String plateNo, int type) {
        return api.fetchParkFeeStatus(parkId, plateNo, type).l(applyTransformer());
    }

    public k0<PrivacyPolicy> fetchPrivacyPolicy() {
        return api.fetchPrivacyPolicy().l(applyTransformer());
    }

    public k0<NameCodeResult> submitNameCode(String nameCode) {
        NameCodeRequest request = new NameCodeRequest();
        request.setCode(nameCode);
        return api.submitNameCode(request.toRequestBody()).l(applyTypedTransformer(NameCodeResult.class));
    }

    public k0<WebPageInfo> fetchWebPageInfo(long id) {
        return api.fetchWebPageInfo(id).l(applyTransformer());
    }

    public k0<ApiResult<AppMessage>> fetchSystemMessages(int pageNo, int pageSize) {
        return api.fetchSystemMessages(pageNo, pageSize).l(applyTransformer());
    }

    public k0<BaseBean> submitModify(ModifyRequest request) {
        return api.submitModify(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<PackageOption>> fetchRenewPackageOptions(Long parkId) {
        return api.fetchRenewPackageOptions(parkId).l(applyTransformer());
    }

    public k0<OrderState> fetchPayState(String orderNo) {
        return api.fetchPayState(orderNo).l(applyTransformer());
    }

    public k0<AccountDeleteCheck> fetchAccountDeleteCheck() {
        return api.fetchAccountDeleteCheck().l(applyTransformer());
    }

    public k0<ApiResult<FeedbackRecord>> fetchFeedbackRecords(int pageNo, int pageSize) {
        return api.fetchFeedbackRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<AppConfig> fetchAppConfig() {
        return api.fetchAppConfig().l(applyTransformer());
    }

    public k0<AccountDeleteCheck> fetchAccountDeleteResult() {
        return api.fetchAccountDeleteResult().l(applyTransformer());
    }

    public k0<CouponTemplate> fetchMerchantCouponTemplate(Long id) {
        return api.fetchMerchantCouponTemplate(id).l(applyTransformer());
    }

    public k0<ApiResult<BagMultiRule>> fetchBagRules(long parkId) {
        return api.fetchBagRules(parkId).l(applyTransformer());
    }

    public k0<ApiResult<BannerInfo>> fetchBanners(String position) {
        return api.fetchBanners(position).l(applyTransformer());
    }

    public k0<ApiResult<IllegalRecord>> fetchIllegalRecords(int pageNo, int pageSize) {
        return api.fetchIllegalRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ValueResult> fetchUnreadCount() {
        return api.fetchUnreadCount().l(applyTransformer());
    }

    public k0<ValueResult> checkSpace(SpaceRequest request) {
        return api.checkSpace(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<ChargeRecord>> fetchChargeRecords(String plateNo, Integer type) {
        return api.fetchChargeRecords(plateNo, type).l(applyTransformer());
    }

    public k0<ApiResult<CouponUsage>> fetchCouponUsages(int pageNo, int pageSize) {
        return api.fetchCouponUsages(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ValueResult> fetchMaxPlateCount() {
        return api.fetchMaxPlateCount().l(applyTransformer());
    }

    public k0<WalletInfo> fetchWalletInfo() {
        return api.fetchWalletInfo().l(applyTransformer());
    }

    public k0<ApiResult<UserCoupon>> fetchUserCoupons(int pageNo, int pageSize) {
        return api.fetchUserCoupons(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ApiResult<InvoiceItem>> fetchInvoiceItems(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceItems(pageNo, pageSize).l(applyTransformer());
    }

    public k0<AccountSummary> fetchAccountSummary() {
        return api.fetchAccountSummary().l(applyTransformer());
    }

    public k0<VehicleInfo> fetchVehicleInfo(Long id) {
        return api.fetchVehicleInfo(id).l(applyTransformer());
    }

    public k0<ApiResult<CouponInfo>> fetchCoupons(int pageNo, int pageSize, int status) {
        return api.fetchCoupons(pageNo, pageSize, status).l(applyTransformer());
    }

    public k0<ValueResult> fetchVehicleCount() {
        return api.fetchVehicleCount().l(applyTransformer());
    }

    public k0<ApiResult<VehicleInfo>> fetchVehicles(int pageNo, int pageSize) {
        return api.fetchVehicles(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ApiResult<PlateInfo>> fetchPlates(int pageNo, int pageSize) {
        return api.fetchPlates(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ApiResult<RelatedPark>> fetchRelatedParks(long parkId) {
        return api.fetchRelatedParks(parkId).l(applyTransformer());
    }

    public k0<ApiResult<CouponUsage>> fetchUsedCoupons(int pageNo, int pageSize) {
        return api.fetchUsedCoupons(pageNo, pageSize).l(applyTransformer());
    }

    public k0<HomeStatus> fetchMergedState() {
        // 接口失败时返回 -1，避免显示 0
        g.a.x0.o<Throwable, ValueResult> fallback = throwable -> new ValueResult().setValue(-1);
        return k0.D1(fetchAccountStatus().H0(fallback), fetchProfileOne().H0(fallback), fetchProfileTwo().H0(fallback),
                fetchSettings().H0(throwable -> new UnfinishedCount(Integer.valueOf(-1), Integer.valueOf(0))),
                fetchDefaultInfo().H0(throwable -> new BalanceInfo(-1)),
                (accountStatusVal, profileOneVal, profileTwoVal, settingsVal, balanceInfoVal) -> {
                    HomeStatus homeStatus = new HomeStatus();
                    homeStatus.setAccountStatus(accountStatusVal.getValue());
                    homeStatus.setProfileOne(profileOneVal.getValue());
                    homeStatus.setProfileTwo(profileTwoVal.getValue());
                    homeStatus.setUnfinishedFlag(settingsVal.getFlag());
                    homeStatus.setUnfinishedCount(settingsVal.getCount());
                    homeStatus.setBalance(balanceInfoVal.getBalance());
                    return homeStatus;
                }).E0(g.a.s0.d.a.c());
    }

    public k0<ParkingFee> fetchParkingFee(String plateNo, Long parkId, String orderNo) {
        return api.fetchParkingFee(plateNo, parkId, orderNo).l(applyTransformer());
    }

    public k0<CouponDetail> fetchCouponDetail(long id) {
        return api.fetchCouponDetail(id).l(applyTransformer());
    }

    public k0<ParkDetail> fetchParkDetail(Long parkId) {
        return api.fetchParkDetail(parkId).l(applyTransformer());
    }

    public k0<ApiResult<GoodsItem>> fetchGoodsByType(long parkId, int type, long plateId, long time) {
        return api.fetchGoodsByType(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .l(applyTransformer());
    }

    public k0<ApiResult<CouponDetail>> fetchCouponDetails(int pageNo, int pageSize, String status) {
        return api.fetchCouponDetails(pageNo, pageSize, "", "", status).l(applyTransformer());
    }

    public k0<ValueResult> fetchCouponCount() {
        return api.fetchCouponCount().l(applyTransformer());
    }

    public k0<ApiResult<CityArea>> fetchCityAreas() {
        return api.fetchCityAreas().l(applyTransformer());
    }

    public k0<ApiResult<CouponDetail>> fetchCouponDetailsByDate(int pageNo, int pageSize, String startDate,
            String endDate) {
        return api.fetchCouponDetails(pageNo, pageSize, startDate, endDate, "").l(applyTransformer());
    }

    public k0<ValueResult> fetchAccountStatus() {
        return api.fetchAccountStatus().l(applyTransformer());
    }

    public k0<ApiResult<BagPackage>> fetchBagPackages(long parkId, String name, long plateId) {
        return api.fetchBagPackages(parkId, TextUtils.isEmpty(name) ? null : name, plateId).l(applyTransformer());
    }

    public k0<PlateCheck> checkPlate(String plateNo) {
        return api.checkPlate(plateNo).l(applyTransformer());
    }

    public k0<BaseBean> submitPhoneVerify(PhoneVerifyRequest request) {
        // 签名 = MD5(手机号 + 随机数)
        String salt = String.valueOf((int) (Math.random() * 1000.0));
        String sign = MD5Utils.getMD5(request.getPhone() + salt);
        request.setSalt(salt);
        request.setSign(sign);
        return api.submitPhoneVerify(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<ApiResult<BagPackage>> queryBagPackages(PackageQueryRequest request) {
        return api.queryBagPackages(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BindResult> bindPlate(BindPlateRequest request) {
        return api.bindPlate(request.toRequestBody()).l(applyTransformer());
    }

    public k0<QrCodeInfo> fetchQrCodeInfo(long id) {
        return api.fetchQrCodeInfo(id).l(applyTransformer());
    }

    public k0<PlateInfo> fetchPlateInfo(String plateNo, String color) {
        return api.fetchPlateInfo(plateNo, color).l(applyTransformer());
    }

    public k0<ApiResult<MenuItem>> fetchMenuItems() {
        return api.fetchMenuItems().l(applyTransformer());
    }

    public k0<OrderInfo> submitEntryOrder(EntryRequest request) {
        return api.submitEntryOrder(request.toRequestBody()).l(applyTransformer());
    }

    public k0<MerchantStat> fetchMerchantStat(long merchantId, long couponId) {
        return api.fetchMerchantStat(merchantId, couponId > 0L ? Long.valueOf(couponId) : null)
                .l(applyTransformer());
    }

    public k0<ApiResult<InvoiceTitleInfo>> fetchInvoiceTitles() {
        return api.fetchInvoiceTitles().l(applyTransformer());
    }

    public k0<ValueResult> fetchWebPageUrl(String parkingNo, long parkId) {
        return api.fetchWebPageUrl(parkingNo, parkId).l(applyTransformer());
    }

    public k0<BaseBean> applyModify(ModifyRequest request) {
        return api.applyModify(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<PlateReview>> fetchPlateReviews(long parkId) {
        return api.fetchPlateReviews(parkId).l(applyTransformer());
    }

    public k0<InvoiceFile> fetchInvoiceFile(InvoiceRequest request) {
        return api.fetchInvoiceFile(request.toRequestBody()).l(applyTransformer());
    }

    public k0<UserProfile> fetchUserProfile() {
        return api.fetchUserProfile().l(applyTransformer());
    }

    public k0<LicenseInfo> fetchLicenseInfo(String code) {
        return api.fetchLicenseInfo(code).l(applyTransformer());
    }

    public k0<ApplyTemplate> fetchApplyTemplate(Long id) {
        return api.fetchApplyTemplate(id).l(applyTransformer());
    }

    public k0<ValueResult> fetchParkValue(Long parkId) {
        return api.fetchParkValue(parkId).l(applyTransformer());
    }

    public k0<CouponUsage> submitPaperRecord(PaperRecordRequest request) {
        return api.submitPaperRecord(request.toRequestBody()).l(applyTypedTransformer(CouponUsage.class));
    }

    public k0<BaseBean> bindAccount(ParamRequest request) {
        return api.bindAccount(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<ValueResult> fetchOrderValue(long orderId) {
        return api.fetchOrderValue(orderId).l(applyTransformer());
    }

    public k0<ApiResult<GoodsItem>> fetchGoodsByIds(List<Long> parkIds) {
        return api.fetchGoodsByIds(new IdsRequest().setIds(parkIds).toRequestBody()).l(applyTransformer());
    }

    public k0<ValueResult> submitInvoice(InvoiceRequest request) {
        return api.submitInvoice(request.toRequestBody()).l(applyTransformer());
    }

    public k0<PaySign> createPaySign(UserRequest request) {
        return api.createPaySign(request.toRequestBody()).l(applyTransformer());
    }

    public k0<OrderState> fetchRefundState(String orderNo) {
        return api.fetchRefundState(orderNo).l(applyTransformer());
    }

    public k0<LoginInfo> fetchLoginInfo() {
        return api.fetchLoginInfo().l(applyTransformer());
    }

    public k0<PhoneRegistered> checkPhoneRegistered(ParamRequest request) {
        return api.checkPhoneRegistered(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<LoginInfo> loginByPassword(ParamRequest request) {
        return api.loginByPassword(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<BagPackage>> queryRenewPackages(PackageQueryRequest request) {
        return api.queryRenewPackages(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ValueResult> fetchBalanceValue() {
        return api.fetchBalanceValue().l(applyTransformer());
    }

    public k0<OrderState> fetchRechargeState(String orderNo) {
        return api.fetchRechargeState(orderNo).l(applyTransformer());
    }

    public k0<BaseBean> submitBind(BindRequest request) {
        return api.submitBind(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<PackageOption>> fetchPackageOptionsByType(long parkId, int type, long plateId, long time) {
        return api.fetchPackageOptionsByType(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .l(applyTransformer());
    }

    public k0<OrderState> fetchCancelState(String orderNo) {
        return api.fetchCancelState(orderNo).l(applyTransformer());
    }

    public k0<BaseBean> submitFeedback(FeedbackRequest request) {
        return api.submitFeedback(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<MessageItem>> fetchMessages(Integer pageNo, Integer pageSize) {
        return api.fetchMessages(pageNo, pageSize).l(applyTransformer());
    }

    public k0<PurchaseQuota> fetchPurchaseQuota(long parkId) {
        return api.fetchPurchaseQuota(parkId).l(applyTransformer());
    }

    public k0<BaseBean> submitCar(CarRequest request) {
        return api.submitCar(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<UserCoupon>> fetchExpiredCoupons(int pageNo, int pageSize) {
        return api.fetchExpiredCoupons(pageNo, pageSize).l(applyTransformer());
    }

    public k0<ApiResult<RechargeRecord>> fetchRechargeRecords(int pageNo, int pageSize) {
        return api.fetchRechargeRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<BaseBean> submitNamedAttachment(String cert, DiscountOrderRequest request) {
        return api.submitNamedAttachment(cert, request.toRequestBody()).l(applyTransformer());
    }

    public k0<ApiResult<BagMultiRule>> fetchBagRulesByCode(String code, int pageNo, int pageSize) {
        return api.fetchBagRulesByCode(code, pageNo, pageSize).l(applyTransformer());
    }

    public k0<ApiResult<ConsumeRecord>> fetchConsumeRecords(int pageNo, int pageSize) {
        return api.fetchConsumeRecords(pageNo, pageSize).l(applyTransformer());
    }

    public k0<BalanceDeduction> fetchBalanceDeduction(UserRequest request) {
        return api.fetchBalanceDeduction(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BalanceInfo> fetchDefaultInfo() {
        return api.fetchDefaultInfo().l(applyTransformer());
    }

    public k0<ApiResult<TransactionRecord>> fetchTransactions(Integer pageNo, Integer pageSize) {
        return api.fetchTransactions(pageNo, pageSize).l(applyTransformer());
    }

    public k0<LoginInfo> loginByVerifyCode(ParamRequest request) {
        return api.loginByVerifyCode(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> changeBalanceDeductionState(UserRequest request) {
        return api.changeBalanceDeductionState(request.toRequestBody()).l(applyTransformer());
    }

    public k0<ParkingRecordDetail> fetchParkingRecordDetail(String plateNo, Long parkId) {
        return api.fetchParkingRecordDetail(plateNo, parkId).l(applyTransformer());
    }

    public k0<ApiResult<PlateInfo>> fetchAuthorizedPlates(int pageNo, int pageSize) {
        return api.fetchAuthorizedPlates(pageNo, pageSize).l(applyTransformer());
    }

    public k0<LoginInfo> loginByAuth(ParamRequest request) {
        return api.loginByAuth(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> unbindAccount(ParamRequest request) {
        return api.unbindAccount(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<ApiResult<CouponInfo>> fetchCouponsByPlate(String plateNo, Long parkId) {
        return api.fetchCouponsByPlate(plateNo, parkId).l(applyTransformer());
    }

    public k0<ApiResult<BagPackage>> fetchBagPackagesByType(String name, long parkId, int type, long plateId,
            long time) {
        return api.fetchBagPackagesByType(TextUtils.isEmpty(name) ? null : name, parkId, type,
                type == 0 ? null : Long.valueOf(plateId), time).l(applyTransformer());
    }

    public k0<LoginInfo> loginByToken(ParamRequest request) {
        return api.loginByToken(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> cancelAccount(ParamRequest request) {
        return api.cancelAccount(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<ApiResult<HelpItem>> fetchHelpItems() {
        return api.fetchHelpItems().l(applyTransformer());
    }

    public k0<InvoiceConfig> fetchInvoiceConfig(InvoiceRequest request) {
        return api.fetchInvoiceConfig(request.toRequestBody()).l(applyTransformer());
    }

    public k0<BaseBean> deleteAccount() {
        return api.deleteAccount().l(applyTransformer());
    }

    public k0<BaseBean> modifyPhone(ParamRequest request) {
        return api.modifyPhone(buildRequestBody(request)).l(applyTransformer());
    }

    public k0<ValueResult> fetchValueByName(String name) {
        return api.fetchValueByName(name).l(applyTransformer());
    }

    public k0<ValueResult> fetchNoticeValue(@Query("noticeType") int noticeType, @Query("parkId") Long parkId) {
        return api.fetchNoticeValue(noticeType, parkId).l(applyTransformer());
    }

    public k0<ApiResult<GoodsItem>> fetchNearbyGoods(String key, String value) {
        return api.fetchNearbyGoods(value, key).l(applyTransformer());
    }
}
