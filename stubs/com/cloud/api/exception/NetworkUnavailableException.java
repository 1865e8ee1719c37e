/* Stand-in for the network base library (com.cloud.api), which no registry serves: the network
 * could not be reached (the form of ApiNetworkException that screens test for). */
package com.cloud.api.exception;

import java.io.IOException;

public class NetworkUnavailableException extends ApiNetworkException {
    public NetworkUnavailableException(IOException cause) {
        super(cause);
    }
}
