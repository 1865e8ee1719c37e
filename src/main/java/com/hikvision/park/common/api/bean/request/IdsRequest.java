/*
 * Request holding one id or a list of ids; both setters return this so calls chain, and unset
 * fields stay null.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

import java.util.List;

public class IdsRequest extends CommonRequest {
    private Long id;
    private List<Long> ids;

    public IdsRequest setId(Long id) {
        this.id = id;
        return this;
    }

    public IdsRequest setIds(List<Long> ids) {
        this.ids = ids;
        return this;
    }
}
