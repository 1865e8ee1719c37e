/*
 * Builds a request about a paper record: a count, paper and record ids, a remark and a target.
 * Every setter returns this, so all five values can be set in one chain.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

public class PaperRecordRequest extends CommonRequest {

    /**
     * The count is stored as a boxed Integer but read and written through int. getCount unboxes
     * it, so setCount must be called first; on an unset count getCount throws
     * NullPointerException.
     */
    private Integer count;

    private Long paperId;

    private Long recordId;

    private String remark;

    private String target;

    public int getCount() {
        return count;
    }

    public Long getPaperId() {
        return paperId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The int argument is autoboxed into the Integer field, so after this call count is never
     * null.
     */
    public PaperRecordRequest setCount(int count) {
        this.count = count;
        return this;
    }

    public PaperRecordRequest setPaperId(Long paperId) {
        this.paperId = paperId;
        return this;
    }

    public PaperRecordRequest setRecordId(Long recordId) {
        this.recordId = recordId;
        return this;
    }

    public PaperRecordRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public PaperRecordRequest setTarget(String target) {
        this.target = target;
        return this;
    }
}
