/* Stand-in for the network base library (com.cloud.api), which no registry serves: base of the
 * request beans, sent as their JSON (null fields left out). */
package com.cloud.api.bean.request;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public RequestBody toRequestBody() {
        return RequestBody.create(JSON, new Gson().toJson(this));
    }
}
