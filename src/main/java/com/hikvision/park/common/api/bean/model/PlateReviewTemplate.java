/*
 * Adds no members, and its nested TextItem is also an empty BaseBean subtype.
 */
package com.hikvision.park.common.api.bean.model;

import com.cloud.api.bean.BaseBean;

public class PlateReviewTemplate extends BaseBean {

    public static class TextItem extends BaseBean {
    }
}
