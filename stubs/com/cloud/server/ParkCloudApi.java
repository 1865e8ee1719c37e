/*
 * Stand-in for the parking cloud server, which can't be had. These are the endpoints it serves;
 * each answer is computed from the loaded data and the request, and what is posted is kept in the
 * same data so that later reads see it.
 */
package com.cloud.server;

import com.cloud.server.ParkCloudServer.Call;
import com.cloud.server.ParkCloudServer.Refusal;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Paths, query names and body keys follow ParkApiService's Retrofit annotations and the app's
 * request beans; answer keys follow the app's beans. Amounts are in fen.
 */
final class ParkCloudApi {
    static final int PAY_ALIPAY = 2;
    static final int PAY_WECHAT = 3;
    static final int PAY_BALANCE = 6;
    static final int PAY_FREE = 7;
    /** Largest recharge: 10000 yuan. */
    static final long MAX_RECHARGE = 1_000_000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The path (or method) is not one this stand-in serves. */
    static final class NotFound extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    private final JsonObject data;
    private final Map<String, Function<Call, JsonElement>> routes = new HashMap<>();
    /** The server's time: the data's "clock" when loaded, running on from there (without one, the system's). */
    private Clock clock = Clock.systemDefaultZone();

    ParkCloudApi(JsonObject data) {
        this.data = data;
        if (data.has("clock")) {
            clock = Clock.offset(clock, Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(data, "clock"), TIME)));
        }
        // splash, plus the upgrade check
        route("GET auth/v2/api/driver/loginInfo", this::loginInfo);
        route("GET upgrade/v2/api/checkUpdate", this::checkUpdate);
        route("GET basic/v2/api/privacyPolicyVersion", c -> data.get("privacyPolicy").deepCopy());
        route("POST publicity/v2/api/adverts", c -> page(c, list("adverts")));
        route("GET basic/v2/api/menuConfigs", c -> data.get("features").deepCopy());
        // bill detail, arrears, pay list and pay methods
        route("GET basic/v2/api/pageRemark", this::pageRemark);
        route("POST charge/v2/api/parkOrders/msp/detail", this::recordDetail);
        route("GET charge/v2/api/parkOrders/msp/parkingPictures", this::parkingPictures);
        route("GET charge/v2/api/parkOrderAppeals/msp", this::parkAppeal);
        route("GET charge/v2/api/parkOrders/msp/arrearsRecords", this::arrearsRecords);
        route("GET charge/v2/api/parkOrders/msp", this::unpaidRecords);
        route("POST charge/v2/api/payCharges", this::payCharges);
        route("POST charge/v2/api/payCharges/batch", this::payBatch);
        route("GET dealer/v2/api/parkPayTypesFetch", this::parkPayTypes);
        route("GET driver/v2/api/plateCount", c -> obj("count", list("plates").size(), "value", "" + list("plates").size()));
        route("GET driver/v2/api/balanceInfo", c -> obj("balance", num(account(), "balance")));
        // recharge
        route("GET driver/v2/api/rechargePackages", this::rechargePackages);
        route("POST driver/v2/api/rechargeOrder", this::rechargeOrder);
        // merchant coupon
        route("POST coupon/v2/api/merchant/givingCoupon", this::giveCoupon);
        // invoices
        route("GET invoice/v2/api/invoiceableParkingBills", c -> page(c, billViews(invoiceable(1))));
        route("GET invoice/v2/api/invoiceableBagBills", c -> page(c, billViews(invoiceable(2))));
        route("GET invoice/v2/api/invoiceableMerchantCouponBills", c -> page(c, billViews(invoiceable(3))));
        route("GET invoice/v2/api/invoiceableDiffTimeBagBills", c -> page(c, billViews(invoiceable(4))));
        route("GET invoice/v2/api/checkAllBills", this::checkAllBills);
        route("POST invoice/v2/api/getInvoiceUrl", this::invoiceUrl);
        route("POST invoice/v2/api/getNativeInvoiceInfo", this::nativeInvoiceInfo);
        route("GET invoice/v2/api/invoiceTitles", c -> page(c, list("invoiceTitles")));
        route("POST invoice/v2/api/invoice", this::submitInvoice);
        // bag order
        route("GET special/v2/api/bagChoosePlates", this::bagChoosePlates);
    }

    private void route(String methodAndPath, Function<Call, JsonElement> handler) {
        routes.put(methodAndPath, handler);
    }

    synchronized JsonElement answer(Call call) {
        Function<Call, JsonElement> handler = routes.get(call.method + " " + call.path);
        if (handler == null) {
            throw new NotFound();
        }
        meter();
        return handler.apply(call);
    }

    synchronized void advance(Duration by) {
        clock = Clock.offset(clock, by);
    }

    synchronized JsonObject state() {
        return data.deepCopy();
    }

    synchronized void edit(Consumer<JsonObject> change) {
        change.accept(data);
    }

    // ---- splash ----

    /** The login, until the server clock passes its expireTime: then the session has expired (6001). */
    private JsonElement loginInfo(Call c) {
        JsonObject login = data.getAsJsonObject("login");
        if (login.has("expireTime") && LocalDateTime.now(clock).isAfter(LocalDateTime.parse(str(login, "expireTime"), TIME))) {
            throw new Refusal(ParkCloudServer.CODE_AUTH_EXPIRED, "登录已过期");
        }
        return login.deepCopy();
    }

    /**
     * UpdateInfo of the highest release for the branch (or for every branch, branchSign ""); the
     * update is forced when the release says so or the app is below its minVersionCode.
     */
    private JsonElement checkUpdate(Call c) {
        String current = c.query("versionCode");
        if (current == null || !current.matches("\\d{1,18}")) {
            throw new Refusal("版本号不正确");
        }
        String branch = c.query("branchSign") == null ? "" : c.query("branchSign");
        JsonObject latest = null;
        for (JsonObject release : list("releases")) {
            boolean fits = str(release, "branchSign").isEmpty() || str(release, "branchSign").equals(branch);
            if (fits && (latest == null || num(release, "versionCode") > num(latest, "versionCode"))) {
                latest = release;
            }
        }
        if (latest == null) {
            throw new Refusal("未找到版本信息");
        }
        boolean newer = num(latest, "versionCode") > Long.parseLong(current);
        boolean unsupported = Long.parseLong(current) < num(latest, "minVersionCode");
        JsonObject info = obj("isNeedUpdate", newer, "isForce", !newer ? 0 : unsupported ? 1 : num(latest, "isForce"),
                "versionCode", "" + num(latest, "versionCode"));
        for (String key : new String[]{"versionName", "downloadUrl", "apkSize", "apkName", "apkMd5", "updateLog"}) {
            info.addProperty(key, str(latest, key));
        }
        return info;
    }

    private JsonElement pageRemark(Call c) {
        JsonObject remarks = data.getAsJsonObject("pageRemarks");
        String pageId = c.query("pageId");
        if (pageId == null || !remarks.has(pageId)) {
            throw new Refusal("未找到页面配置");
        }
        return obj("value", remarks.get(pageId).getAsString());
    }

    // ---- parking records ----
    // A record holds fee and paid; paying it sets settled (and discountUsed/usedCoupons). A finished
    // (parkState 2) record still owing is an arrear of its plate and a row of the pay list; its
    // arrearsId is its uniqueId.

    /**
     * Brings each ongoing (parkState 1) unsettled record up to the clock: parkTime is the minutes since
     * parkStartTime and fee, unless billing failed (fee -1), the park's tariff: nothing within its
     * freeMinutes, else hourRate per started hour. Paying a record fixes its fee.
     */
    private void meter() {
        for (JsonObject r : list("parkRecords")) {
            if (num(r, "parkState") == 1 && !settled(r)) {
                JsonObject park = park(num(r, "parkId"));
                LocalDateTime in = LocalDateTime.parse(str(r, "parkStartTime"), TIME);
                long seconds = Duration.between(in, LocalDateTime.now(clock)).getSeconds();
                r.addProperty("parkTime", seconds / 60);
                if (num(r, "fee") >= 0) {
                    long hours = seconds <= 60 * num(park, "freeMinutes") ? 0 : (seconds + 3599) / 3600;
                    r.addProperty("fee", hours * num(park, "hourRate"));
                }
            }
        }
    }

    private JsonObject record(String uniqueId, long parkId) {
        return found(first("parkRecords", r -> str(r, "uniqueId").equals(uniqueId)
                && (parkId <= 0 || num(r, "parkId") == parkId)), "停车记录不存在");
    }

    private JsonObject park(long parkId) {
        return found(first("parks", p -> num(p, "parkId") == parkId), "停车场不存在");
    }

    private static boolean settled(JsonObject r) {
        return r.has("settled") && r.get("settled").getAsBoolean();
    }

    /** Left to pay on the record itself, without arrears or a coupon not yet used. */
    private static long ownUnpaid(JsonObject r) {
        return settled(r) || num(r, "fee") < 0 ? 0 : Math.max(num(r, "fee") - num(r, "paid") - num(r, "discountUsed"), 0);
    }

    private static boolean owing(JsonObject r) {
        return num(r, "parkState") == 2 && ownUnpaid(r) > 0;
    }

    private List<JsonObject> arrearsOf(String plateNo, String exceptUniqueId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list("parkRecords")) {
            if (owing(r) && str(r, "plateNo").equals(plateNo) && !str(r, "uniqueId").equals(exceptUniqueId)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The record's own fields and amounts under ParkRecordInfo's names. */
    private JsonObject recordView(JsonObject r) {
        JsonObject park = park(num(r, "parkId"));
        JsonObject v = new JsonObject();
        for (String key : new String[]{"uniqueId", "parkId", "plateNo", "berthNo", "parkStartTime", "parkTime",
                "parkState", "comment", "commentTitle"}) {
            if (r.has(key)) {
                v.add(key, r.get(key));
            }
        }
        long fee = num(r, "fee");
        long paid = num(r, "paid");
        boolean payable = fee >= 0 && !settled(r);
        add(v, "arrearsId", str(r, "uniqueId"), "parkName", str(park, "parkName"), "parkAddr", str(park, "parkAddr"),
                "formatPlateNo", formatPlate(str(r, "plateNo")), "parkTimeText", durationText(num(r, "parkTime")),
                "precharge", num(r, "precharge"), "isFinished", num(r, "parkState") == 2 && settled(r) ? 1 : 0,
                "hasAppeal", 0, "supportPayment", num(park, "supportCoupon"), "couponState", 3,
                "payCapacities", payCapacities(str(r, "payCapacity")),
                "hasPayRecord", paid > 0 ? 1 : 0, "actualPaidTotal", paid, "shouldPayTotal", fee,
                "shouldPayLeft", ownUnpaid(r), "arrearsFee", 0, "arrearsMoney", 0, "arrearsState", 0,
                "arrearsIds", new JsonArray(), "payState", payable ? 1 : 0,
                "payType", payable ? (r.has("payType") ? num(r, "payType") : 1) : 3);
        if (fee < 0) {
            v.addProperty("feeErrorText", str(r, "errorMsg"));
        }
        return v;
    }

    /** "2-1,3-1" becomes [{payType:2,payId:"1"},{payType:3,payId:"1"}]. */
    private static JsonArray payCapacities(String text) {
        JsonArray out = new JsonArray();
        for (String part : text.split(",")) {
            String[] typeAndId = part.trim().split("-", 2);
            if (typeAndId.length == 2) {
                out.add(obj("payType", Integer.parseInt(typeAndId[0]), "payId", typeAndId[1]));
            }
        }
        return out;
    }

    /**
     * The record's coupon codes that apply to an unsettled record: when the park takes coupons and
     * useCoupon is 1, those asked for, or all of them when none is asked for.
     */
    private List<String> chosenCoupons(JsonObject r, int useCoupon, List<String> codes) {
        List<String> chosen = new ArrayList<>();
        JsonObject coupon = r.getAsJsonObject("coupon");
        if (coupon == null || useCoupon != 1 || settled(r) || num(park(num(r, "parkId")), "supportCoupon") != 1) {
            return chosen;
        }
        for (String code : strings(coupon.getAsJsonArray("couponCodes"))) {
            if (codes.isEmpty() || codes.contains(code)) {
                chosen.add(code);
            }
        }
        return chosen;
    }

    private static long couponDiscount(JsonObject r, List<String> chosen) {
        long room = Math.max(num(r, "fee") - num(r, "paid"), 0);
        return chosen.isEmpty() ? 0 : Math.min(num(r.getAsJsonObject("coupon"), "discount"), room);
    }

    /** Whether the body's arrearsState and arrearsIds count the arrear (see recordDetail). */
    private static boolean counted(Call c, JsonObject arrear) {
        Integer arrearsState = c.bodyInt("arrearsState");
        return arrearsState == null
                || (arrearsState == 1 && c.bodyList("arrearsIds").contains(str(arrear, "uniqueId")));
    }

    /**
     * Body {uniqueId, parkId, isUseCoupon, couponCodes, arrearsState, arrearsIds, ...}. Without
     * arrearsState all the plate's arrears are chosen (none named); 1 chooses the ids sent; 2 none.
     * shouldPayTotal is the record's fee plus all the plate's arrears, arrearsMoney
     * those chosen and arrearsFee those not, which the app's payable (total - paid - arrearsFee -
     * coupon, plus paid) leaves out.
     */
    private JsonElement recordDetail(Call c) {
        JsonObject r = record(c.bodyString("uniqueId"), c.bodyLong("parkId", 0));
        JsonObject v = recordView(r);
        if (num(r, "fee") < 0) {
            return v;
        }
        JsonObject coupon = r.getAsJsonObject("coupon");
        Integer useCoupon = c.bodyInt("isUseCoupon");
        List<String> chosen = chosenCoupons(r, useCoupon == null ? 0 : useCoupon, c.bodyList("couponCodes"));
        long discount = couponDiscount(r, chosen);
        int couponState = 3;
        if (settled(r)) {
            discount = num(r, "discountUsed");
            chosen = strings(r.getAsJsonArray("usedCoupons"));
            couponState = discount > 0 ? 4 : 3;
        } else if (coupon != null && num(park(num(r, "parkId")), "supportCoupon") == 1) {
            couponState = chosen.isEmpty() ? 2 : 1;
        }
        v.addProperty("couponState", couponState);
        if (couponState != 3) {
            v.add("couponInfo", obj("couponCodes", toArray(chosen), "couponName", str(coupon, "couponName"),
                    "discount", discount));
            v.addProperty("couponId", num(coupon, "couponId"));
        }
        List<JsonObject> arrears = settled(r) ? new ArrayList<>() : arrearsOf(str(r, "plateNo"), str(r, "uniqueId"));
        Integer arrearsState = c.bodyInt("arrearsState");
        JsonArray chosenIds = new JsonArray();
        long arrearsMoney = 0;
        long allArrears = 0;
        for (JsonObject a : arrears) {
            allArrears += ownUnpaid(a);
            if (counted(c, a)) {
                arrearsMoney += ownUnpaid(a);
                if (arrearsState != null) {
                    chosenIds.add(str(a, "uniqueId"));
                }
            }
        }
        long unpaid = (settled(r) ? 0 : Math.max(num(r, "fee") - num(r, "paid") - discount, 0)) + arrearsMoney;
        add(v, "arrearsState", arrears.isEmpty() ? 0 : arrearsMoney > 0 ? 1 : 2, "arrearsIds", chosenIds,
                "arrearsMoney", arrearsMoney, "arrearsFee", allArrears - arrearsMoney,
                "shouldPayTotal", num(r, "fee") + allArrears, "shouldPayLeft", unpaid);
        return v;
    }

    private JsonElement parkingPictures(Call c) {
        List<JsonObject> pictures = new ArrayList<>();
        for (String url : strings(record(c.query("uniqueId"), c.queryLong("parkId", 0)).getAsJsonArray("pictures"))) {
            pictures.add(obj("picUrl", url));
        }
        return page(c, pictures);
    }

    private JsonElement parkAppeal(Call c) {
        JsonObject r = record(c.query("uniqueId"), c.queryLong("parkId", 0));
        return obj("uniqueId", str(r, "uniqueId"), "parkId", num(r, "parkId"), "plateNo", str(r, "plateNo"),
                "parkName", str(park(num(r, "parkId")), "parkName"), "parkStartTime", str(r, "parkStartTime"),
                "parkTimeText", durationText(num(r, "parkTime")), "totalFee", num(r, "fee"), "paidFee", num(r, "paid"),
                "discountMoney", num(r, "discountUsed"), "discounted", num(r, "discountUsed") > 0);
    }

    /** ArrearsInfo: {selective, results[ArrearsItem]}. */
    private JsonElement arrearsRecords(Call c) {
        String uniqueId = c.query("uniqueId") == null ? "" : c.query("uniqueId");
        String plateNo = c.query("plateNo");
        if (plateNo == null || plateNo.isEmpty()) {
            plateNo = str(record(uniqueId, c.queryLong("parkId", 0)), "plateNo");
        }
        JsonArray items = new JsonArray();
        for (JsonObject a : arrearsOf(plateNo, uniqueId)) {
            String id = str(a, "uniqueId");
            String duration = durationText(num(a, "parkTime"));
            items.add(obj("arrearsId", id, "uniqueId", id, "parkId", num(a, "parkId"),
                    "parkName", str(park(num(a, "parkId")), "parkName"), "shouldPayLeft", ownUnpaid(a),
                    "parkStartTime", str(a, "parkStartTime"), "parkTimeText", duration));
        }
        return obj("selective", num(data, "arrearsSelectMode"), "results", items);
    }

    /** The pay list: finished records still owing, paged. */
    private JsonElement unpaidRecords(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list("parkRecords")) {
            if (owing(r)) {
                rows.add(recordView(r));
            }
        }
        return page(c, rows);
    }

    private JsonElement parkPayTypes(Call c) {
        if (c.query("parkId") == null) {
            throw new Refusal("缺少停车场编号");
        }
        if (c.queryLong("parkId", 0) == 0) {
            // no park: the recharge page's chooser, and recharge takes Alipay and WeChat
            JsonArray types = new JsonArray();
            types.add(PAY_ALIPAY);
            types.add(PAY_WECHAT);
            return obj("payTypes", types, "couponText", "");
        }
        JsonObject park = park(c.queryLong("parkId", 0));
        return obj("payTypes", park.get("payTypes").deepCopy(), "couponText", str(park, "couponText"));
    }

    // ---- paying ----

    /**
     * Body {uniqueId, parkId, payType, isUseCoupon, couponCodes, arrearsState, arrearsIds}: pays one
     * record and the arrears counted by recordDetail's rule.
     */
    private JsonElement payCharges(Call c) {
        JsonObject r = record(c.bodyString("uniqueId"), c.bodyLong("parkId", 0));
        if (num(r, "fee") < 0) {
            throw new Refusal("计费异常，暂不能缴费");
        }
        if (settled(r)) {
            throw new Refusal("该停车记录已缴费");
        }
        List<String> codes = c.bodyList("couponCodes");
        Integer useCoupon = c.bodyInt("isUseCoupon");
        List<String> chosen = chosenCoupons(r, useCoupon != null ? useCoupon : codes.isEmpty() ? 0 : 1, codes);
        long discount = couponDiscount(r, chosen);
        long amount = Math.max(num(r, "fee") - num(r, "paid") - discount, 0);
        List<JsonObject> arrears = new ArrayList<>();
        JsonArray ids = new JsonArray();
        ids.add(str(r, "uniqueId"));
        for (JsonObject a : arrearsOf(str(r, "plateNo"), str(r, "uniqueId"))) {
            if (counted(c, a)) {
                arrears.add(a);
                ids.add(str(a, "uniqueId"));
                amount += ownUnpaid(a);
            }
        }
        JsonObject order = createOrder("parking", payType(c, park(num(r, "parkId"))), amount, ids);
        if (num(order, "state") == 1) {
            add(r, "paid", num(r, "fee") - discount, "discountUsed", discount, "usedCoupons", toArray(chosen));
            settle(r);
            arrears.forEach(ParkCloudApi::settle);
        }
        return orderAnswer(order);
    }

    /** Batch pay of pay-list rows: body {arrearsIds (their uniqueIds), parkId, payType}. */
    private JsonElement payBatch(Call c) {
        List<String> ids = c.bodyList("arrearsIds");
        if (ids.isEmpty()) {
            throw new Refusal("请选择需要缴费的账单");
        }
        List<JsonObject> rows = new ArrayList<>();
        long amount = 0;
        for (String id : ids) {
            JsonObject r = record(id, 0);
            if (!owing(r)) {
                throw new Refusal("账单已缴清或不存在");
            }
            rows.add(r);
            amount += ownUnpaid(r);
        }
        long parkId = c.bodyLong("parkId", num(rows.get(0), "parkId"));
        JsonObject order = createOrder("batch", payType(c, park(parkId)), amount, toArray(ids));
        if (num(order, "state") == 1) {
            rows.forEach(ParkCloudApi::settle);
        }
        return orderAnswer(order);
    }

    private static void settle(JsonObject r) {
        add(r, "paid", num(r, "fee") - num(r, "discountUsed"), "settled", true);
    }

    /** The body's payType, which the park must offer (free settlement, 7, is always offered). */
    private static int payType(Call c, JsonObject park) {
        Integer payType = c.bodyInt("payType");
        if (payType == null) {
            throw new Refusal("请选择支付方式");
        }
        if (payType != PAY_FREE && !park.getAsJsonArray("payTypes").contains(new JsonPrimitive(payType))) {
            throw new Refusal("该停车场不支持此支付方式");
        }
        return payType;
    }

    /**
     * Keeps a new order under the next order number. Free (7) needs a zero amount and balance (6)
     * enough balance, which it lowers; both are paid at once (state 1). Alipay and WeChat orders stay
     * unpaid (state 0): their payment belongs to the billing service, not to this server.
     */
    private JsonObject createOrder(String orderType, int payType, long amount, JsonArray items) {
        int state = 0;
        if (payType == PAY_FREE) {
            if (amount != 0) {
                throw new Refusal("订单金额不为0，不能免费结算");
            }
            state = 1;
        } else if (payType == PAY_BALANCE) {
            if (num(account(), "balance") < amount) {
                throw new Refusal("余额不足，请先充值");
            }
            account().addProperty("balance", num(account(), "balance") - amount);
            state = 1;
        } else if (payType != PAY_ALIPAY && payType != PAY_WECHAT) {
            throw new Refusal("不支持的支付方式");
        }
        long orderNo = num(data, "nextOrderNo");
        data.addProperty("nextOrderNo", orderNo + 1);
        JsonObject order = obj("orderNo", "" + orderNo, "orderType", orderType, "payType", payType, "amount", amount,
                "state", state, "items", items, "createTime", LocalDateTime.now(clock).format(TIME));
        data.getAsJsonArray("orders").add(order);
        return order;
    }

    /** OrderInfo: the caller reads the order number as "result". */
    private static JsonObject orderAnswer(JsonObject order) {
        return obj("result", order.get("orderNo"), "orderNo", order.get("orderNo"), "amount", order.get("amount"),
                "state", order.get("state"));
    }

    // ---- balance and recharge ----

    private JsonObject account() {
        return data.getAsJsonObject("account");
    }

    /** AccountBalance; withdrawing needs a balance. */
    private JsonElement rechargePackages(Call c) {
        long balance = num(account(), "balance");
        int withdrawable = num(account(), "supportWithdraw") == 1 && balance > 0 ? 1 : 0;
        return obj("balance", balance, "supportWithdraw", withdrawable, "supportCustom", num(account(), "showCustomAmount"),
                "hint", str(account(), "hint"), "balanceExplain", str(account(), "balanceExplain"),
                "list", data.get("rechargePackages").deepCopy());
    }

    /** Body {amount (fen), payType}: keeps an unpaid recharge order; the balance grows only once it is paid. */
    private JsonElement rechargeOrder(Call c) {
        long amount = c.bodyLong("amount", 0);
        if (amount <= 0 || amount > MAX_RECHARGE) {
            throw new Refusal("充值金额需在0.01元至10000元之间");
        }
        Integer payType = c.bodyInt("payType");
        if (payType != null && payType != PAY_ALIPAY && payType != PAY_WECHAT) {
            throw new Refusal("充值仅支持支付宝或微信支付");
        }
        return orderAnswer(createOrder("recharge", payType == null ? PAY_ALIPAY : payType, amount, new JsonArray()));
    }

    // ---- merchant coupon ----

    /** Body PaperRecordRequest {recordId, paperId, count, target}: a claim of coupons for a plate. */
    private JsonElement giveCoupon(Call c) {
        long recordId = c.bodyLong("recordId", 0);
        long paperId = c.bodyLong("paperId", 0);
        JsonObject record = found(first("couponRecords", r -> recordId > 0 ? num(r, "recordId") == recordId
                : paperId > 0 && num(r, "paperId") == paperId), "优惠券记录不存在");
        String plate = c.bodyString("target") == null ? "" : c.bodyString("target").trim();
        long count = c.bodyLong("count", 1);
        if (plate.length() < 7) {
            throw new Refusal("请输入正确的车牌号");
        }
        if (count < 1) {
            throw new Refusal("领取数量不正确");
        }
        if (num(record, "leftNum") < count) {
            throw new Refusal("优惠券已领完");
        }
        if (record.has("dailyLeftNum") && num(record, "dailyLeftNum") < count) {
            throw new Refusal("今日可领取数量已用完");
        }
        add(record, "leftNum", num(record, "leftNum") - count, "givenNum", num(record, "givenNum") + count);
        if (record.has("dailyLeftNum")) {
            record.addProperty("dailyLeftNum", num(record, "dailyLeftNum") - count);
        }
        data.getAsJsonArray("couponClaims").add(obj("recordId", num(record, "recordId"), "paperId", num(record, "paperId"),
                "plateNo", plate, "count", count, "claimTime", LocalDateTime.now(clock).format(TIME)));
        return record.deepCopy();
    }

    // ---- invoices ----

    private static boolean invoiced(JsonObject bill) {
        return bill.has("invoiced") && bill.get("invoiced").getAsBoolean();
    }

    private List<JsonObject> invoiceable(int billType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : list("bills")) {
            if (num(b, "billType") == billType && !invoiced(b)) {
                out.add(b);
            }
        }
        return out;
    }

    private List<JsonObject> billViews(List<JsonObject> bills) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bills) {
            JsonObject v = b.deepCopy();
            v.remove("billType");
            v.remove("invoiced");
            v.addProperty("parkName", str(park(num(b, "parkId")), "parkName"));
            out.add(v);
        }
        return out;
    }

    /**
     * All the invoiceable bills of the type, as InvoiceApplyRequest, when they are of one group (one
     * invoice is for one group). With none left, or bills of two groups, supportCheckAll 0 and why.
     */
    private JsonElement checkAllBills(Call c) {
        int billType = c.queryInt("billType", 0);
        if (billType < 1 || billType > 4) {
            throw new Refusal("账单类型不正确");
        }
        List<JsonObject> bills = invoiceable(billType);
        JsonArray billNos = new JsonArray();
        long total = 0;
        String explain = bills.isEmpty() ? "暂无可开票的账单" : "";
        for (JsonObject b : bills) {
            if (num(b, "groupId") != num(bills.get(0), "groupId")) {
                explain = "账单不属于同一开票主体，请分开开票";
            }
            billNos.add(str(b, "billNo"));
            total += num(b, "invoiceAmount");
        }
        return obj("supportCheckAll", explain.isEmpty() ? 1 : 0, "billNos", billNos, "invoiceAmount", total,
                "explain", explain);
    }

    /** The bills an InvoiceRequest body names: each invoiceable, of its billType, all in one group. */
    private List<JsonObject> requestedBills(Call c) {
        List<String> billNos = c.bodyList("billNos");
        if (billNos.isEmpty()) {
            throw new Refusal("请选择需要开票的账单");
        }
        Integer billType = c.bodyInt("billType");
        List<JsonObject> bills = new ArrayList<>();
        for (String billNo : billNos) {
            JsonObject bill = first("bills", b -> str(b, "billNo").equals(billNo));
            if (bill == null || invoiced(bill) || (billType != null && num(bill, "billType") != billType)) {
                throw new Refusal("账单" + billNo + "不可开票");
            }
            if (!bills.isEmpty() && num(bill, "groupId") != num(bills.get(0), "groupId")) {
                throw new Refusal("所选账单不属于同一开票主体");
            }
            bills.add(bill);
        }
        return bills;
    }

    private JsonObject invoiceGroup(List<JsonObject> bills) {
        return found(first("invoiceGroups", g -> num(g, "groupId") == num(bills.get(0), "groupId")), "开票主体不存在");
    }

    private static long sum(List<JsonObject> bills) {
        long total = 0;
        for (JsonObject b : bills) {
            total += num(b, "invoiceAmount");
        }
        return total;
    }

    /** InvoiceFile: the group's mode, 1 for the in-app form, 2 for its web form at invoiceUrl. */
    private JsonElement invoiceUrl(Call c) {
        JsonObject group = invoiceGroup(requestedBills(c));
        boolean web = num(group, "invoiceMode") == 2;
        return obj("type", num(group, "invoiceMode"),
                "invoiceUrl", web ? str(group, "invoiceUrl") + "?billNos=" + String.join(",", c.bodyList("billNos")) : "");
    }

    private JsonElement nativeInvoiceInfo(Call c) {
        List<JsonObject> bills = requestedBills(c);
        JsonObject group = invoiceGroup(bills);
        return obj("configItems", group.get("configItems").deepCopy(), "invoiceSubject", str(group, "invoiceSubject"),
                "invoiceContent", str(group, "invoiceContent"), "taxRate", str(group, "taxRate"),
                "invoiceAmount", sum(bills));
    }

    /** Body InvoiceRequest: checks the form as the group requires, keeps the invoice, marks its bills invoiced. */
    private JsonElement submitInvoice(Call c) {
        List<JsonObject> bills = requestedBills(c);
        JsonObject group = invoiceGroup(bills);
        String title = c.bodyString("invoiceTitle");
        String taxpayerId = c.bodyString("taxpayerId");
        Integer titleType = c.bodyInt("invoiceTitleType");
        if (title == null || title.trim().isEmpty()) {
            throw new Refusal("请填写发票抬头");
        }
        if (titleType != null && titleType == 1 && (taxpayerId == null || taxpayerId.length() < 6)) {
            throw new Refusal("请填写正确的纳税人识别号");
        }
        for (JsonObject item : list(group.getAsJsonArray("configItems"))) {
            String value = c.bodyString(num(item, "code") == 1 ? "phone" : "email");
            if (num(item, "required") == 1 && (value == null || value.trim().isEmpty())) {
                throw new Refusal(num(item, "code") == 1 ? "请填写手机号码" : "请填写电子邮箱");
            }
        }
        Integer amount = c.bodyInt("invoiceAmount");
        if (amount != null && amount != sum(bills)) {
            throw new Refusal("开票金额与账单金额不一致");
        }
        long invoiceId = num(data, "nextInvoiceId");
        data.addProperty("nextInvoiceId", invoiceId + 1);
        JsonObject invoice = c.body.deepCopy();
        add(invoice, "invoiceId", invoiceId, "groupId", num(group, "groupId"), "dealerId", num(group, "dealerId"),
                "invoiceAmount", sum(bills), "applyTime", LocalDateTime.now(clock).format(TIME));
        data.getAsJsonArray("invoices").add(invoice);
        bills.forEach(b -> b.addProperty("invoiced", true));
        return obj("explain", str(group, "explain"), "value", str(group, "explain"), "invoiceId", invoiceId);
    }

    // ---- bag order ----

    /** The driver's plates for a bag rule; the default plate is preselected unless it already holds that bag. */
    private JsonElement bagChoosePlates(Call c) {
        long ruleId = c.queryLong("ruleId", 0);
        JsonObject rule = first("bagRules", r -> num(r, "ruleId") == ruleId);
        if (ruleId > 0 && rule == null) {
            throw new Refusal("包期规则不存在");
        }
        List<String> bagged = rule == null ? new ArrayList<>() : strings(rule.getAsJsonArray("baggedPlates"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : list("plates")) {
            boolean hasBag = bagged.contains(str(p, "plateNo"));
            rows.add(obj("plateId", num(p, "plateId"), "plateNo", str(p, "plateNo"), "plateColor", num(p, "plateColor"),
                    "formatPlateNo", formatPlate(str(p, "plateNo")), "bagged", hasBag ? 1 : 0,
                    "defaultFlag", num(p, "isDefault") == 1 && !hasBag ? 1 : 0,
                    "needAudit", rule == null ? 0 : num(rule, "needAudit")));
        }
        return page(c, rows);
    }

    // ---- helpers ----

    /** {list, pageNo, pageSize, pageCount, total}; pageNo starts at 1; without pageSize, one page holds all. */
    private static JsonObject page(Call c, List<JsonObject> items) {
        int total = items.size();
        int pageSize = c.queryInt("pageSize", Math.max(total, 1));
        int pageNo = c.queryInt("pageNo", 1);
        if (pageSize < 1 || pageNo < 1) {
            throw new Refusal("分页参数不正确");
        }
        JsonArray list = new JsonArray();
        for (long i = (long) (pageNo - 1) * pageSize; i < Math.min((long) pageNo * pageSize, total); i++) {
            list.add(items.get((int) i).deepCopy());
        }
        return obj("list", list, "pageNo", pageNo, "pageSize", pageSize, "pageCount", (total + pageSize - 1) / pageSize,
                "total", total);
    }

    /** A JSON object from key, value pairs (values: JsonElement, Number, Boolean, String or null). */
    private static JsonObject obj(Object... pairs) {
        return add(new JsonObject(), pairs);
    }

    private static JsonObject add(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** The first element of the data's list under key that matches, or null. */
    private JsonObject first(String key, Predicate<JsonObject> matches) {
        return list(key).stream().filter(matches).findFirst().orElse(null);
    }

    /** The element looked up, or the refusal with message when there is none. */
    private static JsonObject found(JsonObject element, String message) {
        if (element == null) {
            throw new Refusal(message);
        }
        return element;
    }

    private List<JsonObject> list(String key) {
        return list(data.getAsJsonArray(key));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    private static JsonArray toArray(List<String> values) {
        JsonArray out = new JsonArray();
        values.forEach(out::add);
        return out;
    }

    private static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "浙A12345" becomes "浙A·12345". */
    private static String formatPlate(String plateNo) {
        return plateNo.length() > 2 ? plateNo.substring(0, 2) + "·" + plateNo.substring(2) : plateNo;
    }

    /** Minutes as "2小时30分钟". */
    private static String durationText(long minutes) {
        long hours = minutes / 60;
        return (hours > 0 ? hours + "小时" : "") + (minutes % 60 > 0 || hours == 0 ? minutes % 60 + "分钟" : "");
    }
}
