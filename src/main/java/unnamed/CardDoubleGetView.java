/*
 * Both results arrive as untyped ApiResponse<Object>, so the implementer reads the data itself.
 */
package unnamed;

/**
 * What CardDoubleGetPresenter reports: the doubled card reward and the withdraw list for the gear
 * hint; failures go to onError.
 */
public interface CardDoubleGetView extends MvpView {

    void onDoubleCoinSuccess(ApiResponse<Object> response);

    void onWithdrawInfoLoaded(ApiResponse<Object> response);
}
