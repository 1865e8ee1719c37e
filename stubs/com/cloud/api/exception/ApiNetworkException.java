/* Stand-in for the network base library (com.cloud.api), which no registry serves: the request
 * failed on the way (I/O), so the server gave no answer. */
package com.cloud.api.exception;

import java.io.IOException;

public class ApiNetworkException extends RuntimeException {
    public ApiNetworkException(IOException cause) {
        super(cause);
    }
}
