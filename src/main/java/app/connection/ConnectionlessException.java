/*
 * Extends LegacyClient and holds a message stating that a method is unsupported for connectionless
 * clients.
 */
package app.connection;

import api.core.LegacyClient;

public class ConnectionlessException extends LegacyClient {

    private final String message;

    public ConnectionlessException(String message) {
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
