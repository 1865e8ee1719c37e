/*
 * Extends ApiResult with ReviewDetail as its type argument and adds a review state with a title
 * and content string beside it. The fields are plain getters and setters.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.result.ApiResult;

public class ReviewStateResponse extends ApiResult<ReviewDetail> {
    /**
     * Boxed, so null means no state was filled.
     */
    private Integer reviewState;
    private String reviewStateContent;
    private String reviewStateTitle;

    public Integer getReviewState() {
        return this.reviewState;
    }

    public String getReviewStateContent() {
        return this.reviewStateContent;
    }

    public String getReviewStateTitle() {
        return this.reviewStateTitle;
    }

    public void setReviewState(Integer reviewState) {
        this.reviewState = reviewState;
    }

    public void setReviewStateContent(String reviewStateContent) {
        this.reviewStateContent = reviewStateContent;
    }

    public void setReviewStateTitle(String reviewStateTitle) {
        this.reviewStateTitle = reviewStateTitle;
    }
}
