/* Stand-in for the network base library (com.cloud.api), which no registry serves: the server's envelope {code, message, data}. */
package com.cloud.api.model;

public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
