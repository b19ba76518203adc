/*
 * Callback contract for views that receive a response as data or as an error.
 */
package unnamed;

public interface AlveNixResultView extends MvpView {
    void showData(ApiResponse<Object> data);

    void showError(ApiResponse<Object> data);
}
