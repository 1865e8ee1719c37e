/*
 * CommonRequest subtype with one boxed flag, which stays null until setFlag is called.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

public class ParamRequest extends CommonRequest {
    private Integer flag;

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
