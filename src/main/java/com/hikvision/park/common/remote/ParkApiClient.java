/*
 * Exposes the parking app's server endpoints to the rest of the app as RxJava Single calls. One
 * shared client is built from the application context. Its constructor creates the ParkApiService
 * proxy once, and every public method forwards to that proxy. Each method turns typed request
 * objects or plain arguments into the service call's parameters, then composes the result through
 * the inherited applyTransformer, or through applyTypedTransformer where a target class is given.
 * A few methods adjust their arguments first: swapping latitude and longitude, nulling optional
 * ids, signing verification-code requests or filling device details for adverts. fetchMergedState
 * runs five calls together for the home screen and replaces each failure with a placeholder, so
 * the combined result still arrives.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Holds no per-call state beyond the context and the service proxy. No endpoint method reads a
 * value left behind by another, so calls can be made in any order; fetchMergedState is the one
 * method that subscribes to several others at once.
 */
public class ParkApiClient extends BaseApiClient {
    /**
     * Set lazily by getInstance and never reset, so once it is set getInstance always returns this
     * same object. The public constructor can still create separate clients that never touch this
     * field.
     */
    private static ParkApiClient instance;
    /**
     * Boxed Integer 0 that fetchChallengeCode writes into every request, overriding whatever flag
     * the caller set.
     */
    private static final Integer DEFAULT_FLAG = 0;
    /**
     * Kept for the device and network lookups in fetchAdverts and the database read in
     * readDeviceToken. When the client comes from getInstance this is the application context, so
     * holding it does not keep an Activity alive.
     */
    private final Context context;
    /**
     * Service proxy created once in the constructor; every endpoint method here goes through it.
     * It is protected, so subclasses can call it directly.
     */
    protected ParkApiService api;

    /**
     * Java runs super(context) before anything else, so the inherited createService is used only
     * after the base part exists. The api field is non-null once construction returns.
     */
    public ParkApiClient(Context context) {
        super(context);
        this.context = context;
        api = createService(ParkApiService.class);
    }

    /**
     * Private helper whose only caller is fetchMergedState; there, an error from this call becomes
     * a ValueResult with value -1.
     */
    private Single<ValueResult> fetchCollectParksCount() {
        return api.fetchCollectParksCount().compose(applyTransformer());
    }

    /**
     * Private helper used only by fetchMergedState to fill the share flag; an error there also
     * becomes -1.
     */
    private Single<ValueResult> fetchShareApp() {
        return api.shareApp().compose(applyTransformer());
    }

    /**
     * Reads the stored device token from AppDatabase on the calling thread and substitutes an
     * empty string for null, so the result is never null.
     */
    @Deprecated
    private String readDeviceToken() {
        String deviceToken = AppDatabase.getInstance(context).getDeviceToken();
        return deviceToken == null ? "" : deviceToken;
    }

    /**
     * Private helper for fetchMergedState; on error it is replaced there by an UnfinishedCount
     * constructed with -1 and 0.
     */
    private Single<UnfinishedCount> fetchUnfinishedCount() {
        return api.fetchUnfinishedCount().compose(applyTransformer());
    }

