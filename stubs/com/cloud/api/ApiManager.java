/* Stand-in for the network base library (com.cloud.api), which no registry serves: holds the
 * server's base URL (string resource "base_url" of the app, unless set) and the JSON form of beans. */
package com.cloud.api;

import android.content.Context;

import com.google.gson.Gson;

public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private final Gson gson = new Gson();
    private String baseUrl;

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /** The bean as JSON, for caching it as text. */
    public String parse(Object bean) {
        return gson.toJson(bean);
    }

    public synchronized String getBaseUrl(Context context) {
        if (baseUrl == null) {
            int id = context.getResources().getIdentifier("base_url", "string", context.getPackageName());
            baseUrl = context.getString(id);
        }
        return baseUrl;
    }

    public synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
