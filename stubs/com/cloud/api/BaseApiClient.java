/* Stand-in for the network base library (com.cloud.api), which no registry serves: builds the
 * Retrofit services (RxJava 2 + Gson on OkHttp) and unwraps the server's {code, message, data}. */
package com.cloud.api;

import android.content.Context;

import com.cloud.api.bean.BaseBean;
import com.cloud.api.bean.request.CommonRequest;
import com.cloud.api.exception.ApiException;
import com.cloud.api.exception.AuthFailureException;
import com.cloud.api.exception.NetworkUnavailableException;
import com.cloud.api.model.ApiResponse;
import com.google.gson.Gson;
import com.hikvision.park.common.constant.ResponseCodes;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApiClient {
    private final Context context;
    private final Gson gson = new Gson();
    private final Retrofit retrofit;

    protected BaseApiClient(Context context) {
        this.context = context;
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiManager.getInstance().getBaseUrl(context))
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public Context getContext() {
        return context;
    }

    protected <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the request on the I/O scheduler and gives its data on the main thread; a code other
     * than OK becomes ApiException (AuthFailureException when the token has expired), an I/O
     * failure NetworkUnavailableException. An OK answer without data gives an empty BaseBean.
     */
    @SuppressWarnings("unchecked")
    protected <T> SingleTransformer<ApiResponse<T>, T> applyTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext(t -> Single.error(toApiError(t)))
                .flatMap(response -> {
                    if (response.getCode() != ResponseCodes.RESULT_OK) {
                        return Single.error(toApiException(response));
                    }
                    T data = response.getData();
                    return Single.just(data != null ? data : (T) new BaseBean());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** As applyTransformer, with the data read as the given class (an empty one when absent). */
    protected <T> SingleTransformer<ApiResponse<?>, T> applyTypedTransformer(Class<T> type) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext(t -> Single.error(toApiError(t)))
                .flatMap(response -> response.getCode() != ResponseCodes.RESULT_OK
                        ? Single.<T>error(toApiException(response))
                        : Single.just(response.getData() != null
                        ? gson.fromJson(gson.toJsonTree(response.getData()), type)
                        : type.getDeclaredConstructor().newInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected RequestBody buildRequestBody(CommonRequest request) {
        return request.toRequestBody();
    }

    private static ApiException toApiException(ApiResponse<?> response) {
        return response.getCode() == ResponseCodes.RESULT_6001
                ? new AuthFailureException(response.getCode(), response.getMessage())
                : new ApiException(response.getCode(), response.getMessage());
    }

    /** An HTTP error answer keeps the envelope's code and message when it has one. */
    private Throwable toApiError(Throwable t) {
        if (t instanceof IOException) {
            return new NetworkUnavailableException((IOException) t);
        }
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            ResponseBody body = e.response() == null ? null : e.response().errorBody();
            try {
                ApiResponse<?> response = body == null ? null : gson.fromJson(body.string(), ApiResponse.class);
                if (response != null && response.getMessage() != null) {
                    return toApiException(response);
                }
            } catch (IOException | RuntimeException ignored) {
                // not an envelope: keep the HTTP status
            }
            return new ApiException(e.code(), e.message());
        }
        return t;
    }
}
