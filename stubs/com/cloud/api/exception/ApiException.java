/* Stand-in for the network base library (com.cloud.api), which no registry serves: the server
 * answered with a code other than OK; carries that code and its message. */
package com.cloud.api.exception;

public class ApiException extends ApiHttpClientException {
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
