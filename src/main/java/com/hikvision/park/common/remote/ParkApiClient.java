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

import io.reactivex.Single;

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

    private Single<ValueResult> fetchProfileOne() {
        return api.fetchProfileOne().compose(applyTransformer());
    }

    private Single<ValueResult> fetchProfileTwo() {
        return api.fetchProfileTwo().compose(applyTransformer());
    }

    @Deprecated
    private String readDeviceToken() {
        String deviceToken = AppDatabase.getInstance(context).getDeviceToken();
        return deviceToken == null ? "" : deviceToken;
    }

    private Single<UnfinishedCount> fetchSettings() {
        return api.fetchSettings().compose(applyTransformer());
    }

    public static synchronized ParkApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ParkApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public Single<VerifyCodeInfo> submitRecord(RecordRequest request) {
        return api.submitRecord(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByType(int type) {
        return api.fetchValueByType(type).compose(applyTransformer());
    }

    public Single<OrderInfo> fetchOrderInfo(String orderNo) {
        return api.fetchOrderInfo(orderNo).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsList(String key, String value) {
        return api.fetchGoodsList(value, key).compose(applyTransformer());
    }

    public Single<InvoiceDetail> fetchInvoiceDetail(int id) {
        return api.fetchInvoiceDetail(id).compose(applyTransformer());
    }

    public Single<IllegalStatus> fetchIllegalStatus(long parkId, String plateNo, int type) {
        return api.fetchIllegalStatus(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<BaseBagInfo> fetchBaseBagInfo(Long id) {
        return api.fetchBaseBagInfo(id).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsListByType(String key, String value) {
        return api.fetchGoodsListByType(value, key).compose(applyTransformer());
    }

    public Single<ValueResult> submitHandle(HandleRequest request) {
        return api.submitHandle(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ChallengeCode> fetchChallengeCode(ParamRequest request) {
        request.setFlag(DEFAULT_FLAG);
        return api.fetchChallengeCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByCode(String code) {
        return api.fetchValueByCode(code).compose(applyTransformer());
    }

    public Single<BagCancelPreview> previewBagCancel(long orderId) {
        return api.previewBagCancel(orderId).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueById(long id) {
        return api.fetchValueById(id).compose(applyTransformer());
    }

    public Single<ApiResult<City>> fetchCities() {
        return api.fetchCities().compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagMultiRules(long parkId) {
        return api.fetchBagMultiRules(parkId).compose(applyTransformer());
    }

    public Single<CancelPreview> fetchCancelPreview(long orderId) {
        return api.fetchCancelPreview(orderId).compose(applyTransformer());
    }

    public Single<BaseBean> submitById(Long id) {
        return api.submitById(new IdsRequest().setId(id).toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<AdInfo>> submitDeviceInfo(DeviceInfoRequest request) {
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
        return api.submitDeviceInfo(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<AppealFeedback> fetchAppealFeedback(Long id) {
        return api.fetchAppealFeedback(id).compose(applyTransformer());
    }

    public Single<ValueResult> submitVerify(VerifyRequest request) {
        return api.submitVerify(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> submitAttachment(DiscountOrderRequest request) {
        return api.submitAttachment(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkRecordInfo> fetchParkRecord(String recordId, Long parkId, Integer queryType, List<String> plateNos,
            Integer state, List<String> pictures) {
        return api.fetchParkRecord(new AppealRequest().setRecordId(recordId).setParkId(parkId).setQueryType(queryType)
                .setPlateNos(plateNos).setPictures(pictures).setState(state)
                .toRequestBody()).compose(applyTransformer());
    }

    public Single<RefreshTokenInfo> refreshToken(ParamRequest request) {
        return api.refreshToken(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitPlateOrder(PlateOrderRequest request) {
        return api.submitPlateOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Context getContext() {
        return context;
    }

    public Single<ApiResult<ParkRecordInfo>> fetchParkRecords(int pageNo, int pageSize, int type) {
        return api.fetchParkRecords(pageNo, pageSize, type).compose(applyTransformer());
    }

    public Single<BaseBean> updatePassword(ParamRequest request) {
        return api.updatePassword(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppealOrder(AppealRequest request) {
        return api.submitAppealOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<ParkRecordInfo>> fetchParkRecordsByType(int type, Integer pageNo, Integer pageSize) {
        return api.fetchParkRecordsByType(pageNo, pageSize, type).compose(applyTransformer());
    }

    public Single<BaseBean> submitVerifyInfo(VerifyRequest request) {
        return api.submitVerifyInfo(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppeal(AppealRequest request) {
        return api.submitAppeal(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<CouponUsage> fetchCouponUsage(long id) {
        return api.fetchCouponUsage(id).compose(applyTransformer());
    }

    public Single<ApiResult<BillInfo>> fetchBills(Integer pageNo, Integer pageSize) {
        return api.fetchBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> resetPassword(ParamRequest request) {
        return api.resetPassword(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppealRecord(String recordId, Long parkId, Integer status, List<String> plateNos) {
        return api.submitAppeal(new AppealRequest().setRecordId(recordId).setParkId(parkId).setStatus(status)
                .setPlateNos(plateNos).toRequestBody()).compose(applyTransformer());
    }

    public Single<InvoiceRecord> fetchInvoiceRecord(long id) {
        return api.fetchInvoiceRecord(id).compose(applyTransformer());
    }

    public Single<ApiResult<ParkingPicture>> fetchParkingPictures(long parkId, String code) {
        return api.fetchParkingPictures(parkId, code).compose(applyTransformer());
    }

    public Single<BaseBean> submitReview(ReviewRequest request) {
        return api.submitReview(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitContentOrder(ContentRequest request) {
        return api.submitContentOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<InvoiceRecord> fetchInvoiceRecordByCode(long id, String code) {
        return api.fetchInvoiceRecordByCode(id, code).compose(applyTransformer());
    }

    public Single<GoodsItem> fetchGoodsItem(Long parkId, Long goodsId) {
        return api.fetchGoodsItem(parkId, goodsId).compose(applyTransformer());
    }

    public Single<BaseBean> submitAppealInfo(String recordId, long parkId, int type, String name, String phone,
            String reason) {
        return api.submitAppealInfo(new AppealRequest().setRecordId(recordId).setParkId(parkId).setName(name)
                .setPhone(phone).setReason(reason).setType(type).toRequestBody())
                .compose(applyTransformer());
    }

    public Single<OrderInfo> submitParkQuery(ParkQueryRequest request) {
        return api.submitParkQuery(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchUserValue() {
        return api.fetchUserValue().compose(applyTransformer());
    }

    public Single<ApiResult<PaymentRecord>> fetchPaymentRecords(int pageNo, int pageSize) {
        return api.fetchPaymentRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitPlateMedia(PlateMediaRequest request) {
        return api.submitPlateMedia(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> createPlateOrder(PlateOrderRequest request) {
        return api.createPlateOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BookDetail> fetchBookDetail(long id) {
        return api.fetchBookDetail(id).compose(applyTransformer());
    }

    public Single<ValueResult> fetchMessageCount() {
        return api.fetchMessageCount().compose(applyTransformer());
    }

    public Single<BaseBean> registerAccount(ParamRequest request) {
        return api.registerAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<OrderInfo> submitVerifyOrder(VerifyRequest request) {
        return api.submitVerifyOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkSpaceStatus> fetchParkSpaceStatus(long parkId, String plateNo, int type) {
        return api.fetchParkSpaceStatus(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<ApiResult<ParkingLot>> fetchParkingLots(String keyword, long cityId, String location) {
        return api.fetchParkingLots(keyword, cityId, location).compose(applyTransformer());
    }

    public Single<BaseBean> updateByIdAndName(Integer id, String name) {
        return api.updateByIdAndName(id, name).compose(applyTransformer());
    }

    public Single<BaseBean> logout() {
        return api.logout().compose(applyTransformer());
    }

    public Single<ApiResult<BagInfoBuilder>> fetchBagInfos(int pageNo, int pageSize) {
        return api.fetchBagInfos(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ParkPayType> fetchParkPayType(Long parkId) {
        return api.fetchParkPayType(parkId).compose(applyTransformer());
    }

    public Single<ReviewMaterial> submitMaterial(MaterialRequest request) {
        return api.submitMaterial(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeById(Long id) {
        return api.removeById(id).compose(applyTransformer());
    }

    public Single<OrderState> fetchOrderState(String orderNo) {
        return api.fetchOrderState(orderNo).compose(applyTransformer());
    }

    public Single<ApiResult<AppMessage>> fetchAppMessages(int pageNo, int pageSize) {
        return api.fetchAppMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ReviewMaterial> updateMaterial(MaterialRequest request) {
        return api.updateMaterial(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeMessage(long id) {
        return api.removeMessage(id).compose(applyTransformer());
    }

    public Single<ApiResult<PackageOption>> fetchPackageOptions(Long parkId) {
        return api.fetchPackageOptions(parkId).compose(applyTransformer());
    }

    public Single<PlateReviewItem> fetchPlateReviewItem(long id) {
        return api.fetchPlateReviewItem(id).compose(applyTransformer());
    }

    public Single<OrderInfo> submitEntry(EntryRequest request) {
        return api.submitEntry(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeRecord(Long id) {
        return api.removeRecord(id).compose(applyTransformer());
    }

    public Single<ApiResult<DiffTimeBagRecord>> fetchDiffTimeBagRecords(int pageNo, int pageSize) {
        return api.fetchDiffTimeBagRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PlateReviewTemplate> fetchPlateReviewTemplate() {
        return api.fetchPlateReviewTemplate().compose(applyTransformer());
    }

    public Single<ValueResult> submitBag(BagSubmitRequest request) {
        return api.submitBag(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<CouponTemplate> fetchCouponTemplate(Long id) {
        return api.fetchCouponTemplate(id).compose(applyTransformer());
    }

    public Single<PlateReviewItem> fetchPlateReviewDetail(long id) {
        return api.fetchPlateReviewDetail(id).compose(applyTransformer());
    }

    public Single<BaseBean> submitSpace(SpaceRequest request) {
        return api.submitSpace(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkFeeStatus> fetchParkFeeStatus(long parkId, String plateNo, int type) {
        return api.fetchParkFeeStatus(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<PrivacyPolicy> fetchPrivacyPolicy() {
        return api.fetchPrivacyPolicy().compose(applyTransformer());
    }

    public Single<NameCodeResult> submitNameCode(String nameCode) {
        NameCodeRequest request = new NameCodeRequest();
        request.setCode(nameCode);
        return api.submitNameCode(request.toRequestBody()).compose(applyTypedTransformer(NameCodeResult.class));
    }

    public Single<WebPageInfo> fetchWebPageInfo(long id) {
        return api.fetchWebPageInfo(id).compose(applyTransformer());
    }

    public Single<ApiResult<AppMessage>> fetchSystemMessages(int pageNo, int pageSize) {
        return api.fetchSystemMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitModify(ModifyRequest request) {
        return api.submitModify(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<PackageOption>> fetchRenewPackageOptions(Long parkId) {
        return api.fetchRenewPackageOptions(parkId).compose(applyTransformer());
    }

    public Single<OrderState> fetchPayState(String orderNo) {
        return api.fetchPayState(orderNo).compose(applyTransformer());
    }

    public Single<AccountDeleteCheck> fetchAccountDeleteCheck() {
        return api.fetchAccountDeleteCheck().compose(applyTransformer());
    }

    public Single<ApiResult<FeedbackRecord>> fetchFeedbackRecords(int pageNo, int pageSize) {
        return api.fetchFeedbackRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<AppConfig> fetchAppConfig() {
        return api.fetchAppConfig().compose(applyTransformer());
    }

    public Single<AccountDeleteCheck> fetchAccountDeleteResult() {
        return api.fetchAccountDeleteResult().compose(applyTransformer());
    }

    public Single<CouponTemplate> fetchMerchantCouponTemplate(Long id) {
        return api.fetchMerchantCouponTemplate(id).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagRules(long parkId) {
        return api.fetchBagRules(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<BannerInfo>> fetchBanners(String position) {
        return api.fetchBanners(position).compose(applyTransformer());
    }

    public Single<ApiResult<IllegalRecord>> fetchIllegalRecords(int pageNo, int pageSize) {
        return api.fetchIllegalRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ValueResult> fetchUnreadCount() {
        return api.fetchUnreadCount().compose(applyTransformer());
    }

    public Single<ValueResult> checkSpace(SpaceRequest request) {
        return api.checkSpace(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<ChargeRecord>> fetchChargeRecords(String plateNo, Integer type) {
        return api.fetchChargeRecords(plateNo, type).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchCouponUsages(int pageNo, int pageSize) {
        return api.fetchCouponUsages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ValueResult> fetchMaxPlateCount() {
        return api.fetchMaxPlateCount().compose(applyTransformer());
    }

    public Single<WalletInfo> fetchWalletInfo() {
        return api.fetchWalletInfo().compose(applyTransformer());
    }

    public Single<ApiResult<UserCoupon>> fetchUserCoupons(int pageNo, int pageSize) {
        return api.fetchUserCoupons(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceItem>> fetchInvoiceItems(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceItems(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<AccountSummary> fetchAccountSummary() {
        return api.fetchAccountSummary().compose(applyTransformer());
    }

    public Single<VehicleInfo> fetchVehicleInfo(Long id) {
        return api.fetchVehicleInfo(id).compose(applyTransformer());
    }

    public Single<ApiResult<CouponInfo>> fetchCoupons(int pageNo, int pageSize, int status) {
        return api.fetchCoupons(pageNo, pageSize, status).compose(applyTransformer());
    }

    public Single<ValueResult> fetchVehicleCount() {
        return api.fetchVehicleCount().compose(applyTransformer());
    }

    public Single<ApiResult<VehicleInfo>> fetchVehicles(int pageNo, int pageSize) {
        return api.fetchVehicles(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<PlateInfo>> fetchPlates(int pageNo, int pageSize) {
        return api.fetchPlates(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<RelatedPark>> fetchRelatedParks(long parkId) {
        return api.fetchRelatedParks(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchUsedCoupons(int pageNo, int pageSize) {
        return api.fetchUsedCoupons(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<HomeStatus> fetchMergedState() {
        // 接口失败时返回 -1，避免显示 0
        io.reactivex.functions.Function<Throwable, ValueResult> fallback = throwable -> new ValueResult().setValue(-1);
        return Single.zip(fetchAccountStatus().onErrorReturn(fallback), fetchProfileOne().onErrorReturn(fallback), fetchProfileTwo().onErrorReturn(fallback),
                fetchSettings().onErrorReturn(throwable -> new UnfinishedCount(Integer.valueOf(-1), Integer.valueOf(0))),
                fetchDefaultInfo().onErrorReturn(throwable -> new BalanceInfo(-1)),
                (accountStatusVal, profileOneVal, profileTwoVal, settingsVal, balanceInfoVal) -> {
                    HomeStatus homeStatus = new HomeStatus();
                    homeStatus.setAccountStatus(accountStatusVal.getValue());
                    homeStatus.setProfileOne(profileOneVal.getValue());
                    homeStatus.setProfileTwo(profileTwoVal.getValue());
                    homeStatus.setUnfinishedFlag(settingsVal.getFlag());
                    homeStatus.setUnfinishedCount(settingsVal.getCount());
                    homeStatus.setBalance(balanceInfoVal.getBalance());
                    return homeStatus;
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Single<ParkingFee> fetchParkingFee(String plateNo, Long parkId, String orderNo) {
        return api.fetchParkingFee(plateNo, parkId, orderNo).compose(applyTransformer());
    }

    public Single<CouponDetail> fetchCouponDetail(long id) {
        return api.fetchCouponDetail(id).compose(applyTransformer());
    }

    public Single<ParkDetail> fetchParkDetail(Long parkId) {
        return api.fetchParkDetail(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsByType(long parkId, int type, long plateId, long time) {
        return api.fetchGoodsByType(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .compose(applyTransformer());
    }

    public Single<ApiResult<CouponDetail>> fetchCouponDetails(int pageNo, int pageSize, String status) {
        return api.fetchCouponDetails(pageNo, pageSize, "", "", status).compose(applyTransformer());
    }

    public Single<ValueResult> fetchCouponCount() {
        return api.fetchCouponCount().compose(applyTransformer());
    }

    public Single<ApiResult<CityArea>> fetchCityAreas() {
        return api.fetchCityAreas().compose(applyTransformer());
    }

    public Single<ApiResult<CouponDetail>> fetchCouponDetailsByDate(int pageNo, int pageSize, String startDate,
            String endDate) {
        return api.fetchCouponDetails(pageNo, pageSize, startDate, endDate, "").compose(applyTransformer());
    }

    public Single<ValueResult> fetchAccountStatus() {
        return api.fetchAccountStatus().compose(applyTransformer());
    }

    public Single<ApiResult<BagPackage>> fetchBagPackages(long parkId, String name, long plateId) {
        return api.fetchBagPackages(parkId, TextUtils.isEmpty(name) ? null : name, plateId).compose(applyTransformer());
    }

    public Single<PlateCheck> checkPlate(String plateNo) {
        return api.checkPlate(plateNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitPhoneVerify(PhoneVerifyRequest request) {
        // 签名 = MD5(手机号 + 随机数)
        String salt = String.valueOf((int) (Math.random() * 1000.0));
        String sign = MD5Utils.getMD5(request.getPhone() + salt);
        request.setSalt(salt);
        request.setSign(sign);
        return api.submitPhoneVerify(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<BagPackage>> queryBagPackages(PackageQueryRequest request) {
        return api.queryBagPackages(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BindResult> bindPlate(BindPlateRequest request) {
        return api.bindPlate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<QrCodeInfo> fetchQrCodeInfo(long id) {
        return api.fetchQrCodeInfo(id).compose(applyTransformer());
    }

    public Single<PlateInfo> fetchPlateInfo(String plateNo, String color) {
        return api.fetchPlateInfo(plateNo, color).compose(applyTransformer());
    }

    public Single<ApiResult<MenuItem>> fetchMenuItems() {
        return api.fetchMenuItems().compose(applyTransformer());
    }

    public Single<OrderInfo> submitEntryOrder(EntryRequest request) {
        return api.submitEntryOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<MerchantStat> fetchMerchantStat(long merchantId, long couponId) {
        return api.fetchMerchantStat(merchantId, couponId > 0L ? Long.valueOf(couponId) : null)
                .compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceTitleInfo>> fetchInvoiceTitles() {
        return api.fetchInvoiceTitles().compose(applyTransformer());
    }

    public Single<ValueResult> fetchWebPageUrl(String parkingNo, long parkId) {
        return api.fetchWebPageUrl(parkingNo, parkId).compose(applyTransformer());
    }

    public Single<BaseBean> applyModify(ModifyRequest request) {
        return api.applyModify(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<PlateReview>> fetchPlateReviews(long parkId) {
        return api.fetchPlateReviews(parkId).compose(applyTransformer());
    }

    public Single<InvoiceFile> fetchInvoiceFile(InvoiceRequest request) {
        return api.fetchInvoiceFile(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<UserProfile> fetchUserProfile() {
        return api.fetchUserProfile().compose(applyTransformer());
    }

    public Single<LicenseInfo> fetchLicenseInfo(String code) {
        return api.fetchLicenseInfo(code).compose(applyTransformer());
    }

    public Single<ApplyTemplate> fetchApplyTemplate(Long id) {
        return api.fetchApplyTemplate(id).compose(applyTransformer());
    }

    public Single<ValueResult> fetchParkValue(Long parkId) {
        return api.fetchParkValue(parkId).compose(applyTransformer());
    }

    public Single<CouponUsage> submitPaperRecord(PaperRecordRequest request) {
        return api.submitPaperRecord(request.toRequestBody()).compose(applyTypedTransformer(CouponUsage.class));
    }

    public Single<BaseBean> bindAccount(ParamRequest request) {
        return api.bindAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchOrderValue(long orderId) {
        return api.fetchOrderValue(orderId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsByIds(List<Long> parkIds) {
        return api.fetchGoodsByIds(new IdsRequest().setIds(parkIds).toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> submitInvoice(InvoiceRequest request) {
        return api.submitInvoice(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<PaySign> createPaySign(UserRequest request) {
        return api.createPaySign(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderState> fetchRefundState(String orderNo) {
        return api.fetchRefundState(orderNo).compose(applyTransformer());
    }

    public Single<LoginInfo> fetchLoginInfo() {
        return api.fetchLoginInfo().compose(applyTransformer());
    }

    public Single<PhoneRegistered> checkPhoneRegistered(ParamRequest request) {
        return api.checkPhoneRegistered(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByPassword(ParamRequest request) {
        return api.loginByPassword(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagPackage>> queryRenewPackages(PackageQueryRequest request) {
        return api.queryRenewPackages(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchBalanceValue() {
        return api.fetchBalanceValue().compose(applyTransformer());
    }

    public Single<OrderState> fetchRechargeState(String orderNo) {
        return api.fetchRechargeState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitBind(BindRequest request) {
        return api.submitBind(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<PackageOption>> fetchPackageOptionsByType(long parkId, int type, long plateId, long time) {
        return api.fetchPackageOptionsByType(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .compose(applyTransformer());
    }

    public Single<OrderState> fetchCancelState(String orderNo) {
        return api.fetchCancelState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitFeedback(FeedbackRequest request) {
        return api.submitFeedback(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<MessageItem>> fetchMessages(Integer pageNo, Integer pageSize) {
        return api.fetchMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PurchaseQuota> fetchPurchaseQuota(long parkId) {
        return api.fetchPurchaseQuota(parkId).compose(applyTransformer());
    }

    public Single<BaseBean> submitCar(CarRequest request) {
        return api.submitCar(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<UserCoupon>> fetchExpiredCoupons(int pageNo, int pageSize) {
        return api.fetchExpiredCoupons(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<RechargeRecord>> fetchRechargeRecords(int pageNo, int pageSize) {
        return api.fetchRechargeRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitNamedAttachment(String cert, DiscountOrderRequest request) {
        return api.submitNamedAttachment(cert, request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagRulesByCode(String code, int pageNo, int pageSize) {
        return api.fetchBagRulesByCode(code, pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<ConsumeRecord>> fetchConsumeRecords(int pageNo, int pageSize) {
        return api.fetchConsumeRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BalanceDeduction> fetchBalanceDeduction(UserRequest request) {
        return api.fetchBalanceDeduction(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BalanceInfo> fetchDefaultInfo() {
        return api.fetchDefaultInfo().compose(applyTransformer());
    }

    public Single<ApiResult<TransactionRecord>> fetchTransactions(Integer pageNo, Integer pageSize) {
        return api.fetchTransactions(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByVerifyCode(ParamRequest request) {
        return api.loginByVerifyCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> changeBalanceDeductionState(UserRequest request) {
        return api.changeBalanceDeductionState(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkingRecordDetail> fetchParkingRecordDetail(String plateNo, Long parkId) {
        return api.fetchParkingRecordDetail(plateNo, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<PlateInfo>> fetchAuthorizedPlates(int pageNo, int pageSize) {
        return api.fetchAuthorizedPlates(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByAuth(ParamRequest request) {
        return api.loginByAuth(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> unbindAccount(ParamRequest request) {
        return api.unbindAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<CouponInfo>> fetchCouponsByPlate(String plateNo, Long parkId) {
        return api.fetchCouponsByPlate(plateNo, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<BagPackage>> fetchBagPackagesByType(String name, long parkId, int type, long plateId,
            long time) {
        return api.fetchBagPackagesByType(TextUtils.isEmpty(name) ? null : name, parkId, type,
                type == 0 ? null : Long.valueOf(plateId), time).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByToken(ParamRequest request) {
        return api.loginByToken(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> cancelAccount(ParamRequest request) {
        return api.cancelAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<HelpItem>> fetchHelpItems() {
        return api.fetchHelpItems().compose(applyTransformer());
    }

    public Single<InvoiceConfig> fetchInvoiceConfig(InvoiceRequest request) {
        return api.fetchInvoiceConfig(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> deleteAccount() {
        return api.deleteAccount().compose(applyTransformer());
    }

    public Single<BaseBean> modifyPhone(ParamRequest request) {
        return api.modifyPhone(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByName(String name) {
        return api.fetchValueByName(name).compose(applyTransformer());
    }

    public Single<ValueResult> fetchNoticeValue(@Query("noticeType") int noticeType, @Query("parkId") Long parkId) {
        return api.fetchNoticeValue(noticeType, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchNearbyGoods(String key, String value) {
        return api.fetchNearbyGoods(value, key).compose(applyTransformer());
    }
}
