/*
 * CommonRequest subtype adding one code string, which can only be set and is null by default.
 */
package com.hikvision.park.common.api.bean;

import com.cloud.api.bean.request.CommonRequest;

public class NameCodeRequest extends CommonRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
