/*
 * Declares, for Retrofit, the remote HTTP calls of the driver-side parking client. Each abstract
 * method binds one HTTP verb and a relative path, and the path prefixes group the calls into auth,
 * basic, driver, dealer, charge, coupon, pay, invoice, special, publicity and message areas.
 * Retrofit builds the implementation at runtime and resolves every path against the base URL given
 * to its builder. @Query, @Path and @Body parameters become the query string, path segments and
 * request body. Every method returns an RxJava Single of ApiResponse, and list calls nest an
 * ApiResult inside it, so callers unwrap two levels. No method adds headers, so any session or
 * token data must come from the HTTP client that Retrofit is built with.
 */
package com.hikvision.park.common.remote;

import com.cloud.api.bean.BaseBean;
import com.cloud.api.bean.response.RefreshTokenInfo;
import com.cloud.api.result.ApiResult;
import com.cloud.api.model.ApiResponse;
import com.hikvision.park.common.api.bean.ParkRecordInfo;
import com.hikvision.park.common.api.bean.AdvertInfo;
import com.hikvision.park.common.api.bean.BillInfo;
import com.hikvision.park.common.api.bean.LoginInfo;
import com.hikvision.park.common.api.bean.ArrearsInfo;
import com.hikvision.park.common.api.bean.model.OrderInfo;
import com.hikvision.park.common.api.bean.AuthBindInfo;
import com.hikvision.park.common.api.bean.OrderState;
import com.hikvision.park.common.api.bean.model.VerifyCodeInfo;
import com.hikvision.park.common.api.bean.BagCancelPreview;
import com.hikvision.park.common.api.bean.GoodsItem;
import com.hikvision.park.common.api.bean.PackageRule;
import com.hikvision.park.common.api.bean.ParkPayType;
import com.hikvision.park.common.api.bean.PlateEtcStatus;
import com.hikvision.park.common.api.bean.AddPlateResult;
import com.hikvision.park.common.api.bean.AccountBalance;
import com.hikvision.park.common.api.bean.BalanceBargain;
import com.hikvision.park.common.api.bean.ParkAppeal;
import com.hikvision.park.common.api.bean.PayRecord;
import com.hikvision.park.common.api.bean.PhoneRegisterState;
import com.hikvision.park.common.api.bean.CityInfo;
import com.hikvision.park.common.api.bean.BagPlateInfo;
import com.hikvision.park.common.api.bean.CollectPark;
import com.hikvision.park.common.api.bean.UserCoupon;
import com.hikvision.park.common.api.bean.PlateInfo;
import com.hikvision.park.common.api.bean.WebPageConfig;
import com.hikvision.park.common.api.bean.FeedbackRecord;
import com.hikvision.park.common.api.bean.WithdrawableAmountInfo;
import com.hikvision.park.common.api.bean.BagInfo;
import com.hikvision.park.common.api.bean.WxPayPointsParam;
import com.hikvision.park.common.api.bean.BagInfoBuilder;
import com.hikvision.park.common.api.bean.InvoiceInfo;
import com.hikvision.park.common.api.bean.CouponItem;
import com.hikvision.park.common.api.bean.model.CouponDetail;
import com.hikvision.park.common.api.bean.model.AccountDeleteCheck;
import com.hikvision.park.common.api.bean.model.CouponStatistics;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.api.bean.model.PlateList;
import com.hikvision.park.common.api.bean.model.BagDetail;
import com.hikvision.park.common.api.bean.model.ParkFeatureSwitches;
import com.hikvision.park.common.api.bean.model.InvoiceApplyRequest;
import com.hikvision.park.common.api.bean.model.ReviewStateResponse;
import com.hikvision.park.common.api.bean.model.InvoiceFile;
import com.hikvision.park.common.api.bean.model.ReviewDetail;
import com.hikvision.park.common.api.bean.model.ReviewMaterial;
import com.hikvision.park.common.api.bean.response.CurrentPackageInfo;
import com.hikvision.park.common.api.bean.model.AuthorizationInfo;
import com.hikvision.park.common.api.bean.model.PurchaseQuota;
import com.hikvision.park.common.api.bean.response.BagCertOrder;
import com.hikvision.park.common.api.bean.model.CouponPurchase;
import com.hikvision.park.common.api.bean.response.BagFeedbackRecord;
import com.hikvision.park.common.api.bean.model.QrCodeCoupon;
import com.hikvision.park.common.api.bean.model.BagOrder;
import com.hikvision.park.common.api.bean.model.CouponUsage;
import com.hikvision.park.common.api.bean.model.BagMultiRule;
import com.hikvision.park.common.api.bean.model.BalanceInfo;
import com.hikvision.park.common.api.bean.model.PurchasableRecord;
import com.hikvision.park.common.api.bean.model.CfNews;
import com.hikvision.park.common.api.bean.model.AppMessage;
import com.hikvision.park.common.api.bean.model.IllegalStatus;
import com.hikvision.park.common.api.bean.model.InvoiceConfig;
import com.hikvision.park.common.api.bean.model.ChallengeCode;
import com.hikvision.park.common.api.bean.model.AppealFeedback;
import com.hikvision.park.common.api.bean.model.AdInfo;
import com.hikvision.park.common.api.bean.model.ParkingPicture;
import com.hikvision.park.common.api.bean.model.PlateReviewItem;
import com.hikvision.park.common.api.bean.model.BagableMonths;
import com.hikvision.park.common.api.bean.model.PlateReviewTemplate;
import com.hikvision.park.common.api.bean.model.CancelPreview;
import com.hikvision.park.common.api.bean.model.PrivacyPolicy;
import com.hikvision.park.common.api.bean.model.DiffTimeBagRecord;
import com.hikvision.park.common.api.bean.response.OtherFeedbackRecord;
import com.hikvision.park.common.api.bean.model.BookableDates;
import com.hikvision.park.common.api.bean.response.QrScanResult;
import com.hikvision.park.common.api.bean.model.BookDetail;
import com.hikvision.park.common.api.bean.model.ValueResult;
import com.hikvision.park.common.api.bean.model.BookRecord;
import com.hikvision.park.common.api.bean.model.UnfinishedCount;
import com.hikvision.park.common.api.bean.model.RuleInfo;
import com.hikvision.park.common.api.bean.model.IllegalRecord;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 车主服务接口类
 */
