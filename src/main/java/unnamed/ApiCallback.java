/*
 * Callback for MVP views that receives one ApiResponse with untyped Object data per result.
 */
package unnamed;

public interface ApiCallback extends MvpView {

    void onResult(ApiResponse<Object> result);
}
