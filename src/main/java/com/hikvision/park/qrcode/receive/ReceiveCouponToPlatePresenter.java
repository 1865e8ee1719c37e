/*
 * Submits a coupon claim for a plate. It keeps the recordId and paperId given at creation, and on
 * each submitPlate it sends a request for one coupon with the plate as target. Only when a
 * response arrives does it call the view's showSuccess; the response itself is not read.
 */
package com.hikvision.park.qrcode.receive;

import com.hikvision.park.common.api.bean.request.PaperRecordRequest;
import com.hikvision.park.common.base.BasePresenter;

public class ReceiveCouponToPlatePresenter
        extends BasePresenter<IReceiveCouponToPlateContract.View>
        implements IReceiveCouponToPlateContract.Presenter {
    private final long recordId;
    private final long paperId;

    public ReceiveCouponToPlatePresenter(long recordId, long paperId) {
        this.recordId = recordId;
        this.paperId = paperId;
    }

    @Override
    public void submitPlate(String plate) {
        PaperRecordRequest request = new PaperRecordRequest();
        // 未传入的id不提交
        request.setRecordId(recordId > 0 ? recordId : null)
                .setPaperId(paperId > 0 ? paperId : null)
                .setCount(1).setTarget(plate);
        subscribe(api.giveMerchantCoupon(request), result -> getView().showSuccess());
    }
}
