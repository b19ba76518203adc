/*
 * The callbacks every view shares: loading indicator on and off, a message by resource id, a
 * general error and an untyped result. The other hooks have defaults that are either empty or
 * forward to onError.
 */
package unnamed;

/**
 * Root of every view of the MVP layer. The error hooks under other names fall back to onError, so
 * an implementer that only overrides onError still hears every failure.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void showMessage(int resId);

    void onError(String errorMessage);

    /**
     * The body arrives untyped, so the implementer reads it.
     */
    void onResult(ApiResponse<Object> apiResponse);

    /**
     * A response that is neither a success nor a known failure.
     */
    default void onUnexpectedResponse(ApiResponse<?> response) {
    }

    /**
     * Download progress in percent, reported by the progress body of a download.
     */
    default void onDownloadProgress(int progress) {
    }

    default void showError(String message) {
        onError(message);
    }

    default void onRequestError(String message) {
        onError(message);
    }

    default void onRequestFail(String message) {
        onError(message);
    }
}
