/* Stand-in for the network base library (com.cloud.api), which no registry serves: a request the
 * server answered with an error; ApiException is its business-code form. */
package com.cloud.api.exception;

public class ApiHttpClientException extends RuntimeException {
    public ApiHttpClientException(String message) {
        super(message);
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
