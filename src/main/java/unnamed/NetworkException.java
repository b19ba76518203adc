/*
 * An IOException subtype that carries only a message, so any code catching IOException also
 * catches it.
 */
package unnamed;

import java.io.IOException;

/**
 * A request that failed for want of a usable network; HttpCallback reports it as a network error.
 */
public class NetworkException extends IOException {

    public NetworkException(String message) {
        super(message);
    }
}