public interface ParkApiService {
    /**
     * Takes a prebuilt RequestBody, so the caller picks the content type and serialization, and
     * Retrofit sends that body without a converter. LoginInfo is also what fetchLoginInfo,
     * loginByVerifyCode, loginByAuth and bindPhoneWhenFirstAuth return, so every login route
     * yields the same result shape.
     */
    @POST("auth/v2/api/driver/login")
    Single<ApiResponse<LoginInfo>> loginDriver(@Body RequestBody requestBody);

    /**
     * Sends no parameters at all, so the server can only tell which session to end from whatever
     * the underlying HTTP client attaches to the request.
     */
    @GET("auth/v2/api/driver/logout")
    Single<ApiResponse<BaseBean>> logoutDriver();

    /**
     * Returns VerifyCodeInfo rather than a login result, so it answers a question about the
     * account before any login call is made.
     */
    @POST("auth/v2/api/checkAccount")
    Single<ApiResponse<VerifyCodeInfo>> checkAccount(@Body RequestBody requestBody);

    @POST("auth/v2/api/getChallengeCode")
    Single<ApiResponse<ChallengeCode>> fetchChallengeCode(@Body RequestBody requestBody);

    /**
     * The result type comes from the shared com.cloud.api package rather than the park bean
     * package, unlike the other auth calls.
     */
    @POST("auth/v2/api/refreshToken")
    Single<ApiResponse<RefreshTokenInfo>> refreshToken(@Body RequestBody requestBody);

    @GET("auth/v2/api/driver/loginInfo")
    Single<ApiResponse<LoginInfo>> fetchLoginInfo();

    @POST("auth/v2/api/driver/loginByVerifyCode")
    Single<ApiResponse<LoginInfo>> loginByVerifyCode(@Body RequestBody requestBody);

    @POST("auth/v2/api/driver/loginByAuth")
    Single<ApiResponse<LoginInfo>> loginByAuth(@Body RequestBody requestBody);

    @POST("basic/v2/api/order/alipay")
    Single<ApiResponse<OrderInfo>> payOrderByAlipay(@Body RequestBody requestBody);

    @GET("basic/v2/api/order/orderNo")
    Single<ApiResponse<OrderInfo>> fetchOrderNo(@Query("uniqueId") String uniqueId);

    @POST("basic/v2/api/order/wxMiniProgramPay")
    Single<ApiResponse<OrderInfo>> payWxMiniProgram(@Body RequestBody requestBody);

    @GET("basic/v2/api/alipayAppId")
    Single<ApiResponse<ValueResult>> fetchAlipayAppId();

    /**
     * Reads the list that authAccount adds to and deleteAuthAccount removes from; all three share
     * the driver/v2/api/authAccount family of paths.
     */
    @GET("driver/v2/api/authBindInfos")
    Single<ApiResponse<ApiResult<AuthBindInfo>>> fetchAuthBindInfos();

    @GET("driver/v2/api/rechargeOrderState")
    Single<ApiResponse<OrderState>> fetchRechargeOrderState(@Query("orderNo") String orderNo);

    /**
     * POST and the DELETE below hit the same path and differ only by verb, so the verb in the
     * annotation decides whether a binding is created or removed.
     */
    @POST("driver/v2/api/authAccount")
    Single<ApiResponse<BaseBean>> authAccount(@Body RequestBody requestBody);

    /**
     * The DELETE carries no body here, so both keys travel as query parameters. With boxed types a
     * null authType or authId is left out of the URL rather than sent as a value.
     */
    @DELETE("driver/v2/api/authAccount")
    Single<ApiResponse<BaseBean>> deleteAuthAccount(@Query("authType") Integer authType,
                                                @Query("authId") String authId);

    /**
     * Boxed Integer paging lets the caller pass null. Retrofit then omits pageNo or pageSize,
     * unlike the primitive int paging used by most other list calls.
     */
    @GET("driver/v2/api/balanceBargains")
    Single<ApiResponse<ApiResult<BalanceBargain>>> fetchBalanceBargains(@Query("pageNo") Integer pageNo,
                                                                    @Query("pageSize") Integer pageSize);

    /**
     * Identifies the plate by query parameter, while fetchPlate puts the same kind of id in the
     * path. GET, POST and DELETE on driver/v2/api/plates are told apart only by verb.
     */
    @DELETE("driver/v2/api/plates")
    Single<ApiResponse<BaseBean>> deletePlate(@Query("plateId") Long plateId);

    @GET("driver/v2/api/plates")
    Single<ApiResponse<PlateList>> fetchDriverPlates();

    @GET("driver/v2/api/plates/{plateId}")
    Single<ApiResponse<PlateInfo>> fetchPlate(@Path("plateId") Long plateId);

    /**
     * Both this and updatePassword use PUT but on different paths, so each password change form
     * must call the method whose path the server expects.
     */
    @PUT("driver/v2/api/resetPassword")
    Single<ApiResponse<BaseBean>> resetPassword(@Body RequestBody requestBody);

    @POST("driver/v2/api/register")
    Single<ApiResponse<BaseBean>> registerDriver(@Body RequestBody requestBody);

    /**
     * Returns OrderInfo for the new recharge. Its state is read back through
     * fetchRechargeOrderState, which takes the order number as a string query value.
     */
    @POST("driver/v2/api/rechargeOrder")
    Single<ApiResponse<OrderInfo>> submitRechargeOrder(@Body RequestBody requestBody);

    /**
     * The recharge packages endpoint returns an AccountBalance, so package choices arrive inside
     * the balance bean rather than in a list wrapper.
     */
    @GET("driver/v2/api/rechargePackages")
    Single<ApiResponse<AccountBalance>> fetchRechargePackages();

    /**
     * sendVerifyCode and submitVerifyCode below are separate POSTs, and both return only BaseBean,
     * so any outcome beyond success or failure has to come from the ApiResponse wrapper.
     */
    @POST("driver/v2/api/sendVerifyCode")
    Single<ApiResponse<BaseBean>> sendVerifyCode(@Body RequestBody requestBody);

