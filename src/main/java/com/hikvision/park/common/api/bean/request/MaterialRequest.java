/*
 * Declares no members, so it holds only what CommonRequest provides.
 */
package com.hikvision.park.common.api.bean.request;

import com.cloud.api.bean.request.CommonRequest;

public class MaterialRequest extends CommonRequest {
}