    /**
     * Synchronized so two threads racing on first use cannot build two clients. Later calls return
     * the cached instance and ignore their context argument. getApplicationContext is taken so the
     * singleton does not pin whichever Activity or Service called first.
     */
    public static synchronized ParkApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ParkApiClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Converts the RecordRequest with its own toRequestBody; the answer arrives as VerifyCodeInfo
     * after applyTransformer.
     */
    public Single<VerifyCodeInfo> checkAccount(RecordRequest request) {
        return api.checkAccount(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * The integer type is forwarded unchanged; no range is checked here.
     */
    public Single<ValueResult> fetchCfUrl(int type) {
        return api.fetchCfUrl(type).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchOrderNo endpoint with the uniqueId; callers receive the whole
     * OrderInfo, not only a number.
     */
    public Single<OrderInfo> fetchOrderInfo(String uniqueId) {
        return api.fetchOrderNo(uniqueId).compose(applyTransformer());
    }

    /**
     * Arguments arrive as (lat, lng), but the service method takes longitude first, so they are
     * passed swapped. For example, destLat "30.2" and destLng "120.1" reach the service as
     * ("120.1", "30.2"). Keep this crossing intact if either signature changes.
     */
    public Single<ApiResult<GoodsItem>> fetchNearbyBagParks(String destLat, String destLng) {
        return api.fetchNearbyBagParks(destLng, destLat).compose(applyTransformer());
    }

    /**
     * Returns an InvoiceApplyRequest rather than a list of bills; billType is passed through
     * unchanged.
     */
    public Single<InvoiceApplyRequest> checkAllBills(int billType) {
        return api.checkAllBills(billType).compose(applyTransformer());
    }

    /**
     * Plate number and colour code go to the server exactly as given; plateColor is not validated
     * here.
     */
    public Single<IllegalStatus> fetchCarIllegalStatus(long parkId, String plateNo, int plateColor) {
        return api.fetchCarIllegalStatus(parkId, plateNo, plateColor).compose(applyTransformer());
    }

    /**
     * certId is a boxed Long and is passed on without a null check.
     */
    public Single<BagDetail> fetchBagDetail(Long certId) {
        return api.fetchBagDetail(certId).compose(applyTransformer());
    }

    /**
     * Same longitude-first swap as fetchNearbyBagParks; the two differ only in the service
     * endpoint they call.
     */
    public Single<ApiResult<GoodsItem>> fetchNearbyDiffTimeParks(String destLat, String destLng) {
        return api.fetchNearbyDiffTimeParks(destLng, destLat).compose(applyTransformer());
    }

    /**
     * Wraps the HandleRequest into a body; the preview comes back as a single ValueResult.
     */
    public Single<ValueResult> previewWithdrawal(HandleRequest request) {
        return api.previewWithdrawal(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Mutates the caller's request: its flag is overwritten with DEFAULT_FLAG before the body is
     * built. Any flag the caller set is lost, and the same object still holds 0 afterwards.
     */
    public Single<ChallengeCode> fetchChallengeCode(ParamRequest request) {
        request.setFlag(DEFAULT_FLAG);
        return api.fetchChallengeCode(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * pageId is passed through as a string key; the remark comes back as a ValueResult.
     */
    public Single<ValueResult> fetchPageRemark(String pageId) {
        return api.fetchPageRemark(pageId).compose(applyTransformer());
    }

    /**
     * Takes a primitive certId, so null cannot be passed. fetchCancelPreview takes the same id but
     * calls a different endpoint and returns CancelPreview instead of BagCancelPreview.
     */
    public Single<BagCancelPreview> previewBagCancel(long certId) {
        return api.previewBagCancel(certId).compose(applyTransformer());
    }

    public Single<ValueResult> fetchBagViewNotice(long ruleId) {
        return api.fetchBagViewNotice(ruleId).compose(applyTransformer());
    }

    /**
     * Takes no arguments; the full city list comes back as one ApiResult.
     */
    public Single<ApiResult<CityInfo>> fetchCities() {
        return api.fetchCitys().compose(applyTransformer());
    }

    /**
     * The rules for an existing cert; fetchParkBagMultiRules and fetchBagMultiRules fetch rules by
     * park and by keyword instead.
     */
    public Single<ApiResult<BagMultiRule>> fetchCertBagMultiRules(long certId) {
        return api.fetchCertBagMultiRules(certId).compose(applyTransformer());
    }

    public Single<CancelPreview> fetchCancelPreview(long certId) {
        return api.fetchCancelPreview(certId).compose(applyTransformer());
    }

    /**
     * Wraps the single id in an IdsRequest via setId; fetchLeftParkSpaceNum uses the same request
     * type with setIds for a list.
     */
    public Single<BaseBean> readMessage(Long id) {
        return api.readMessage(new IdsRequest().setId(id).toRequestBody()).compose(applyTransformer());
    }

    /**
     * Fills the caller's request in place with device and network details before sending, so any
     * of these fields the caller already set are overwritten. Below Android 10 (VERSION_CODES.Q)
     * the IMEI is sent; from Android 10 on, where ordinary apps can no longer read it,
     * GlobalApplication.uniqueId is sent instead. Exactly one of the two identifiers is set by
     * this method.
     */
    public Single<ApiResult<AdInfo>> fetchAdverts(DeviceInfoRequest request) {
        request.setIp(AppUtils.getIpAddress(getContext()));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            request.setImei(AppUtils.getIMEI(getContext()));
        } else {
            request.setUniqueId(GlobalApplication.uniqueId);
        }
        request.setAndroidId(AppUtils.getAndroidId(getContext()));
        request.setBrand(Build.BRAND);
        request.setModel(Build.MODEL);
        // osType is always the fixed value 1 here, whatever the device.
        request.setOsType(1);
        request.setOsVersion(Build.VERSION.RELEASE);
        // Network type and operator are read when this method runs, so they describe the
        // connection at the moment the request is built.
        request.setNetworkType(NetworkUtils.getAPNType(getContext()));
        request.setOperator(NetworkUtils.getOperator(getContext()));
        // The body is built only after every field above is set; moving toRequestBody earlier
        // would send the request without the device details.
        return api.fetchAdverts(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * appealId is boxed and forwarded as given to the service's fetchParkAppealFeedback endpoint.
     */
    public Single<AppealFeedback> fetchAppealFeedback(Long appealId) {
        return api.fetchParkAppealFeedback(appealId).compose(applyTransformer());
    }

    public Single<ValueResult> checkCanEvaluate(VerifyRequest request) {
        return api.checkCanEvaluate(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Starts a cert application from a DiscountOrderRequest. fetchBagCertApply reads one back by
     * flow code, and submitBagCertApply sends one with a flow code.
     */
    public Single<BaseBean> createBagCertApply(DiscountOrderRequest request) {
        return api.createBagCertApply(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Builds an AppealRequest from the loose arguments instead of taking a request object. Nothing
     * is defaulted, so null coupon or arrears arguments are handed to the setters unchanged.
     */
    public Single<ParkRecordInfo> fetchParkRecord(String uniqueId, Long parkId, Integer isUseCoupon,
            List<String> couponCodes, Integer arrearsState, List<String> arrearsIds) {
        return api.fetchParkOrderDetail(new AppealRequest().setUniqueId(uniqueId).setParkId(parkId).setIsUseCoupon(isUseCoupon)
                .setCouponCodes(couponCodes).setArrearsIds(arrearsIds).setArrearsState(arrearsState)
                .toRequestBody()).compose(applyTransformer());
    }

    /**
     * Returns the RefreshTokenInfo type from the shared cloud API library rather than a park bean;
     * the body comes from the request's toRequestBody.
     */
    public Single<RefreshTokenInfo> refreshToken(ParamRequest request) {
        return api.refreshToken(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Pays for an existing cert and yields the OrderInfo the caller needs for the payment step;
     * payBagOrder posts the same request type to a different endpoint.
     */
    public Single<OrderInfo> payBagCert(PlateOrderRequest request) {
        return api.payBagCert(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Exposes the stored context; fetchAdverts uses it for every device and network lookup.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Paging arguments are forwarded as given; this client does not check that pageNo or pageSize
     * are positive.
     */
    public Single<ApiResult<ParkRecordInfo>> fetchParkRecords(int pageNo, int pageSize, int requestType) {
        return api.fetchParkOrders(pageNo, pageSize, requestType).compose(applyTransformer());
    }

    public Single<BaseBean> updatePassword(ParamRequest request) {
        return api.updatePassword(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Batch counterpart of payCharges; it takes a prebuilt AppealRequest and returns one
     * OrderInfo.
     */
    public Single<OrderInfo> payBatchCharges(AppealRequest request) {
        return api.payBatchCharges(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Takes requestType first, but the service call receives (pageNo, pageSize, requestType), the
     * same order as fetchParkRecords. The boxed page arguments may be null and are passed through.
     */
    public Single<ApiResult<ParkRecordInfo>> fetchForFeedbackOrders(int requestType, Integer pageNo, Integer pageSize) {
        return api.fetchForFeedbackOrders(pageNo, pageSize, requestType).compose(applyTransformer());
    }

    public Single<BaseBean> submitVerifyCode(VerifyRequest request) {
        return api.submitVerifyCode(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Overload for callers that already built an AppealRequest. The overload below assembles the
     * same request type from loose arguments and calls the same payCharges endpoint.
     */
    public Single<OrderInfo> payCharges(AppealRequest request) {
        return api.payCharges(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * recordId is a primitive long, so a record id is always sent; the daily remaining number
     * comes back inside CouponUsage.
     */
    public Single<CouponUsage> fetchMerchantDailyLeftNum(long recordId) {
        return api.fetchMerchantDailyLeftNum(recordId).compose(applyTransformer());
    }

    /**
     * Boxed page arguments are passed through; null reaches the service call unchanged.
     */
    public Single<ApiResult<BillInfo>> fetchInvoiceableParkingBills(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceableParkingBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> resetPassword(ParamRequest request) {
        return api.resetPassword(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Builds the AppealRequest itself. Unlike fetchParkRecord, it sets payType and sends no
     * arrearsIds, so only the arrears state travels with the payment.
     */
    public Single<OrderInfo> payCharges(String uniqueId, Long parkId, Integer payType, List<String> couponCodes,
            Integer arrearsState) {
        return api.payCharges(new AppealRequest().setUniqueId(uniqueId).setParkId(parkId).setPayType(payType)
                .setCouponCodes(couponCodes).setArrearsState(arrearsState).toRequestBody()).compose(applyTransformer());
    }

    public Single<FeedbackRecord> fetchFeedbackRecord(long recordId) {
        return api.fetchFeedbackRecord(recordId).compose(applyTransformer());
    }

    /**
     * parkId and uniqueId together identify the parking event whose pictures are listed.
     */
    public Single<ApiResult<ParkingPicture>> fetchParkingPictures(long parkId, String uniqueId) {
        return api.fetchParkingPictures(parkId, uniqueId).compose(applyTransformer());
    }

    public Single<BaseBean> submitEvaluation(ReviewRequest request) {
        return api.submitEvaluation(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderInfo> payMerchantOrder(ContentRequest request) {
        return api.payMerchantOrder(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Sends both the record id and the scanned code; fetchQrCodeInfo fetches the code for a
     * record, while this checks its status.
     */
    public Single<QrCodeCoupon> fetchMerchantQrStatus(long recordId, String qrCode) {
        return api.fetchMerchantQrStatus(recordId, qrCode).compose(applyTransformer());
    }

    /**
     * Both ids are boxed and forwarded without null checks; a single GoodsItem is returned, not a
     * list.
     */
    public Single<GoodsItem> fetchParks(Long parkId, Long driverId) {
        return api.fetchParks(parkId, driverId).compose(applyTransformer());
    }

    /**
     * Appeal fields are copied one-to-one into an AppealRequest. In and out times go as strings in
     * whatever format the caller used, with no parsing here.
     */
    public Single<BaseBean> submitParkAppeal(String uniqueId, long parkId, int appealType, String appealInTime,
            String appealOutTime, String appealRemark) {
        return api.submitParkAppeal(new AppealRequest().setUniqueId(uniqueId).setParkId(parkId).setAppealInTime(appealInTime)
                .setAppealOutTime(appealOutTime).setAppealRemark(appealRemark).setAppealType(appealType).toRequestBody())
                .compose(applyTransformer());
    }

    /**
     * Posts a ParkQueryRequest to the diff-time bag payment endpoint; the matching state check is
     * fetchDiffTimeBagOrderState.
     */
    public Single<OrderInfo> payDiffTimeBagOrder(ParkQueryRequest request) {
        return api.payDiffTimeBagOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchCustomerServiceInfo() {
        return api.fetchCustomerServiceInfo().compose(applyTransformer());
    }

    /**
     * Paging is forwarded as given; purchasable records, as opposed to purchased ones, come from
     * fetchPurchasableRecords.
     */
    public Single<ApiResult<CouponPurchase>> fetchPurchasedRecords(int pageNo, int pageSize) {
        return api.fetchPurchasedRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitPlateReviewItems(PlateMediaRequest request) {
        return api.submitPlateReviewItems(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Same PlateOrderRequest type as payBagCert but a different endpoint; its order state is read
     * with fetchBagOrderState.
     */
    public Single<OrderInfo> payBagOrder(PlateOrderRequest request) {
        return api.payBagOrder(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BookDetail> fetchBookDetail(long id) {
        return api.fetchBookDetail(id).compose(applyTransformer());
    }

    public Single<ValueResult> fetchAlipayAppId() {
        return api.fetchAlipayAppId().compose(applyTransformer());
    }

    /**
     * Builds its body with the inherited buildRequestBody, not the request's own toRequestBody,
     * and calls the service's registerDriver endpoint. The same path is used by
     * checkPhoneRegistered, bindAccount, modifyPhone, cancelBag, cancelDiffTimeBag and
     * sendVerifyCode.
     */
    public Single<BaseBean> registerAccount(ParamRequest request) {
        return api.registerDriver(buildRequestBody(request)).compose(applyTransformer());
    }

    /**
     * Takes a RechargeOrderParam from the net.bean package rather than a request class. Its state
     * is read with fetchRechargeState.
     */
    public Single<OrderInfo> submitRechargeOrder(RechargeOrderParam request) {
        return api.submitRechargeOrder(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Uses the same (parkId, plateNo, plateColor) triple as fetchBagableMonths and
     * fetchCarIllegalStatus.
     */
    public Single<BookableDates> fetchBookableDates(long parkId, String plateNo, int plateColor) {
        return api.fetchBookableDates(parkId, plateNo, plateColor).compose(applyTransformer());
    }

    /**
     * Lists payment records for one parking event and plate; all three values are forwarded
     * without checks.
     */
    public Single<ApiResult<PayRecord>> fetchParkPayRecords(String uniqueId, long parkId, String plateNo) {
        return api.fetchParkPayRecords(uniqueId, parkId, plateNo).compose(applyTransformer());
    }

    /**
     * Both values are boxed and sent as separate parameters rather than as a body.
     */
    public Single<BaseBean> deleteAuthAccount(Integer authType, String authId) {
        return api.deleteAuthAccount(authType, authId).compose(applyTransformer());
    }

    /**
     * Only the server call is made; this method clears no local state.
     */
    public Single<BaseBean> logout() {
        return api.logoutDriver().compose(applyTransformer());
    }

    /**
     * Paging is forwarded unchanged; the items come back typed as BagInfoBuilder.
     */
    public Single<ApiResult<BagInfoBuilder>> fetchInvoiceableDiffTimeBagBills(int pageNo, int pageSize) {
        return api.fetchInvoiceableDiffTimeBagBills(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * The service method is fetchParkPayTypes, but a single ParkPayType is delivered for the park.
     */
    public Single<ParkPayType> fetchParkPayType(Long parkId) {
        return api.fetchParkPayTypes(parkId).compose(applyTransformer());
    }

    /**
     * Returns a ReviewMaterial describing the upload; uploadSpecialPictures takes the same request
     * type to another endpoint.
     */
    public Single<ReviewMaterial> uploadPictures(MaterialRequest request) {
        return api.uploadPictures(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Delete endpoints here send only the id; nothing is removed locally.
     */
    public Single<BaseBean> deletePlate(Long plateId) {
        return api.deletePlate(plateId).compose(applyTransformer());
    }

    /**
     * orderNo comes from a previous payMerchantOrder result; the service is asked for that order's
     * state.
     */
    public Single<OrderState> fetchMerchantOrderState(String orderNo) {
        return api.fetchMerchantOrderState(orderNo).compose(applyTransformer());
    }

    public Single<ApiResult<AppMessage>> fetchAppMessages(int pageNo, int pageSize) {
        return api.fetchAppMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ReviewMaterial> uploadSpecialPictures(MaterialRequest request) {
        return api.uploadSpecialPictures(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> deleteAppMessage(long msgId) {
        return api.deleteAppMessage(msgId).compose(applyTransformer());
    }

    /**
     * Plates offered when buying a diff-time bag at this park; the booking variant is
     * fetchDiffTimeBookChoosePlates.
     */
    public Single<ApiResult<BagPlateInfo>> fetchDiffTimeBagChoosePlates(Long parkId) {
        return api.fetchDiffTimeBagChoosePlates(parkId).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchPlateReviewItems endpoint; fetchPlateReviewable hits a different
     * endpoint but returns the same PlateReviewItem type.
     */
    public Single<PlateReviewItem> fetchPlateReviewItem(long plateId) {
        return api.fetchPlateReviewItems(plateId).compose(applyTransformer());
    }

    /**
     * EntryRequest bodies are shared by the Alipay and WeChat mini-program payment calls; only the
     * endpoint differs.
     */
    public Single<OrderInfo> payOrderByAlipay(EntryRequest request) {
        return api.payOrderByAlipay(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> deleteCollectPark(Long parkId) {
        return api.deleteCollectPark(parkId).compose(applyTransformer());
    }

    public Single<ApiResult<DiffTimeBagRecord>> fetchDiffTimeBagRecords(int pageNo, int pageSize) {
        return api.fetchDiffTimeBagRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PlateReviewTemplate> fetchPlateReviewTemplate() {
        return api.fetchPlateReviewTemplate().compose(applyTransformer());
    }

    /**
     * Booking returns a ValueResult; checkBookTime and cancelDiffTimeBook take a SpaceRequest
     * instead of a BagSubmitRequest.
     */
    public Single<ValueResult> bookDiffTime(BagSubmitRequest request) {
        return api.bookDiffTime(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * ruleId is boxed and forwarded without a check; the booking counterpart is
     * fetchDiffTimeBookRuleInfo.
     */
    public Single<RuleInfo> fetchDiffTimeBagRuleInfo(Long ruleId) {
        return api.fetchDiffTimeBagRuleInfo(ruleId).compose(applyTransformer());
    }

    public Single<PlateReviewItem> fetchPlateReviewable(long plateId) {
        return api.fetchPlateReviewable(plateId).compose(applyTransformer());
    }

    public Single<BaseBean> cancelDiffTimeBook(SpaceRequest request) {
        return api.cancelDiffTimeBook(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Same plate triple as fetchBookableDates; the months answer is a BagableMonths.
     */
    public Single<BagableMonths> fetchBagableMonths(long parkId, String plateNo, int plateColor) {
        return api.fetchBagableMonths(parkId, plateNo, plateColor).compose(applyTransformer());
    }

    /**
     * Calls the service's privacy-policy version endpoint and delivers a PrivacyPolicy.
     */
    public Single<PrivacyPolicy> fetchPrivacyPolicy() {
        return api.fetchPrivacyPolicyVersion().compose(applyTransformer());
    }

    /**
     * Builds a NameCodeRequest with only the code set. It composes with
     * applyTypedTransformer(QrScanResult.class) rather than applyTransformer, so the result type
     * is named explicitly.
     */
    public Single<QrScanResult> scanQrCode(String code) {
        NameCodeRequest request = new NameCodeRequest();
        request.setCode(code);
        return api.scanQrCode(request.toRequestBody()).compose(applyTypedTransformer(QrScanResult.class));
    }

    public Single<OtherFeedbackRecord> fetchOtherFeedbackRecord(long recordId) {
        return api.fetchOtherFeedbackRecord(recordId).compose(applyTransformer());
    }

    /**
     * The service method is fetchMessages; fetchAppMessages reads a different endpoint into the
     * same AppMessage type.
     */
    public Single<ApiResult<AppMessage>> fetchSystemMessages(int pageNo, int pageSize) {
        return api.fetchMessages(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> updateNickName(ModifyRequest request) {
        return api.updateNickName(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagPlateInfo>> fetchDiffTimeBookChoosePlates(Long parkId) {
        return api.fetchDiffTimeBookChoosePlates(parkId).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchPaySync endpoint for the order number and delivers an OrderState.
     */
    public Single<OrderState> fetchPayState(String orderNo) {
        return api.fetchPaySync(orderNo).compose(applyTransformer());
    }

    /**
     * Two separate calls are made: this one fetches the list of checks, and
     * fetchAccountDeleteResult fetches the outcome; both deliver an AccountDeleteCheck.
     */
    public Single<AccountDeleteCheck> fetchAccountDeleteCheck() {
        return api.fetchAccountDeleteCheckList().compose(applyTransformer());
    }

    public Single<ApiResult<FeedbackRecord>> fetchFeedbackRecords(int pageNo, int pageSize) {
        return api.fetchFeedbackRecords(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * Calls the service's menu-config endpoint; the answer is read as a ParkFeatureSwitches.
     */
    public Single<ParkFeatureSwitches> fetchAppConfig() {
        return api.fetchMenuConfigs().compose(applyTransformer());
    }

    public Single<AccountDeleteCheck> fetchAccountDeleteResult() {
        return api.fetchAccountDeleteCheckResult().compose(applyTransformer());
    }

    public Single<RuleInfo> fetchDiffTimeBookRuleInfo(Long ruleId) {
        return api.fetchDiffTimeBookRuleInfo(ruleId).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchParkBagMultiRules(long parkId) {
        return api.fetchParkBagMultiRules(parkId).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchAdvertisings endpoint keyed by city name. Unlike fetchAdverts, no
     * device details are added.
     */
    public Single<ApiResult<AdvertInfo>> fetchBanners(String cityName) {
        return api.fetchAdvertisings(cityName).compose(applyTransformer());
    }

    public Single<ApiResult<IllegalRecord>> fetchIllegalRecords(int pageNo, int pageSize) {
        return api.fetchUserIllegalRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ValueResult> fetchUnreadCount() {
        return api.fetchUnreadCount().compose(applyTransformer());
    }

    /**
     * Posts the SpaceRequest and returns a ValueResult with the time-check answer.
     */
    public Single<ValueResult> checkBookTime(SpaceRequest request) {
        return api.checkBookTime(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * openId and etcType are boxed or nullable and are forwarded without checks.
     */
    public Single<ApiResult<PlateEtcStatus>> fetchPlatesEtcStatus(String openId, Integer etcType) {
        return api.fetchPlatesEtcStatus(openId, etcType).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchGivableRecords(int pageNo, int pageSize) {
        return api.fetchGivableRecords(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * Returns only a count wrapped in ValueResult; fetchVehicleCount reads the current plate count
     * from another endpoint.
     */
    public Single<ValueResult> fetchMaxPlateCount() {
        return api.fetchMaxPlateCount().compose(applyTransformer());
    }

    /**
     * Calls the service's fetchRechargePackages endpoint; the answer is delivered as an
     * AccountBalance.
     */
    public Single<AccountBalance> fetchWalletInfo() {
        return api.fetchRechargePackages().compose(applyTransformer());
    }

    public Single<ApiResult<CouponItem>> fetchInvoiceableMerchantCouponBills(int pageNo, int pageSize) {
        return api.fetchInvoiceableMerchantCouponBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceInfo>> fetchInvoiceRecords(Integer pageNo, Integer pageSize) {
        return api.fetchInvoiceRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<WithdrawableAmountInfo> fetchWithdrawableAmount() {
        return api.fetchWithdrawableAmount().compose(applyTransformer());
    }

    /**
     * plateId goes to the service's fetchPlate endpoint; a single PlateInfo is returned.
     */
    public Single<PlateInfo> fetchVehicleInfo(Long plateId) {
        return api.fetchPlate(plateId).compose(applyTransformer());
    }

    /**
     * requestType is the third argument, in the same position it has in the service call.
     */
    public Single<ApiResult<UserCoupon>> fetchCoupons(int pageNo, int pageSize, int requestType) {
        return api.fetchUserCoupons(pageNo, pageSize, requestType).compose(applyTransformer());
    }

    public Single<ValueResult> fetchVehicleCount() {
        return api.fetchPlateCount().compose(applyTransformer());
    }

    public Single<ApiResult<BookRecord>> fetchBookRecords(int pageNo, int pageSize) {
        return api.fetchBookRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<BagOrder>> fetchBagRecordsForFeedback(int pageNo, int pageSize) {
        return api.fetchBagRecordsForFeedback(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * Not paged: every order for the cert comes back in one ApiResult.
     */
    public Single<ApiResult<BagCertOrder>> fetchBagCertOrders(long certId) {
        return api.fetchBagCertOrders(certId).compose(applyTransformer());
    }

    public Single<ApiResult<CouponUsage>> fetchOverdueRecords(int pageNo, int pageSize) {
        return api.fetchOverdueRecords(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * Combines five independent calls into one HomeStatus for the home screen. Each source
     * swallows its own error, so the combined Single fails only if the combining code itself
     * throws. Delivery is moved to the Android main thread.
     */
    public Single<HomeStatus> fetchMergedState() {
        // 接口失败时返回 -1，避免显示 0
        Function<Throwable, ValueResult> fallback = throwable -> new ValueResult().setValue(-1);
        // Single.zip waits for all five sources and fails as soon as any one fails, which is why
        // each source gets onErrorReturn. For example, if only the collect-count call fails,
        // collectParksCount becomes -1 while the other four fields carry server values.
        return Single.zip(fetchUserIllegalStatus().onErrorReturn(fallback), fetchCollectParksCount().onErrorReturn(fallback), fetchShareApp().onErrorReturn(fallback),
                fetchUnfinishedCount().onErrorReturn(throwable -> new UnfinishedCount(-1, 0)),
                fetchBalanceInfo().onErrorReturn(throwable -> new BalanceInfo(-1)),
                (illegalStatusVal, collectParksCountVal, shareAppVal, unfinishedCountVal, balanceInfoVal) -> {
                    // Copies each source's value into a fresh HomeStatus. A -1 in a field means
                    // that source failed; it is not a server answer.
                    HomeStatus homeStatus = new HomeStatus();
                    homeStatus.setIllegalStatus(illegalStatusVal.getValue());
                    homeStatus.setCollectParksCount(collectParksCountVal.getValue());
                    homeStatus.setShareApp(shareAppVal.getValue());
                    // For an unfinished-count failure the fallback object supplies -1 and 0
                    // through getFlag and getCount, in the order its constructor received them.
                    homeStatus.setUnfinishedFlag(unfinishedCountVal.getFlag());
                    homeStatus.setUnfinishedCount(unfinishedCountVal.getCount());
                    // A balance failure yields the BalanceInfo built with -1, so getBalance
                    // carries that value into the status.
                    homeStatus.setBalance(balanceInfoVal.getBalance());
                    return homeStatus;
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All three identifiers are forwarded unchanged; the arrears found here can be settled through
     * the arrears fields of AppealRequest.
     */
    public Single<ArrearsInfo> fetchArrearsRecords(String uniqueId, Long parkId, String plateNo) {
        return api.fetchArrearsRecords(uniqueId, parkId, plateNo).compose(applyTransformer());
    }

    public Single<CouponDetail> fetchMerchantGivenRecord(long couponId) {
        return api.fetchMerchantGivenRecord(couponId).compose(applyTransformer());
    }

    /**
     * certId is boxed and passed without a null check; the answer is a CurrentPackageInfo.
     */
    public Single<CurrentPackageInfo> fetchCurrentPkgInfo(Long certId) {
        return api.fetchCurrentPkgInfo(certId).compose(applyTransformer());
    }

    /**
     * groupId is sent only when scope is non-zero; for scope 0 it becomes null whatever value was
     * passed. For example, scope 0 with groupId 7 sends null, and scope 1 with groupId 7 sends 7.
     */
    public Single<ApiResult<GoodsItem>> fetchRelativeBagParks(long ruleId, int scope, long groupId, long parkId) {
        return api.fetchRelativeBagParks(ruleId, scope, scope == 0 ? null : Long.valueOf(groupId), parkId)
                .compose(applyTransformer());
    }

    /**
     * Keyword search over given records; the state and time filters are sent as empty strings. The
     * overload below fills those filters and sends an empty keyword.
     */
    public Single<ApiResult<CouponDetail>> fetchGivenRecords(int pageNo, int pageSize, String keyword) {
        return api.fetchGivenRecords(pageNo, pageSize, "", "", keyword).compose(applyTransformer());
    }

    public Single<ValueResult> fetchCouponCount() {
        return api.fetchCouponsCount().compose(applyTransformer());
    }

    public Single<ApiResult<AuthBindInfo>> fetchAuthBindInfos() {
        return api.fetchAuthBindInfos().compose(applyTransformer());
    }

    /**
     * Filter variant of the method above: couponState and time are sent and the keyword is left
     * empty.
     */
    public Single<ApiResult<CouponDetail>> fetchGivenRecords(int pageNo, int pageSize, String couponState,
            String time) {
        return api.fetchGivenRecords(pageNo, pageSize, couponState, time, "").compose(applyTransformer());
    }

    /**
     * Public, and also one of the five sources of fetchMergedState, where its error becomes -1.
     */
    public Single<ValueResult> fetchUserIllegalStatus() {
        return api.fetchIllegalStatus().compose(applyTransformer());
    }

    /**
     * An empty or null startTime is sent as null; any other value passes through unchanged.
     */
    public Single<ApiResult<PackageRule>> fetchBagCertMultiRulePackages(long certId, String startTime, long ruleId) {
        return api.fetchBagCertMultiRulePackages(certId, TextUtils.isEmpty(startTime) ? null : startTime, ruleId).compose(applyTransformer());
    }

    public Single<CouponStatistics> fetchMerchantStatistical(String time) {
        return api.fetchMerchantStatistical(time).compose(applyTransformer());
    }

    /**
     * Mutates the caller's request by adding salt and sign before building the body with
     * buildRequestBody.
     */
    public Single<BaseBean> sendVerifyCode(PhoneVerifyRequest request) {
        // 签名 = MD5(手机号 + 随机数)
        String salt = String.valueOf((int) (Math.random() * 1000.0));
        // The salt is an integer from 0 to 999 as a decimal string, appended after the phone. For
        // example, a random draw of 0.4567 gives 456, so a phone "123" is signed as MD5("123456").
        String sign = MD5Utils.getMD5(request.getPhone() + salt);
        // Both values must be on the request before buildRequestBody runs, or the body would go
        // out unsigned.
        request.setSalt(salt);
        request.setSign(sign);
        return api.sendVerifyCode(buildRequestBody(request)).compose(applyTransformer());
    }

    /**
     * Despite the public name, this posts to the service's submitBagNewPackages endpoint; renewals
     * use queryRenewPackages with the same request type.
     */
    public Single<ApiResult<PackageRule>> queryBagPackages(PackageQueryRequest request) {
        return api.submitBagNewPackages(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Calls the service's submitPlate endpoint; the outcome is an AddPlateResult rather than a
     * BaseBean.
     */
    public Single<AddPlateResult> bindPlate(BindPlateRequest request) {
        return api.submitPlate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<QrCodeCoupon> fetchQrCodeInfo(long recordId) {
        return api.fetchMerchantQrCode(recordId).compose(applyTransformer());
    }

    /**
     * Both ids are strings and are sent as separate parameters.
     */
    public Single<InvoiceInfo> fetchInvoiceDetail(String groupId, String invoiceId) {
        return api.fetchInvoiceDetail(groupId, invoiceId).compose(applyTransformer());
    }

    public Single<ApiResult<WebPageConfig>> fetchWebPageConfig() {
        return api.fetchWebPageConfig().compose(applyTransformer());
    }

    public Single<OrderInfo> payWxMiniProgram(EntryRequest request) {
        return api.payWxMiniProgram(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * ruleId is sent only when it is positive; 0 or a negative value becomes null. For example,
     * ruleId 0 sends null, and ruleId 5 sends 5.
     */
    public Single<AuthorizationInfo> fetchBagRecordBasic(long certId, long ruleId) {
        return api.fetchBagRecordBasic(certId, ruleId > 0L ? Long.valueOf(ruleId) : null)
                .compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceTitleInfo>> fetchInvoiceTitles() {
        return api.fetchInvoiceTitles().compose(applyTransformer());
    }

    /**
     * driverId is a primitive long, so some id is always sent alongside pageId.
     */
    public Single<ValueResult> fetchWebPageUrl(String pageId, long driverId) {
        return api.fetchWebPageUrl(pageId, driverId).compose(applyTransformer());
    }

    public Single<BaseBean> submitBagIssueFeedback(ModifyRequest request) {
        return api.submitBagIssueFeedback(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<ReviewDetail>> fetchApplyTemplate(long parkId) {
        return api.fetchApplyTemplate(parkId).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchInvoiceUrl endpoint; the answer is wrapped in an InvoiceFile.
     */
    public Single<InvoiceFile> fetchInvoiceFile(InvoiceRequest request) {
        return api.fetchInvoiceUrl(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<PlateList> fetchDriverPlates() {
        return api.fetchDriverPlates().compose(applyTransformer());
    }

    /**
     * Reads an application by flowCode; the same code is passed to submitBagCertApply.
     */
    public Single<ReviewStateResponse> fetchBagCertApply(String flowCode) {
        return api.fetchBagCertApply(flowCode).compose(applyTransformer());
    }

    public Single<BagFeedbackRecord> fetchBagFeedbackRecord(Long recordId) {
        return api.fetchBagFeedbackRecord(recordId).compose(applyTransformer());
    }

    public Single<ValueResult> fetchInvoiceValidTime(Long parkId) {
        return api.fetchInvoiceValidTime(parkId).compose(applyTransformer());
    }

    /**
     * Like scanQrCode, this composes with applyTypedTransformer, here with CouponUsage.class.
     */
    public Single<CouponUsage> giveMerchantCoupon(PaperRecordRequest request) {
        return api.giveMerchantCoupon(request.toRequestBody()).compose(applyTypedTransformer(CouponUsage.class));
    }

    public Single<BaseBean> bindAccount(ParamRequest request) {
        return api.authAccount(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchNeedHealthCode(long parkId) {
        return api.fetchNeedHealthCode(parkId).compose(applyTransformer());
    }

    /**
     * Sends all park ids in one IdsRequest via setIds; an empty or null list is passed on
     * unchanged.
     */
    public Single<ApiResult<GoodsItem>> fetchLeftParkSpaceNum(List<Long> parkIds) {
        return api.fetchLeftParkSpaceNum(new IdsRequest().setIds(parkIds).toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> submitInvoice(InvoiceRequest request) {
        return api.submitInvoice(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Calls the service's getWxPayPointsParam endpoint with a UserRequest body.
     */
    public Single<WxPayPointsParam> fetchWxPayPointsParam(UserRequest request) {
        return api.getWxPayPointsParam(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<OrderState> fetchBagOrderState(String orderNo) {
        return api.fetchBagOrderState(orderNo).compose(applyTransformer());
    }

    public Single<LoginInfo> fetchLoginInfo() {
        return api.fetchLoginInfo().compose(applyTransformer());
    }

    /**
     * One of the calls that builds its body with buildRequestBody rather than toRequestBody.
     */
    public Single<PhoneRegisterState> checkPhoneRegistered(ParamRequest request) {
        return api.checkPhoneRegistered(buildRequestBody(request)).compose(applyTransformer());
    }

    /**
     * The login variants (password, verify code, auth, first-auth phone binding) each use
     * toRequestBody and deliver a LoginInfo.
     */
    public Single<LoginInfo> loginByPassword(ParamRequest request) {
        return api.loginDriver(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Posts to the service's fetchBagCertNewPackages endpoint; new purchases use queryBagPackages
     * instead.
     */
    public Single<ApiResult<PackageRule>> queryRenewPackages(PackageQueryRequest request) {
        return api.fetchBagCertNewPackages(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ValueResult> fetchPayModel() {
        return api.fetchPayModel().compose(applyTransformer());
    }

    public Single<OrderState> fetchRechargeState(String orderNo) {
        return api.fetchRechargeOrderState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitCollectParks(BindRequest request) {
        return api.submitCollectParks(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Same scope rule as fetchRelativeBagParks: groupId is nulled when scope is 0.
     */
    public Single<ApiResult<BagPlateInfo>> fetchBagChoosePlates(long ruleId, int scope, long groupId, long parkId) {
        return api.fetchBagChoosePlates(ruleId, scope, scope == 0 ? null : Long.valueOf(groupId), parkId)
                .compose(applyTransformer());
    }

    public Single<OrderState> fetchDiffTimeBagOrderState(String orderNo) {
        return api.fetchDiffTimeBagOrderState(orderNo).compose(applyTransformer());
    }

    public Single<BaseBean> submitFeedback(FeedbackRequest request) {
        return api.submitFeedback(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<CollectPark>> fetchCollectParks(Integer pageNo, Integer pageSize) {
        return api.fetchCollectParks(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<PurchaseQuota> fetchPurchaseQuota(long recordId) {
        return api.fetchPurchasableNum(recordId).compose(applyTransformer());
    }

    public Single<BaseBean> setDefaultPlate(CarRequest request) {
        return api.setDefaultPlate(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<InvoiceInfo>> fetchInvoiceMerchantCouponRecords(int pageNo, int pageSize) {
        return api.fetchInvoiceMerchantCouponRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<PurchasableRecord>> fetchPurchasableRecords(int pageNo, int pageSize) {
        return api.fetchPurchasableRecords(pageNo, pageSize).compose(applyTransformer());
    }

    /**
     * flowCode is sent as a separate argument next to the body built from the
     * DiscountOrderRequest.
     */
    public Single<BaseBean> submitBagCertApply(String flowCode, DiscountOrderRequest request) {
        return api.submitBagCertApply(flowCode, request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ApiResult<BagMultiRule>> fetchBagMultiRules(String keyword, int pageNo, int pageSize) {
        return api.fetchBagMultiRules(keyword, pageNo, pageSize).compose(applyTransformer());
    }

    public Single<ApiResult<BagInfo>> fetchInvoiceableBagBills(int pageNo, int pageSize) {
        return api.fetchInvoiceableBagBills(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<BaseBean> submitWithdrawal(UserRequest request) {
        return api.submitWithdrawal(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Public, and also a source of fetchMergedState, where an error becomes a BalanceInfo of -1.
     */
    public Single<BalanceInfo> fetchBalanceInfo() {
        return api.fetchBalanceInfo().compose(applyTransformer());
    }

    /**
     * Calls the service's fetchBalanceBargains endpoint; boxed page arguments are passed through.
     */
    public Single<ApiResult<BalanceBargain>> fetchTransactions(Integer pageNo, Integer pageSize) {
        return api.fetchBalanceBargains(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByVerifyCode(ParamRequest request) {
        return api.loginByVerifyCode(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> changeBalanceDeductionState(UserRequest request) {
        return api.changeBalanceDeductionState(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<ParkAppeal> fetchParkAppeal(String uniqueId, Long parkId) {
        return api.fetchParkAppeal(uniqueId, parkId).compose(applyTransformer());
    }

    public Single<ApiResult<BagOrder>> fetchBagRecords(int pageNo, int pageSize) {
        return api.fetchBagRecords(pageNo, pageSize).compose(applyTransformer());
    }

    public Single<LoginInfo> loginByAuth(ParamRequest request) {
        return api.loginByAuth(request.toRequestBody()).compose(applyTransformer());
    }

    /**
     * Cancelling bags uses buildRequestBody, like the other account-style calls listed at
     * registerAccount.
     */
    public Single<BaseBean> cancelDiffTimeBag(ParamRequest request) {
        return api.cancelDiffTimeBag(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<UserCoupon>> fetchUsableCoupons(String uniqueId, Long parkId) {
        return api.fetchUsableCoupons(uniqueId, parkId).compose(applyTransformer());
    }

    /**
     * Applies both argument rules at once: an empty startTime becomes null, and groupId becomes
     * null when scope is 0.
     */
    public Single<ApiResult<PackageRule>> fetchBagMultiRulePackages(String startTime, long ruleId, int scope,
            long groupId, long parkId) {
        return api.fetchBagMultiRulePackages(TextUtils.isEmpty(startTime) ? null : startTime, ruleId, scope,
                scope == 0 ? null : Long.valueOf(groupId), parkId).compose(applyTransformer());
    }

    /**
     * Sends the phone binding for a first auth login and returns a LoginInfo, like the other login
     * calls.
     */
    public Single<LoginInfo> bindPhoneWhenFirstAuth(ParamRequest request) {
        return api.bindPhoneWhenFirstAuth(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> cancelBag(ParamRequest request) {
        return api.cancelBag(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ApiResult<CfNews>> fetchCfNews() {
        return api.fetchCfNews().compose(applyTransformer());
    }

    /**
     * Calls the service's fetchNativeInvoiceInfo endpoint and delivers an InvoiceConfig.
     */
    public Single<InvoiceConfig> fetchInvoiceConfig(InvoiceRequest request) {
        return api.fetchNativeInvoiceInfo(request.toRequestBody()).compose(applyTransformer());
    }

    public Single<BaseBean> deleteAccount() {
        return api.deleteAccount().compose(applyTransformer());
    }

    /**
     * Calls the service's updatePhone endpoint with a body from buildRequestBody.
     */
    public Single<BaseBean> modifyPhone(ParamRequest request) {
        return api.updatePhone(buildRequestBody(request)).compose(applyTransformer());
    }

    public Single<ValueResult> fetchCfNewsById(String newsId) {
        return api.fetchCfNewsById(newsId).compose(applyTransformer());
    }

    /**
     * Calls the service's fetchViewNotice endpoint; parkId is boxed and forwarded even when null.
     */
    public Single<ValueResult> fetchNoticeValue(int noticeType, Long parkId) {
        return api.fetchViewNotice(noticeType, parkId).compose(applyTransformer());
    }

    /**
     * Same longitude-first swap as fetchNearbyBagParks, for the general nearby-park list.
     */
    public Single<ApiResult<GoodsItem>> fetchNearbyParks(String destLat, String destLng) {
        return api.fetchNearbyParks(destLng, destLat).compose(applyTransformer());
    }
}
