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
import com.hikvision.park.common.api.bean.model.ParkFeatureSwitches;
import com.hikvision.park.common.api.bean.BagCancelPreview;
import com.hikvision.park.common.api.bean.BagInfoBuilder;
import com.hikvision.park.common.api.bean.PackageRule;
import com.hikvision.park.common.api.bean.model.InvoiceApplyRequest;
import com.hikvision.park.common.api.bean.AdvertInfo;
import com.hikvision.park.common.api.bean.BillInfo;
import com.hikvision.park.common.api.bean.AddPlateResult;
import com.hikvision.park.common.api.bean.PlateEtcStatus;
import com.hikvision.park.common.api.bean.CityInfo;
import com.hikvision.park.common.api.bean.AuthBindInfo;
import com.hikvision.park.common.api.bean.UserCoupon;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.api.bean.HomeStatus;
import com.hikvision.park.common.api.bean.InvoiceInfo;
import com.hikvision.park.common.api.bean.LoginInfo;
import com.hikvision.park.common.api.bean.WebPageConfig;
import com.hikvision.park.common.api.bean.CollectPark;
import com.hikvision.park.common.api.bean.NameCodeRequest;
import com.hikvision.park.common.api.bean.model.OrderInfo;
import com.hikvision.park.common.api.bean.OrderState;
import com.hikvision.park.common.api.bean.BagPlateInfo;
import com.hikvision.park.common.api.bean.response.CurrentPackageInfo;
import com.hikvision.park.common.api.bean.ParkPayType;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.ArrearsInfo;
import com.hikvision.park.common.api.bean.PayRecord;
import com.hikvision.park.common.api.bean.ParkAppeal;
import com.hikvision.park.common.api.bean.WxPayPointsParam;
import com.hikvision.park.common.api.bean.model.CouponPurchase;
import com.hikvision.park.common.api.bean.PhoneRegisterState;
import com.hikvision.park.common.api.bean.PlateInfo;
import com.hikvision.park.common.api.bean.BalanceBargain;
import com.hikvision.park.common.api.bean.model.PlateList;
import com.hikvision.park.common.api.bean.model.BagDetail;
import com.hikvision.park.common.api.bean.model.AccountDeleteCheck;
import com.hikvision.park.common.api.bean.WithdrawableAmountInfo;
import com.hikvision.park.common.api.bean.model.AdInfo;
import com.hikvision.park.common.api.bean.model.AppMessage;
import com.hikvision.park.common.api.bean.model.AppealFeedback;
import com.hikvision.park.common.api.bean.response.BagFeedbackRecord;
import com.hikvision.park.common.api.bean.model.BagMultiRule;
import com.hikvision.park.common.api.bean.model.BalanceInfo;
import com.hikvision.park.common.api.bean.FeedbackRecord;
import com.hikvision.park.common.api.bean.model.BookDetail;
import com.hikvision.park.common.api.bean.model.CancelPreview;
import com.hikvision.park.common.api.bean.model.ChallengeCode;
import com.hikvision.park.common.api.bean.BagInfo;
import com.hikvision.park.common.api.bean.model.CouponDetail;
import com.hikvision.park.common.api.bean.model.RuleInfo;
import com.hikvision.park.common.api.bean.model.CouponUsage;
import com.hikvision.park.common.api.bean.model.DiffTimeBagRecord;
import com.hikvision.park.common.api.bean.model.QrCodeCoupon;
import com.hikvision.park.common.api.bean.model.CfNews;
import com.hikvision.park.common.api.bean.model.IllegalRecord;
import com.hikvision.park.common.api.bean.model.IllegalStatus;
import com.hikvision.park.common.api.bean.model.InvoiceConfig;
import com.hikvision.park.common.api.bean.model.BookableDates;
import com.hikvision.park.common.api.bean.model.InvoiceFile;
import com.hikvision.park.common.api.bean.model.BagableMonths;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.api.bean.model.ReviewStateResponse;
import com.hikvision.park.common.api.bean.model.AuthorizationInfo;
import com.hikvision.park.common.api.bean.response.QrScanResult;
import com.hikvision.park.common.api.bean.response.OtherFeedbackRecord;
import com.hikvision.park.common.api.bean.AccountBalance;
import com.hikvision.park.common.api.bean.model.ParkingPicture;
import com.hikvision.park.common.api.bean.model.CouponStatistics;
import com.hikvision.park.common.api.bean.model.ReviewDetail;
import com.hikvision.park.common.api.bean.model.PlateReviewItem;
import com.hikvision.park.common.api.bean.model.PlateReviewTemplate;
import com.hikvision.park.common.api.bean.model.PrivacyPolicy;
import com.hikvision.park.common.api.bean.model.PurchaseQuota;
import com.hikvision.park.common.api.bean.CouponItem;
import com.hikvision.park.common.api.bean.model.PurchasableRecord;
import com.hikvision.park.common.api.bean.response.BagCertOrder;
import com.hikvision.park.common.api.bean.model.ReviewMaterial;
import com.hikvision.park.common.api.bean.model.UnfinishedCount;
import com.hikvision.park.common.api.bean.model.BookRecord;
import com.hikvision.park.common.api.bean.model.ValueResult;
import com.hikvision.park.common.api.bean.model.BagOrder;
import com.hikvision.park.common.api.bean.model.VerifyCodeInfo;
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
import com.hikvision.park.common.net.bean.RechargeOrderParam;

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
        return api.fetchCollectParksCount().compose(applyTransformer());
    }

    private Single<ValueResult> fetchProfileTwo() {
        return api.shareApp().compose(applyTransformer());
    }

    @Deprecated
    private String readDeviceToken() {
        String deviceToken = AppDatabase.getInstance(context).getDeviceToken();
        return deviceToken == null ? "" : deviceToken;
    }

    private Single<UnfinishedCount> fetchSettings() {
        return api.fetchUnfinishedCount().compose(applyTransformer());
    }

    public static synchronized ParkApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ParkApiClient(context.getApplicationContext());
        }
        return instance;
    }

    public Single<VerifyCodeInfo> submitRecord(RecordRequest request) {
        return api.checkAccount(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByType(int type) {
        return api.fetchCfUrl(type).compose(applyTransformer());
    }

    public Single<OrderInfo> fetchOrderInfo(String orderNo) {
        return api.fetchOrderNo(orderNo).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsList(String key, String value) {
        return api.fetchNearbyBagParks(value, key).compose(applyTransformer());
    }

    public Single<InvoiceApplyRequest> fetchInvoiceDetail(int id) {
        return api.checkAllBills(id).compose(applyTransformer());
    }

    public Single<IllegalStatus> fetchIllegalStatus(long parkId, String plateNo, int type) {
        return api.fetchCarIllegalStatus(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<BagDetail> fetchBaseBagInfo(Long id) {
        return api.fetchBagDetail(id).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsListByType(String key, String value) {
        return api.fetchNearbyDiffTimeParks(value, key).compose(applyTransformer());
    }

    public Single<ValueResult> submitHandle(HandleRequest request) {
        return api.previewWithdrawal(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ChallengeCode> fetchChallengeCode(ParamRequest request) {
        request.setFlag(DEFAULT_FLAG);
        return api.fetchChallengeCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByCode(String code) {
        return api.fetchPageRemark(code).compose(applyTransformer());
    }

    public Single<BagCancelPreview> previewBagCancel(long orderId) {
        return api.previewBagCancel(orderId).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueById(long id) {
        return api.fetchBagViewNotice(id).compose(applyTransformer());
    }

    public Single<ApiResult<CityInfo>> fetchCities() {
        return api.fetchCitys().compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagMultiRules(long parkId) {
        return api.fetchCertBagMultiRules(parkId).compose(applyTransformer());
    }

    public Single<CancelPreview> fetchCancelPreview(long orderId) {
        return api.fetchCancelPreview(orderId).compose(applyTransformer());
    }

    public Single<BaseBean> submitById(Long id) {
        return api.readMessage(new IdsRequest().setId(id).toRequestBody()).compose(applyTransformer());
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
        return api.fetchAdverts(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<AppealFeedback> fetchAppealFeedback(Long id) {
        return api.fetchParkAppealFeedback(id).compose(applyTransformer());
    }

    public Single<ValueResult> submitVerify(VerifyRequest request) {
        return api.checkCanEvaluate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> submitAttachment(DiscountOrderRequest request) {
        return api.createBagCertApply(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkRecordInfo> fetchParkRecord(String recordId, Long parkId, Integer queryType, List<String> plateNos,
            Integer state, List<String> pictures) {
        return api.fetchParkOrderDetail(new AppealRequest().setUniqueId(recordId).setParkId(parkId).setIsUseCoupon(queryType)
                .setCouponCodes(plateNos).setArrearsIds(pictures).setArrearsState(state)
                .toRequestBody()).compose(applyTransformer());
    }

    public Single<RefreshTokenInfo> refreshToken(ParamRequest request) {
        return api.refreshToken(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitPlateOrder(PlateOrderRequest request) {
        return api.payBagCert(request.toRequestBody()).compose(applyTransformer());
    }

    public Context getContext() {
        return context;
    }

    public Single<ApiResult<ParkRecordInfo>> fetchParkRecords(int pageNo, int pageSize, int type) {
        return api.fetchParkOrders(pageNo, pageSize, type).compose(applyTransformer());
    }

    public Single<BaseBean> updatePassword(ParamRequest request) {
        return api.updatePassword(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppealOrder(AppealRequest request) {
        return api.payBatchCharges(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<ParkRecordInfo>> fetchParkRecordsByType(int type, Integer pageNo, Integer pageSize) {
        return api.fetchForFeedbackOrders(pageNo, pageSize, type).compose(applyTransformer());
    }

    public Single<BaseBean> submitVerifyInfo(VerifyRequest request) {
        return api.submitVerifyCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppeal(AppealRequest request) {
        return api.payCharges(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<CouponUsage> fetchCouponUsage(long id) {
        return api.fetchMerchantDailyLeftNum(id).compose(applyTransformer());
    }

    public Single<ApiResult<BillInfo>> fetchBills(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceableParkingBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> resetPassword(ParamRequest request) {
        return api.resetPassword(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitAppealRecord(String recordId, Long parkId, Integer status, List<String> plateNos,
            Integer arrearsState) {
        return api.payCharges(new AppealRequest().setUniqueId(recordId).setParkId(parkId).setPayType(status)
                .setCouponCodes(plateNos).setArrearsState(arrearsState).toRequestBody()).compose(applyTransformer());
    }

    public Single<FeedbackRecord> fetchInvoiceRecord(long id) {
        return api.fetchFeedbackRecord(id).compose(applyTransformer());
    }

    public Single<ApiResult<ParkingPicture>> fetchParkingPictures(long parkId, String code) {
        return api.fetchParkingPictures(parkId, code).compose(applyTransformer());
    }

    public Single<BaseBean> submitReview(ReviewRequest request) {
        return api.submitEvaluation(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> submitContentOrder(ContentRequest request) {
        return api.payMerchantOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<QrCodeCoupon> fetchInvoiceRecordByCode(long id, String code) {
        return api.fetchMerchantQrStatus(id, code).compose(applyTransformer());
    }

    public Single<GoodsItem> fetchGoodsItem(Long parkId, Long goodsId) {
        return api.fetchParks(parkId, goodsId).compose(applyTransformer());
    }

    public Single<BaseBean> submitAppealInfo(String recordId, long parkId, int type, String name, String phone,
            String reason) {
        return api.submitParkAppeal(new AppealRequest().setUniqueId(recordId).setParkId(parkId).setAppealInTime(name)
                .setAppealOutTime(phone).setAppealRemark(reason).setAppealType(type).toRequestBody())
                .compose(applyTransformer());
    }

    public Single<OrderInfo> submitParkQuery(ParkQueryRequest request) {
        return api.payDiffTimeBagOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchUserValue() {
        return api.fetchCustomerServiceInfo().compose(applyTransformer());
    }

    public Single<ApiResult<CouponPurchase>> fetchPaymentRecords(int pageNo, int pageSize) {
        return api.fetchPurchasedRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitPlateMedia(PlateMediaRequest request) {
        return api.submitPlateReviewItems(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> createPlateOrder(PlateOrderRequest request) {
        return api.payBagOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BookDetail> fetchBookDetail(long id) {
        return api.fetchBookDetail(id).compose(applyTransformer());
    }

    public Single<ValueResult> fetchMessageCount() {
        return api.fetchAlipayAppId().compose(applyTransformer());
    }

    public Single<BaseBean> registerAccount(ParamRequest request) {
        return api.registerDriver(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<OrderInfo> submitRechargeOrder(RechargeOrderParam request) {
        return api.submitRechargeOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BookableDates> fetchParkSpaceStatus(long parkId, String plateNo, int type) {
        return api.fetchBookableDates(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<ApiResult<PayRecord>> fetchParkingLots(String keyword, long cityId, String location) {
        return api.fetchParkPayRecords(keyword, cityId, location).compose(applyTransformer());
    }

    public Single<BaseBean> updateByIdAndName(Integer id, String name) {
        return api.deleteAuthAccount(id, name).compose(applyTransformer());
    }

    public Single<BaseBean> logout() {
        return api.logoutDriver().compose(applyTransformer());
    }

    public Single<ApiResult<BagInfoBuilder>> fetchBagInfos(int pageNo, int pageSize) {
        return api.fetchInvoiceableDiffTimeBagBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ParkPayType> fetchParkPayType(Long parkId) {
        return api.fetchParkPayTypes(parkId).compose(applyTransformer());
    }

    public Single<ReviewMaterial> submitMaterial(MaterialRequest request) {
        return api.uploadPictures(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeById(Long id) {
        return api.deletePlate(id).compose(applyTransformer());
    }

    public Single<OrderState> fetchOrderState(String orderNo) {
        return api.fetchMerchantOrderState(orderNo).compose(applyTransformer());
    }

    public Single<ApiResult<AppMessage>> fetchAppMessages(int pageNo, int pageSize) {
        return api.fetchAppMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ReviewMaterial> updateMaterial(MaterialRequest request) {
        return api.uploadSpecialPictures(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeMessage(long id) {
        return api.deleteAppMessage(id).compose(applyTransformer());
    }

    public Single<ApiResult<BagPlateInfo>> fetchPackageOptions(Long parkId) {
        return api.fetchDiffTimeBagChoosePlates(parkId).compose(applyTransformer());
    }

    public Single<PlateReviewItem> fetchPlateReviewItem(long id) {
        return api.fetchPlateReviewItems(id).compose(applyTransformer());
    }

    public Single<OrderInfo> submitEntry(EntryRequest request) {
        return api.payOrderByAlipay(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> removeRecord(Long id) {
        return api.deleteCollectPark(id).compose(applyTransformer());
    }

    public Single<ApiResult<DiffTimeBagRecord>> fetchDiffTimeBagRecords(int pageNo, int pageSize) {
        return api.fetchDiffTimeBagRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PlateReviewTemplate> fetchPlateReviewTemplate() {
        return api.fetchPlateReviewTemplate().compose(applyTransformer());
    }

    public Single<ValueResult> submitBag(BagSubmitRequest request) {
        return api.bookDiffTime(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<RuleInfo> fetchCouponTemplate(Long id) {
        return api.fetchDiffTimeBagRuleInfo(id).compose(applyTransformer());
    }

    public Single<PlateReviewItem> fetchPlateReviewDetail(long id) {
        return api.fetchPlateReviewable(id).compose(applyTransformer());
    }

    public Single<BaseBean> submitSpace(SpaceRequest request) {
        return api.cancelDiffTimeBook(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BagableMonths> fetchParkFeeStatus(long parkId, String plateNo, int type) {
        return api.fetchBagableMonths(parkId, plateNo, type).compose(applyTransformer());
    }

    public Single<PrivacyPolicy> fetchPrivacyPolicy() {
        return api.fetchPrivacyPolicyVersion().compose(applyTransformer());
    }

    public Single<QrScanResult> submitNameCode(String nameCode) {
        NameCodeRequest request = new NameCodeRequest();
        request.setCode(nameCode);
        return api.scanQrCode(request.toRequestBody()).compose(applyTypedTransformer(QrScanResult.class));
    }

    public Single<OtherFeedbackRecord> fetchWebPageInfo(long id) {
        return api.fetchOtherFeedbackRecord(id).compose(applyTransformer());
    }

    public Single<ApiResult<AppMessage>> fetchSystemMessages(int pageNo, int pageSize) {
        return api.fetchMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitModify(ModifyRequest request) {
        return api.updateNickName(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagPlateInfo>> fetchRenewPackageOptions(Long parkId) {
        return api.fetchDiffTimeBookChoosePlates(parkId).compose(applyTransformer());
    }

    public Single<OrderState> fetchPayState(String orderNo) {
        return api.fetchPaySync(orderNo).compose(applyTransformer());
    }

    public Single<AccountDeleteCheck> fetchAccountDeleteCheck() {
        return api.fetchAccountDeleteCheckList().compose(applyTransformer());
    }

    public Single<ApiResult<FeedbackRecord>> fetchFeedbackRecords(int pageNo, int pageSize) {
        return api.fetchFeedbackRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ParkFeatureSwitches> fetchAppConfig() {
        return api.fetchMenuConfigs().compose(applyTransformer());
    }

    public Single<AccountDeleteCheck> fetchAccountDeleteResult() {
        return api.fetchAccountDeleteCheckResult().compose(applyTransformer());
    }

    public Single<RuleInfo> fetchMerchantCouponTemplate(Long id) {
        return api.fetchDiffTimeBookRuleInfo(id).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagRules(long parkId) {
        return api.fetchParkBagMultiRules(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<AdvertInfo>> fetchBanners(String position) {
        return api.fetchAdvertisings(position).compose(applyTransformer());
    }

    public Single<ApiResult<IllegalRecord>> fetchIllegalRecords(int pageNo, int pageSize) {
        return api.fetchUserIllegalRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ValueResult> fetchUnreadCount() {
        return api.fetchUnreadCount().compose(applyTransformer());
    }

    public Single<ValueResult> checkSpace(SpaceRequest request) {
        return api.checkBookTime(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<PlateEtcStatus>> fetchChargeRecords(String plateNo, Integer type) {
        return api.fetchPlatesEtcStatus(plateNo, type).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchCouponUsages(int pageNo, int pageSize) {
        return api.fetchGivableRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ValueResult> fetchMaxPlateCount() {
        return api.fetchMaxPlateCount().compose(applyTransformer());
    }

    public Single<AccountBalance> fetchWalletInfo() {
        return api.fetchRechargePackages().compose(applyTransformer());
    }

    public Single<ApiResult<CouponItem>> fetchUserCoupons(int pageNo, int pageSize) {
        return api.fetchInvoiceableMerchantCouponBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceInfo>> fetchInvoiceItems(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<WithdrawableAmountInfo> fetchAccountSummary() {
        return api.fetchWithdrawableAmount().compose(applyTransformer());
    }

    public Single<PlateInfo> fetchVehicleInfo(Long id) {
        return api.fetchPlate(id).compose(applyTransformer());
    }

    public Single<ApiResult<UserCoupon>> fetchCoupons(int pageNo, int pageSize, int status) {
        return api.fetchUserCoupons(pageNo, pageSize, status).compose(applyTransformer());
    }

    public Single<ValueResult> fetchVehicleCount() {
        return api.fetchPlateCount().compose(applyTransformer());
    }

    public Single<ApiResult<BookRecord>> fetchVehicles(int pageNo, int pageSize) {
        return api.fetchBookRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<BagOrder>> fetchPlates(int pageNo, int pageSize) {
        return api.fetchBagRecordsForFeedback(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<BagCertOrder>> fetchRelatedParks(long parkId) {
        return api.fetchBagCertOrders(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchUsedCoupons(int pageNo, int pageSize) {
        return api.fetchOverdueRecords(pageNo, pageSize).compose(applyTransformer());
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

    public Single<ArrearsInfo> fetchParkingFee(String plateNo, Long parkId, String orderNo) {
        return api.fetchArrearsRecords(plateNo, parkId, orderNo).compose(applyTransformer());
    }

    public Single<CouponDetail> fetchCouponDetail(long id) {
        return api.fetchMerchantGivenRecord(id).compose(applyTransformer());
    }

    public Single<CurrentPackageInfo> fetchParkDetail(Long parkId) {
        return api.fetchCurrentPkgInfo(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsByType(long parkId, int type, long plateId, long time) {
        return api.fetchRelativeBagParks(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .compose(applyTransformer());
    }

    public Single<ApiResult<CouponDetail>> fetchCouponDetails(int pageNo, int pageSize, String status) {
        return api.fetchGivenRecords(pageNo, pageSize, "", "", status).compose(applyTransformer());
    }

    public Single<ValueResult> fetchCouponCount() {
        return api.fetchCouponsCount().compose(applyTransformer());
    }

    public Single<ApiResult<AuthBindInfo>> fetchCityAreas() {
        return api.fetchAuthBindInfos().compose(applyTransformer());
    }

    public Single<ApiResult<CouponDetail>> fetchCouponDetailsByDate(int pageNo, int pageSize, String startDate,
            String endDate) {
        return api.fetchGivenRecords(pageNo, pageSize, startDate, endDate, "").compose(applyTransformer());
    }

    public Single<ValueResult> fetchAccountStatus() {
        return api.fetchIllegalStatus().compose(applyTransformer());
    }

    public Single<ApiResult<PackageRule>> fetchBagPackages(long parkId, String name, long plateId) {
        return api.fetchBagCertMultiRulePackages(parkId, TextUtils.isEmpty(name) ? null : name, plateId).compose(applyTransformer());
    }

    public Single<CouponStatistics> checkPlate(String plateNo) {
        return api.fetchMerchantStatistical(plateNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitPhoneVerify(PhoneVerifyRequest request) {
        // 签名 = MD5(手机号 + 随机数)
        String salt = String.valueOf((int) (Math.random() * 1000.0));
        String sign = MD5Utils.getMD5(request.getPhone() + salt);
        request.setSalt(salt);
        request.setSign(sign);
        return api.sendVerifyCode(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<PackageRule>> queryBagPackages(PackageQueryRequest request) {
        return api.submitBagNewPackages(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<AddPlateResult> bindPlate(BindPlateRequest request) {
        return api.submitPlate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<QrCodeCoupon> fetchQrCodeInfo(long id) {
        return api.fetchMerchantQrCode(id).compose(applyTransformer());
    }

    public Single<InvoiceInfo> fetchPlateInfo(String plateNo, String color) {
        return api.fetchInvoiceDetail(plateNo, color).compose(applyTransformer());
    }

    public Single<ApiResult<WebPageConfig>> fetchMenuItems() {
        return api.fetchWebPageConfig().compose(applyTransformer());
    }

    public Single<OrderInfo> submitEntryOrder(EntryRequest request) {
        return api.payWxMiniProgram(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<AuthorizationInfo> fetchMerchantStat(long merchantId, long couponId) {
        return api.fetchBagRecordBasic(merchantId, couponId > 0L ? Long.valueOf(couponId) : null)
                .compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceTitleInfo>> fetchInvoiceTitles() {
        return api.fetchInvoiceTitles().compose(applyTransformer());
    }

    public Single<ValueResult> fetchWebPageUrl(String parkingNo, long parkId) {
        return api.fetchWebPageUrl(parkingNo, parkId).compose(applyTransformer());
    }

    public Single<BaseBean> applyModify(ModifyRequest request) {
        return api.submitBagIssueFeedback(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<ReviewDetail>> fetchPlateReviews(long parkId) {
        return api.fetchApplyTemplate(parkId).compose(applyTransformer());
    }

    public Single<InvoiceFile> fetchInvoiceFile(InvoiceRequest request) {
        return api.fetchInvoiceUrl(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<PlateList> fetchUserProfile() {
        return api.fetchDriverPlates().compose(applyTransformer());
    }

    public Single<ReviewStateResponse> fetchLicenseInfo(String code) {
        return api.fetchBagCertApply(code).compose(applyTransformer());
    }

    public Single<BagFeedbackRecord> fetchApplyTemplate(Long id) {
        return api.fetchBagFeedbackRecord(id).compose(applyTransformer());
    }

    public Single<ValueResult> fetchParkValue(Long parkId) {
        return api.fetchInvoiceValidTime(parkId).compose(applyTransformer());
    }

    public Single<CouponUsage> submitPaperRecord(PaperRecordRequest request) {
        return api.giveMerchantCoupon(request.toRequestBody()).compose(applyTypedTransformer(CouponUsage.class));
    }

    public Single<BaseBean> bindAccount(ParamRequest request) {
        return api.authAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchOrderValue(long orderId) {
        return api.fetchNeedHealthCode(orderId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchGoodsByIds(List<Long> parkIds) {
        return api.fetchLeftParkSpaceNum(new IdsRequest().setIds(parkIds).toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> submitInvoice(InvoiceRequest request) {
        return api.submitInvoice(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<WxPayPointsParam> createPaySign(UserRequest request) {
        return api.getWxPayPointsParam(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderState> fetchRefundState(String orderNo) {
        return api.fetchBagOrderState(orderNo).compose(applyTransformer());
    }

    public Single<LoginInfo> fetchLoginInfo() {
        return api.fetchLoginInfo().compose(applyTransformer());
    }

    public Single<PhoneRegisterState> checkPhoneRegistered(ParamRequest request) {
        return api.checkPhoneRegistered(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByPassword(ParamRequest request) {
        return api.loginDriver(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<PackageRule>> queryRenewPackages(PackageQueryRequest request) {
        return api.fetchBagCertNewPackages(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchBalanceValue() {
        return api.fetchPayModel().compose(applyTransformer());
    }

    public Single<OrderState> fetchRechargeState(String orderNo) {
        return api.fetchRechargeOrderState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitBind(BindRequest request) {
        return api.submitCollectParks(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagPlateInfo>> fetchPackageOptionsByType(long parkId, int type, long plateId, long time) {
        return api.fetchBagChoosePlates(parkId, type, type == 0 ? null : Long.valueOf(plateId), time)
                .compose(applyTransformer());
    }

    public Single<OrderState> fetchCancelState(String orderNo) {
        return api.fetchDiffTimeBagOrderState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitFeedback(FeedbackRequest request) {
        return api.submitFeedback(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<CollectPark>> fetchMessages(Integer pageNo, Integer pageSize) {
        return api.fetchCollectParks(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PurchaseQuota> fetchPurchaseQuota(long parkId) {
        return api.fetchPurchasableNum(parkId).compose(applyTransformer());
    }

    public Single<BaseBean> submitCar(CarRequest request) {
        return api.setDefaultPlate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceInfo>> fetchExpiredCoupons(int pageNo, int pageSize) {
        return api.fetchInvoiceMerchantCouponRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<PurchasableRecord>> fetchRechargeRecords(int pageNo, int pageSize) {
        return api.fetchPurchasableRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitNamedAttachment(String cert, DiscountOrderRequest request) {
        return api.submitBagCertApply(cert, request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagRulesByCode(String code, int pageNo, int pageSize) {
        return api.fetchBagMultiRules(code, pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<BagInfo>> fetchConsumeRecords(int pageNo, int pageSize) {
        return api.fetchInvoiceableBagBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> fetchBalanceDeduction(UserRequest request) {
        return api.submitWithdrawal(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BalanceInfo> fetchDefaultInfo() {
        return api.fetchBalanceInfo().compose(applyTransformer());
    }

    public Single<ApiResult<BalanceBargain>> fetchTransactions(Integer pageNo, Integer pageSize) {
        return api.fetchBalanceBargains(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByVerifyCode(ParamRequest request) {
        return api.loginByVerifyCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> changeBalanceDeductionState(UserRequest request) {
        return api.changeBalanceDeductionState(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkAppeal> fetchParkingRecordDetail(String plateNo, Long parkId) {
        return api.fetchParkAppeal(plateNo, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<BagOrder>> fetchAuthorizedPlates(int pageNo, int pageSize) {
        return api.fetchBagRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByAuth(ParamRequest request) {
        return api.loginByAuth(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> unbindAccount(ParamRequest request) {
        return api.cancelDiffTimeBag(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<UserCoupon>> fetchCouponsByPlate(String plateNo, Long parkId) {
        return api.fetchUsableCoupons(plateNo, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<PackageRule>> fetchBagPackagesByType(String name, long parkId, int type, long plateId,
            long time) {
        return api.fetchBagMultiRulePackages(TextUtils.isEmpty(name) ? null : name, parkId, type,
                type == 0 ? null : Long.valueOf(plateId), time).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByToken(ParamRequest request) {
        return api.bindPhoneWhenFirstAuth(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> cancelAccount(ParamRequest request) {
        return api.cancelBag(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<CfNews>> fetchHelpItems() {
        return api.fetchCfNews().compose(applyTransformer());
    }

    public Single<InvoiceConfig> fetchInvoiceConfig(InvoiceRequest request) {
        return api.fetchNativeInvoiceInfo(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> deleteAccount() {
        return api.deleteAccount().compose(applyTransformer());
    }

    public Single<BaseBean> modifyPhone(ParamRequest request) {
        return api.updatePhone(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchValueByName(String name) {
        return api.fetchCfNewsById(name).compose(applyTransformer());
    }

    public Single<ValueResult> fetchNoticeValue(@Query("noticeType") int noticeType, @Query("parkId") Long parkId) {
        return api.fetchViewNotice(noticeType, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<GoodsItem>> fetchNearbyGoods(String key, String value) {
        return api.fetchNearbyParks(value, key).compose(applyTransformer());
    }
}