    @POST("driver/v2/api/submitVerifyCode")
    Single<ApiResponse<BaseBean>> submitVerifyCode(@Body RequestBody requestBody);

    @PUT("driver/v2/api/password")
    Single<ApiResponse<BaseBean>> updatePassword(@Body RequestBody requestBody);

    @PUT("driver/v2/api/defaultPlate")
    Single<ApiResponse<BaseBean>> setDefaultPlate(@Body RequestBody requestBody);

    @POST("driver/v2/api/plates")
    Single<ApiResponse<AddPlateResult>> submitPlate(@Body RequestBody requestBody);

    /**
     * First of three withdrawal calls: this GET reads the amount, previewWithdrawal returns a
     * ValueResult for a proposed body, and submitWithdrawal performs it.
     */
    @GET("driver/v2/api/withdrawableAmountInfo")
    Single<ApiResponse<WithdrawableAmountInfo>> fetchWithdrawableAmount();

    @POST("driver/v2/api/previewWithdrawal")
    Single<ApiResponse<ValueResult>> previewWithdrawal(@Body RequestBody requestBody);

    @POST("driver/v2/api/withdrawal")
    Single<ApiResponse<BaseBean>> submitWithdrawal(@Body RequestBody requestBody);

    /**
     * Returns PhoneRegisterState for a phone given in the body; bindPhoneWhenFirstAuth below
     * returns LoginInfo, so binding a phone also yields a login result.
     */
    @POST("driver/v2/api/isPhoneRegistered")
    Single<ApiResponse<PhoneRegisterState>> checkPhoneRegistered(@Body RequestBody requestBody);

    @POST("driver/v2/api/bindPhoneWhenFirstAuth")
    Single<ApiResponse<LoginInfo>> bindPhoneWhenFirstAuth(@Body RequestBody requestBody);

