/*
 * Checked exception that carries an optional message or cause, each constructor passing its
 * argument straight to Exception.
 */
package unnamed;

/**
 * @desc 异常类
 */

public final class AppException extends Exception {

    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
