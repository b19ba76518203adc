/*
 * A LoadingView that additionally accepts an ApiResponse through deliverResult.
 */
package unnamed;

public interface ResultDeliverer extends LoadingView
{
    void deliverResult(ApiResponse<Object> response);
}