    @PUT("driver/v2/api/phone")
    Single<ApiResponse<BaseBean>> updatePhone(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so the account removed is whichever one the request's session
     * identifies. fetchAccountDeleteCheckList and fetchAccountDeleteCheckResult share the
     * AccountDeleteCheck type with this flow.
     */
    @DELETE("driver/v2/api/account")
    Single<ApiResponse<BaseBean>> deleteAccount();

    @GET("driver/v2/api/balanceInfo")
    Single<ApiResponse<BalanceInfo>> fetchBalanceInfo();

    @PUT("driver/v2/api/nickName")
    Single<ApiResponse<BaseBean>> updateNickName(@Body RequestBody requestBody);

    /**
     * The primitive int is always sent, even when it is zero; type 0 produces
     * driver/v2/api/cfUrl?type=0.
     */
    @GET("driver/v2/api/cfUrl")
    Single<ApiResponse<ValueResult>> fetchCfUrl(@Query("type") int type);

    @POST("driver/v2/api/feedback")
    Single<ApiResponse<BaseBean>> submitFeedback(@Body RequestBody requestBody);

    @POST("driver/v2/api/feedbackBagIssue")
    Single<ApiResponse<BaseBean>> submitBagIssueFeedback(@Body RequestBody requestBody);

    /**
     * Primitive paging means both values are always in the URL, so the caller must always choose a
     * page size.
     */
    @GET("driver/v2/api/feedbackRecords")
    Single<ApiResponse<ApiResult<FeedbackRecord>>> fetchFeedbackRecords(@Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Three detail calls differ only by the segment before the id (none, bag, other) and each
     * returns its own bean type, so the caller must pick the variant that matches the record's
     * kind.
     */
    @GET("driver/v2/api/feedbackRecords/{recordId}")
    Single<ApiResponse<FeedbackRecord>> fetchFeedbackRecord(@Path("recordId") long recordId);

    @GET("driver/v2/api/feedbackRecords/bag/{recordId}")
    Single<ApiResponse<BagFeedbackRecord>> fetchBagFeedbackRecord(@Path("recordId") long recordId);

    @GET("driver/v2/api/feedbackRecords/other/{recordId}")
    Single<ApiResponse<OtherFeedbackRecord>> fetchOtherFeedbackRecord(@Path("recordId") long recordId);

    /**
     * fetchPlateCount and fetchMaxPlateCount both return a ValueResult, so comparing the current
     * count with the limit means reading two separate responses.
     */
    @GET("driver/v2/api/plateCount")
    Single<ApiResponse<ValueResult>> fetchPlateCount();

    @GET("driver/v2/api/maxPlateCount")
    Single<ApiResponse<ValueResult>> fetchMaxPlateCount();

    @POST("driver/v2/api/changeBalanceDeductionState")
    Single<ApiResponse<BaseBean>> changeBalanceDeductionState(@Body RequestBody requestBody);

    /**
     * The GET here and the POST below share one path, and fetchPlateReviewable reads the same
     * PlateReviewItem type from a different path, so check which of the two paths a screen needs.
     */
    @GET("driver/v2/api/plateReviewItems")
    Single<ApiResponse<PlateReviewItem>> fetchPlateReviewItems(@Query("plateId") long plateId);

    @GET("driver/v2/api/plateReviewTemplate")
    Single<ApiResponse<PlateReviewTemplate>> fetchPlateReviewTemplate();

    /**
     * The review items body is sent as built by the caller; the response gives no review state
     * back, only BaseBean.
     */
    @POST("driver/v2/api/plateReviewItems")
    Single<ApiResponse<BaseBean>> submitPlateReviewItems(@Body RequestBody requestBody);

    @GET("driver/v2/api/plateReviewable")
    Single<ApiResponse<PlateReviewItem>> fetchPlateReviewable(@Query("plateId") long plateId);

    /**
     * The list comes wrapped in ApiResult, while fetchCfNewsById returns a single ValueResult for
     * one item.
     */
    @GET("driver/v2/api/cfNews")
    Single<ApiResponse<ApiResult<CfNews>>> fetchCfNews();

    /**
     * The String id is percent-encoded by Retrofit before it goes into the path, so characters
     * such as a slash stay inside the one segment instead of adding path levels.
     */
    @GET("driver/v2/api/cfNews/{newsId}")
    Single<ApiResponse<ValueResult>> fetchCfNewsById(@Path("newsId") String newsId);

    @GET("driver/v2/api/customerServiceInfo")
    Single<ApiResponse<ValueResult>> fetchCustomerServiceInfo();

    @GET("driver/v2/api/accountDeleteCheckList")
    Single<ApiResponse<AccountDeleteCheck>> fetchAccountDeleteCheckList();

    @GET("driver/v2/api/accountDeleteCheckResult")
    Single<ApiResponse<AccountDeleteCheck>> fetchAccountDeleteCheckResult();

    /**
     * POST adds a park to the collection, the GET below reads it page by page, and the DELETE
     * removes one by parkId in the path. All three share dealer/v2/api/collectParks.
     */
    @POST("dealer/v2/api/collectParks")
    Single<ApiResponse<BaseBean>> submitCollectParks(@Body RequestBody requestBody);

    /**
     * Reads remaining space counts but uses POST, so the park selection goes in the request body
     * rather than the query string.
     */
    @POST("dealer/v2/api/leftParkSpaceNum")
    Single<ApiResponse<ApiResult<GoodsItem>>> fetchLeftParkSpaceNum(@Body RequestBody requestBody);

    /**
     * A boxed Long means a null parkId drops the parameter instead of failing.
     */
    @GET("dealer/v2/api/parkPayTypesFetch")
    Single<ApiResponse<ParkPayType>> fetchParkPayTypes(@Query("parkId") Long parkId);

    @GET("dealer/v2/api/collectParks")
    Single<ApiResponse<ApiResult<CollectPark>>> fetchCollectParks(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("dealer/v2/api/collectParksCount")
    Single<ApiResponse<ValueResult>> fetchCollectParksCount();

    @DELETE("dealer/v2/api/collectParks/{parkId}")
    Single<ApiResponse<BaseBean>> deleteCollectPark(@Path("parkId") long parkId);

    /**
     * Both ids are primitives, so both always appear in the query; the result is one GoodsItem,
     * not a list.
     */
    @GET("dealer/v2/api/parks")
    Single<ApiResponse<GoodsItem>> fetchParks(@Query("parkId") long parkId, @Query("driverId") long driverId);

    /**
     * The coordinates are Strings passed through as given, so precision and format are up to the
     * caller. The nearby parks and nearby diff-time parks calls below take the same pair and
     * return the same GoodsItem list.
     */
    @GET("dealer/v2/api/nearbyBagParks")
    Single<ApiResponse<ApiResult<GoodsItem>>> fetchNearbyBagParks(@Query("destLng") String destLng,
                                                              @Query("destLat") String destLat);

    @GET("dealer/v2/api/nearbyParks")
    Single<ApiResponse<ApiResult<GoodsItem>>> fetchNearbyParks(@Query("destLng") String destLng,
                                                           @Query("destLat") String destLat);

    @GET("dealer/v2/api/nearbyDiffTimeParks")
    Single<ApiResponse<ApiResult<GoodsItem>>> fetchNearbyDiffTimeParks(@Query("destLng") String destLng,
                                                                   @Query("destLat") String destLat);

    @GET("dealer/v2/api/citys")
    Single<ApiResponse<ApiResult<CityInfo>>> fetchCitys();

    @GET("dealer/v2/api/shareApp")
    Single<ApiResponse<ValueResult>> shareApp();

    /**
     * requestType is always sent alongside the paging values. The forFeedBack variant below takes
     * the same three values and returns the same ParkRecordInfo list from its own path.
     */
    @GET("charge/v2/api/parkOrders/msp")
    Single<ApiResponse<ApiResult<ParkRecordInfo>>> fetchParkOrders(@Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("requestType") int requestType);

    @GET("charge/v2/api/parkOrders/msp/forFeedBack")
    Single<ApiResponse<ApiResult<ParkRecordInfo>>> fetchForFeedbackOrders(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("requestType") int requestType);

    /**
     * Fetches a single record by POST, so the keys that identify the order go in the body rather
     * than the URL.
     */
    @POST("charge/v2/api/parkOrders/msp/detail")
    Single<ApiResponse<ParkRecordInfo>> fetchParkOrderDetail(@Body RequestBody requestBody);

    /**
     * The arrears, pay records and usable coupons calls all key an order by uniqueId plus parkId,
     * and the first two also need plateNo.
     */
    @GET("charge/v2/api/parkOrders/msp/arrearsRecords")
    Single<ApiResponse<ArrearsInfo>> fetchArrearsRecords(@Query("uniqueId") String uniqueId,
                                                           @Query("parkId") long parkId,
                                                           @Query("plateNo") String plateNo);

    @GET("charge/v2/api/parkOrders/msp/payRecords")
    Single<ApiResponse<ApiResult<PayRecord>>> fetchParkPayRecords(@Query("uniqueId") String uniqueId,
                                                              @Query("parkId") long parkId,
                                                              @Query("plateNo") String plateNo);

    @GET("charge/v2/api/parkOrders/msp/usableCoupons")
    Single<ApiResponse<ApiResult<UserCoupon>>> fetchUsableCoupons(@Query("uniqueId") String uniqueId,
                                                              @Query("parkId") long parkId);

    /**
     * Unlike its neighbours this signature takes parkId before uniqueId. Positional callers must
     * match that order, although the query names keep the URL unambiguous.
     */
    @GET("charge/v2/api/parkOrders/msp/parkingPictures")
    Single<ApiResponse<ApiResult<ParkingPicture>>> fetchParkingPictures(@Query("parkId") long parkId,
                                                                    @Query("uniqueId") String uniqueId);

    /**
     * payCharges and payBatchCharges below both return OrderInfo, and fetchPaySync reads the state
     * by a billNo placed in the path.
     */
    @POST("charge/v2/api/payCharges")
    Single<ApiResponse<OrderInfo>> payCharges(@Body RequestBody requestBody);

    /**
     * A null or empty billNo cannot form this path: Retrofit rejects a null path value when it
     * builds the request.
     */
    @GET("charge/v2/api/payCharges/sync/{billNo}")
    Single<ApiResponse<OrderState>> fetchPaySync(@Path("billNo") String billNo);

    @POST("charge/v2/api/payCharges/batch")
    Single<ApiResponse<OrderInfo>> payBatchCharges(@Body RequestBody requestBody);

    @GET("charge/v2/api/parkOrders/msp/countUnfinished")
    Single<ApiResponse<UnfinishedCount>> fetchUnfinishedCount();

    /**
     * The GET and POST share one appeal path; the GET finds the appeal by order keys, and
     * fetchParkAppealFeedback reads the follow-up by appealId.
     */
    @GET("charge/v2/api/parkOrderAppeals/msp")
    Single<ApiResponse<ParkAppeal>> fetchParkAppeal(@Query("uniqueId") String uniqueId,
                                                    @Query("parkId") long parkId);

    @POST("charge/v2/api/parkOrderAppeals/msp")
    Single<ApiResponse<BaseBean>> submitParkAppeal(@Body RequestBody requestBody);

    @GET("charge/v2/api/parkOrderAppeals/msp/forFeedBack")
    Single<ApiResponse<AppealFeedback>> fetchParkAppealFeedback(@Query("appealId") long appealId);

    @POST("charge/v2/api/evaluations")
    Single<ApiResponse<BaseBean>> submitEvaluation(@Body RequestBody requestBody);

    /**
     * checkCanEvaluate returns a ValueResult through POST, so a screen can ask about an order
     * before calling submitEvaluation with the same kind of body.
     */
    @POST("charge/v2/api/canbeEvaluate")
    Single<ApiResponse<ValueResult>> checkCanEvaluate(@Body RequestBody requestBody);

    @GET("coupon/v2/api/couponsCount")
    Single<ApiResponse<ValueResult>> fetchCouponsCount();

    /**
     * The time filter is a String passed through unchanged; a null value drops it from the URL.
     */
    @GET("coupon/v2/api/merchant/statistical")
    Single<ApiResponse<CouponStatistics>> fetchMerchantStatistical(@Query("time") String time);

    @GET("coupon/v2/api/merchant/purchasedRecords")
    Single<ApiResponse<ApiResult<CouponPurchase>>> fetchPurchasedRecords(@Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);

    @GET("coupon/v2/api/merchant/purchasableRecords")
    Single<ApiResponse<ApiResult<PurchasableRecord>>> fetchPurchasableRecords(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Reads the purchasable quantity for one record id; payMerchantOrder then returns OrderInfo,
     * and fetchMerchantOrderState reads its state by orderNo.
     */
    @GET("coupon/v2/api/merchant/purchasableNum")
    Single<ApiResponse<PurchaseQuota>> fetchPurchasableNum(@Query("recordId") long recordId);

    @POST("coupon/v2/api/merchant/payOrder")
    Single<ApiResponse<OrderInfo>> payMerchantOrder(@Body RequestBody requestBody);

    @GET("coupon/v2/api/merchant/OrderState")
    Single<ApiResponse<OrderState>> fetchMerchantOrderState(@Query("orderNo") String orderNo);

    /**
     * fetchMerchantDailyLeftNum and giveMerchantCoupon both return CouponUsage, so the response to
     * giving a coupon has the same shape as the daily remaining count.
     */
    @GET("coupon/v2/api/merchant/dailyLeftNum")
    Single<ApiResponse<CouponUsage>> fetchMerchantDailyLeftNum(@Query("recordId") long recordId);

    @POST("coupon/v2/api/merchant/givingCoupon")
    Single<ApiResponse<CouponUsage>> giveMerchantCoupon(@Body RequestBody requestBody);

    /**
     * fetchMerchantQrCode returns a QrCodeCoupon for a record, and fetchMerchantQrStatus takes
     * that record id plus a qrCode string and returns the same type.
     */
    @GET("coupon/v2/api/merchant/qrCode/{recordId}")
    Single<ApiResponse<QrCodeCoupon>> fetchMerchantQrCode(@Path("recordId") long recordId);

    @GET("coupon/v2/api/merchant/qrStatus")
    Single<ApiResponse<QrCodeCoupon>> fetchMerchantQrStatus(@Query("recordId") long recordId,
                                                        @Query("qrCode") String qrCode);

    /**
     * The three String filters are optional, because Retrofit skips null query values.
     * fetchGivenRecords(1, 20, null, null, "abc") becomes
     * givenRecords?pageNo=1&pageSize=20&keyword=abc.
     */
    @GET("coupon/v2/api/merchant/givenRecords")
    Single<ApiResponse<ApiResult<CouponDetail>>> fetchGivenRecords(@Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("couponState") String couponState,
                                                               @Query("time") String time,
                                                               @Query("keyword") String keyword);

    @GET("coupon/v2/api/merchant/givenRecords/{couponId}")
    Single<ApiResponse<CouponDetail>> fetchMerchantGivenRecord(@Path("couponId") long couponId);

    /**
     * The givable and overdue lists both return CouponUsage pages and differ only by path.
     */
    @GET("coupon/v2/api/merchant/givableRecords")
    Single<ApiResponse<ApiResult<CouponUsage>>> fetchGivableRecords(@Query("pageNo") int pageNo,
                                                        @Query("pageSize") int pageSize);

    @GET("coupon/v2/api/merchant/overdueRecords")
    Single<ApiResponse<ApiResult<CouponUsage>>> fetchOverdueRecords(@Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    /**
     * Sends the scanned content in the body and returns QrScanResult.
     */
    @POST("coupon/v2/api/scanQRCode")
    Single<ApiResponse<QrScanResult>> scanQrCode(@Body RequestBody requestBody);

    /**
     * All three parameters are boxed, so any null is left out of the URL.
     */
    @GET("coupon/v2/api/userCoupons")
    Single<ApiResponse<ApiResult<UserCoupon>>> fetchUserCoupons(@Query("pageNo") Integer pageNo,
                                                            @Query("pageSize") Integer pageSize,
                                                            @Query("requestType") Integer requestType);

    @GET("basic/v2/api/privacyPolicyVersion")
    Single<ApiResponse<PrivacyPolicy>> fetchPrivacyPolicyVersion();

    /**
     * The menu configs endpoint returns ParkFeatureSwitches, one bean rather than a list.
     */
    @GET("basic/v2/api/menuConfigs")
    Single<ApiResponse<ParkFeatureSwitches>> fetchMenuConfigs();

    /**
     * pageId may be null and then disappears from the query, but the primitive driverId is always
     * sent, even as 0.
     */
    @GET("basic/v2/api/webPageUrl")
    Single<ApiResponse<ValueResult>> fetchWebPageUrl(@Query("pageId") String pageId,
                                                 @Query("driverId") long driverId);

    @GET("basic/v2/api/webPageConfig")
    Single<ApiResponse<ApiResult<WebPageConfig>>> fetchWebPageConfig();

    /**
     * uploadPictures here and uploadSpecialPictures under the special prefix both return
     * ReviewMaterial. The RequestBody, including its media type, is built entirely by the caller.
     */
    @POST("basic/v2/api/pictures")
    Single<ApiResponse<ReviewMaterial>> uploadPictures(@Body RequestBody requestBody);

    @GET("basic/v2/api/pageRemark")
    Single<ApiResponse<ValueResult>> fetchPageRemark(@Query("pageId") String pageId);

    /**
     * noticeType is always sent and parkId only when it is non-null.
     */
    @GET("basic/v2/api/viewNotice")
    Single<ApiResponse<ValueResult>> fetchViewNotice(@Query("noticeType") int noticeType, @Query("parkId") Long parkId);

    @GET("pay/v2/api/payModel")
    Single<ApiResponse<ValueResult>> fetchPayModel();

    /**
     * A null openId or etcType is dropped from the query; the result is a list with a
     * PlateEtcStatus per entry.
     */
    @GET("pay/v2/api/platesEtcStatusInfo")
    Single<ApiResponse<ApiResult<PlateEtcStatus>>> fetchPlatesEtcStatus(@Query("openId") String openId,
                                                                    @Query("etcType") Integer etcType);

    @POST("pay/v2/api/getWxPayPointsMiniProgramParam")
    Single<ApiResponse<WxPayPointsParam>> getWxPayPointsParam(@Body RequestBody requestBody);

    /**
     * Although it returns a file description, this call uses POST, so the invoice keys go in the
     * body.
     */
    @POST("invoice/v2/api/getInvoiceUrl")
    Single<ApiResponse<InvoiceFile>> fetchInvoiceUrl(@Body RequestBody requestBody);

    @GET("invoice/v2/api/invoiceTitles")
    Single<ApiResponse<ApiResult<InvoiceTitleInfo>>> fetchInvoiceTitles();

    /**
     * Four invoiceable-bill lists follow, one per bill kind, each with its own bean type:
     * BillInfo, CouponItem, BagInfoBuilder and BagInfo. A caller must use the type matching the
     * list it requested.
     */
    @GET("invoice/v2/api/invoiceableParkingBills")
    Single<ApiResponse<ApiResult<BillInfo>>> fetchInvoiceableParkingBills(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    @GET("invoice/v2/api/invoiceableMerchantCouponBills")
    Single<ApiResponse<ApiResult<CouponItem>>> fetchInvoiceableMerchantCouponBills(@Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    @GET("invoice/v2/api/invoiceableDiffTimeBagBills")
    Single<ApiResponse<ApiResult<BagInfoBuilder>>> fetchInvoiceableDiffTimeBagBills(@Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize);

    @GET("invoice/v2/api/invoiceableBagBills")
    Single<ApiResponse<ApiResult<BagInfo>>> fetchInvoiceableBagBills(@Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    /**
     * submitInvoice returns a ValueResult, not an InvoiceInfo; the invoice list and details come
     * back through fetchInvoiceRecords and fetchInvoiceDetail.
     */
    @POST("invoice/v2/api/invoice")
    Single<ApiResponse<ValueResult>> submitInvoice(@Body RequestBody requestBody);

    @GET("invoice/v2/api/invoiceRecords")
    Single<ApiResponse<ApiResult<InvoiceInfo>>> fetchInvoiceRecords(@Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    @GET("invoice/v2/api/invoiceValidTime")
    Single<ApiResponse<ValueResult>> fetchInvoiceValidTime(@Query("parkId") Long parkId);

    /**
     * Both ids are Strings and either one is omitted when null.
     */
    @GET("invoice/v2/api/invoiceDetail")
    Single<ApiResponse<InvoiceInfo>> fetchInvoiceDetail(@Query("groupId") String groupId,
                                                    @Query("invoiceId") String invoiceId);

    @POST("invoice/v2/api/getNativeInvoiceInfo")
    Single<ApiResponse<InvoiceConfig>> fetchNativeInvoiceInfo(@Body RequestBody requestBody);

    @GET("invoice/v2/api/invoiceMerchantCouponRecords")
    Single<ApiResponse<ApiResult<InvoiceInfo>>> fetchInvoiceMerchantCouponRecords(@Query("pageNo") int pageNo,
                                                                              @Query("pageSize") int pageSize);

    /**
     * billType is always sent, and the reply is an InvoiceApplyRequest.
     */
    @GET("invoice/v2/api/checkAllBills")
    Single<ApiResponse<InvoiceApplyRequest>> checkAllBills(@Query("billType") int billType);

    /**
     * Returns the list of ReviewDetail templates for a park; the create, submit and read calls on
     * bagCertApply below act on one application keyed by flowCode.
     */
    @GET("special/v2/api/getApplyTemplate")
    Single<ApiResponse<ApiResult<ReviewDetail>>> fetchApplyTemplate(@Query("parkId") long parkId);

    /**
     * POST creates the application, PUT on bagCertApply/{flowCode} sends its body for that
     * flowCode, and GET on the same path returns its ReviewStateResponse.
     */
    @POST("special/v2/api/bagCertApply")
    Single<ApiResponse<BaseBean>> createBagCertApply(@Body RequestBody requestBody);

    /**
     * This method combines a path value with a body; the flowCode must be non-null or Retrofit
     * fails while building the request.
     */
    @PUT("special/v2/api/bagCertApply/{flowCode}")
    Single<ApiResponse<BaseBean>> submitBagCertApply(@Path("flowCode") String flowCode, @Body RequestBody requestBody);

    @GET("special/v2/api/bagCertApply/{flowCode}")
    Single<ApiResponse<ReviewStateResponse>> fetchBagCertApply(@Path("flowCode") String flowCode);

    @POST("special/v2/api/pictures")
    Single<ApiResponse<ReviewMaterial>> uploadSpecialPictures(@Body RequestBody requestBody);

    /**
     * keyword and boxed paging are all optional; a null keyword lists rules without a search term.
     */
    @GET("special/v2/api/bagMultiRules")
    Single<ApiResponse<ApiResult<BagMultiRule>>> fetchBagMultiRules(@Query("keyword") String keyword,
                                                                @Query("pageNo") Integer pageNo,
                                                                @Query("pageSize") Integer pageSize);

    @GET("special/v2/api/parkBagMultiRules")
    Single<ApiResponse<ApiResult<BagMultiRule>>> fetchParkBagMultiRules(@Query("parkId") Long parkId);

    @GET("special/v2/api/certBagMultiRules")
    Single<ApiResponse<ApiResult<BagMultiRule>>> fetchCertBagMultiRules(@Query("certId") Long certId);

    @GET("special/v2/api/bagViewNotice")
    Single<ApiResponse<ValueResult>> fetchBagViewNotice(@Query("ruleId") Long ruleId);

    /**
     * The bagChoosePlates and relativeBagParks calls take the same four optional filters (ruleId,
     * scope, groupId, parkId) and each drops nulls, so the same filter set can feed both calls.
     */
    @GET("special/v2/api/bagChoosePlates")
    Single<ApiResponse<ApiResult<BagPlateInfo>>> fetchBagChoosePlates(@Query("ruleId") Long ruleId,
                                                                  @Query("scope") Integer scope,
                                                                  @Query("groupId") Long groupId,
                                                                  @Query("parkId") Long parkId);

    @GET("special/v2/api/relativeBagParks")
    Single<ApiResponse<ApiResult<GoodsItem>>> fetchRelativeBagParks(@Query("ruleId") Long ruleId,
                                                                @Query("scope") Integer scope,
                                                                @Query("groupId") Long groupId,
                                                                @Query("parkId") Long parkId);

    /**
     * Adds startTime to the four filters above; the cert variant below instead keys packages by
     * certId, startTime and ruleId.
     */
    @GET("special/v2/api/bagMultiRulePackages")
    Single<ApiResponse<ApiResult<PackageRule>>> fetchBagMultiRulePackages(@Query("startTime") String startTime,
                                                                      @Query("ruleId") Long ruleId,
                                                                      @Query("scope") Integer scope,
                                                                      @Query("groupId") Long groupId,
                                                                      @Query("parkId") Long parkId);

    @GET("special/v2/api/bagCertMultiRulePackages")
    Single<ApiResponse<ApiResult<PackageRule>>> fetchBagCertMultiRulePackages(@Query("certId") Long certId,
                                                                          @Query("startTime") String startTime,
                                                                          @Query("ruleId") Long ruleId);

    /**
     * submitBagNewPackages and fetchBagCertNewPackages are both POSTs that return a PackageRule
     * list, so the body carries the package query.
     */
    @POST("special/v2/api/bagNewPackages")
    Single<ApiResponse<ApiResult<PackageRule>>> submitBagNewPackages(@Body RequestBody requestBody);

    @POST("special/v2/api/bagCertNewPackages")
    Single<ApiResponse<ApiResult<PackageRule>>> fetchBagCertNewPackages(@Body RequestBody requestBody);

    /**
     * The boxed paging here allows nulls, while the forFeedBack variant below uses primitives and
     * always sends both values.
     */
    @GET("special/v2/api/bagRecords")
    Single<ApiResponse<ApiResult<BagOrder>>> fetchBagRecords(@Query("pageNo") Integer pageNo,
                                                         @Query("pageSize") Integer pageSize);

    @GET("special/v2/api/bagRecords/forFeedBack")
    Single<ApiResponse<ApiResult<BagOrder>>> fetchBagRecordsForFeedback(@Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * payBagOrder and payBagCert both return OrderInfo, and fetchBagOrderState reads a bag order's
     * state by orderNo.
     */
    @POST("special/v2/api/bagPayOrder")
    Single<ApiResponse<OrderInfo>> payBagOrder(@Body RequestBody requestBody);

    @POST("special/v2/api/bagCertPayOrder")
    Single<ApiResponse<OrderInfo>> payBagCert(@Body RequestBody requestBody);

    /**
     * The three calls under bagRecords/{certId} put the cert id in the path. The Long one on basic
     * throws while building the request when certId is null, and its ruleId query is skipped when
     * null.
     */
    @GET("special/v2/api/bagRecords/{certId}/currentPkgInfo")
    Single<ApiResponse<CurrentPackageInfo>> fetchCurrentPkgInfo(@Path("certId") long certId);

    @GET("special/v2/api/bagRecords/{certId}/orders")
    Single<ApiResponse<ApiResult<BagCertOrder>>> fetchBagCertOrders(@Path("certId") long certId);

    @GET("special/v2/api/bagRecords/{certId}/basic")
    Single<ApiResponse<AuthorizationInfo>> fetchBagRecordBasic(@Path("certId") Long certId, @Query("ruleId") Long ruleId);

    /**
     * Reads the cancellation preview by certId in the path; cancelBag then posts the cancellation
     * itself in a body.
     */
    @GET("special/v2/api/previewBagCancel/{certId}")
    Single<ApiResponse<BagCancelPreview>> previewBagCancel(@Path("certId") Long certId);

    @POST("special/v2/api/bagCancel")
    Single<ApiResponse<BaseBean>> cancelBag(@Body RequestBody requestBody);

    @GET("special/v2/api/bagOrderState")
    Single<ApiResponse<OrderState>> fetchBagOrderState(@Query("orderNo") String orderNo);

    /**
     * The bag and book variants of ruleInfo return the same RuleInfo type from paths that differ
     * only in diffTimeBag versus diffTimeBook.
     */
    @GET("special/v2/api/diffTimeBag/ruleInfo/{ruleId}")
    Single<ApiResponse<RuleInfo>> fetchDiffTimeBagRuleInfo(@Path("ruleId") long ruleId);

    @GET("special/v2/api/diffTimeBook/ruleInfo/{ruleId}")
    Single<ApiResponse<RuleInfo>> fetchDiffTimeBookRuleInfo(@Path("ruleId") long ruleId);

    /**
     * The bookable dates and bagable months calls key a vehicle by parkId, plateNo and plateColor.
     * Both numbers are primitives and always sent, and plateNo is dropped if null.
     */
    @GET("special/v2/api/diffTimeBook/bookableDates")
    Single<ApiResponse<BookableDates>> fetchBookableDates(@Query("parkId") long parkId,
                                                      @Query("plateNo") String plateNo,
                                                      @Query("plateColor") int plateColor);

    @GET("special/v2/api/diffTimeBag/bagableMonths")
    Single<ApiResponse<BagableMonths>> fetchBagableMonths(@Query("parkId") long parkId,
                                                      @Query("plateNo") String plateNo,
                                                      @Query("plateColor") int plateColor);

    /**
     * The choosePlates calls for book and bag share one shape: a parkId in the path and a list of
     * BagPlateInfo back.
     */
    @GET("special/v2/api/diffTimeBook/choosePlates/{parkId}")
    Single<ApiResponse<ApiResult<BagPlateInfo>>> fetchDiffTimeBookChoosePlates(@Path("parkId") long parkId);

    @GET("special/v2/api/diffTimeBag/choosePlates/{parkId}")
    Single<ApiResponse<ApiResult<BagPlateInfo>>> fetchDiffTimeBagChoosePlates(@Path("parkId") long parkId);

    @GET("special/v2/api/diffTimeBag/bagDetail/{certId}")
    Single<ApiResponse<BagDetail>> fetchBagDetail(@Path("certId") long certId);

    /**
     * checkBookTime, fetchNeedHealthCode and bookDiffTime all return ValueResult, so any booking
     * checks and the booking itself each come back as a single value.
     */
    @POST("special/v2/api/diffTimeBook/checkBookTime")
    Single<ApiResponse<ValueResult>> checkBookTime(@Body RequestBody requestBody);

    @GET("special/v2/api/diffTimeBook/needHealthCode")
    Single<ApiResponse<ValueResult>> fetchNeedHealthCode(@Query("parkId") Long parkId);

    @POST("special/v2/api/diffTimeBook/book")
    Single<ApiResponse<ValueResult>> bookDiffTime(@Body RequestBody requestBody);

    @GET("special/v2/api/diffTimeBook/bookRecords")
    Single<ApiResponse<ApiResult<BookRecord>>> fetchBookRecords(@Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);

    @GET("special/v2/api/diffTimeBook/bookDetail/{recordId}")
    Single<ApiResponse<BookDetail>> fetchBookDetail(@Path("recordId") long id);

    /**
     * Cancels a booking from a posted body; nothing in the path or query names the record.
     */
    @POST("special/v2/api/diffTimeBook/cancel")
    Single<ApiResponse<BaseBean>> cancelDiffTimeBook(@Body RequestBody requestBody);

    /**
     * Pays a diff-time bag order, and fetchDiffTimeBagOrderState reads its state by orderNo
     * string.
     */
    @POST("special/v2/api/diffTimeBag/payOrder")
    Single<ApiResponse<OrderInfo>> payDiffTimeBagOrder(@Body RequestBody requestBody);

    @GET("special/v2/api/diffTimeBag/orderState")
    Single<ApiResponse<OrderState>> fetchDiffTimeBagOrderState(@Query("orderNo") String orderNo);

    @GET("special/v2/api/diffTimeBag/bagRecords")
    Single<ApiResponse<ApiResult<DiffTimeBagRecord>>> fetchDiffTimeBagRecords(@Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Reads the preview by certId in the path, and cancelDiffTimeBag then posts the cancellation
     * in a body.
     */
    @GET("special/v2/api/diffTimeBag/cancelPreview/{certId}")
    Single<ApiResponse<CancelPreview>> fetchCancelPreview(@Path("certId") long certId);

    @POST("special/v2/api/diffTimeBag/cancel")
    Single<ApiResponse<BaseBean>> cancelDiffTimeBag(@Body RequestBody requestBody);

    /**
     * Takes the same parkId, plateNo and plateColor triple as the booking calls above and returns
     * IllegalStatus for one vehicle; fetchIllegalStatus below has no parameters and returns a
     * ValueResult.
     */
    @GET("special/v2/api/diffTime/carIllegalStatus")
    Single<ApiResponse<IllegalStatus>> fetchCarIllegalStatus(@Query("parkId") long parkId,
                                                         @Query("plateNo") String plateNo,
                                                         @Query("plateColor") int plateColor);

    @GET("special/v2/api/diffTime/userIllegalStatus")
    Single<ApiResponse<ValueResult>> fetchIllegalStatus();

    @GET("special/v2/api/diffTime/userIllegalRecords")
    Single<ApiResponse<ApiResult<IllegalRecord>>> fetchUserIllegalRecords(@Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

    /**
     * A null cityName drops the filter from the query string.
     */
    @GET("publicity/v2/api/advertisings")
    Single<ApiResponse<ApiResult<AdvertInfo>>> fetchAdvertisings(@Query("cityName") String cityName);

    /**
     * The publicity messages call and fetchAppMessages under the message prefix both return
     * AppMessage pages, though from different services.
     */
    @GET("publicity/v2/api/messages")
    Single<ApiResponse<ApiResult<AppMessage>>> fetchMessages(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Uses POST even though it reads adverts, so the request selection travels in the body.
     */
    @POST("publicity/v2/api/adverts")
    Single<ApiResponse<ApiResult<AdInfo>>> fetchAdverts(@Body RequestBody requestBody);

    /**
     * Marks messages read from a body, while deleteAppMessage below names one message by its id in
     * the path.
     */
    @POST("message/v2/api/readMessage")
    Single<ApiResponse<BaseBean>> readMessage(@Body RequestBody requestBody);

    @GET("message/v2/api/appMessages")
    Single<ApiResponse<ApiResult<AppMessage>>> fetchAppMessages(@Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize);

    @DELETE("message/v2/api/appMessages/{msgId}")
    Single<ApiResponse<BaseBean>> deleteAppMessage(@Path("msgId") long msgId);

    /**
     * Returns the unread count as a ValueResult with no parameters, so the count depends only on
     * the session the client sends.
     */
    @GET("message/v2/api/unreadMessageCount")
    Single<ApiResponse<ValueResult>> fetchUnreadCount();
}
