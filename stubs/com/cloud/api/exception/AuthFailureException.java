/* Stand-in for the network base library (com.cloud.api), which no registry serves: the server
 * said the login token has expired (code 6001). */
package com.cloud.api.exception;

public class AuthFailureException extends ApiException {
    public AuthFailureException(int errorCode, String message) {
        super(errorCode, message);
    }
}
