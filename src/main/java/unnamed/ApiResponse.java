/*
 * Serializable holder for a typed API reply carrying payload data, an error code, a message and a
 * timestamp. These values are exposed only through read-only getters.
 */
package unnamed;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    private boolean is_success;
    private T data;
    private String error_code;
    private String message;
    private long timestamp;

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
