/*
 * Both answers arrive as untyped ApiResponse<Object>, so the implementer reads the doubled amount
 * and the list itself.
 */
package unnamed;

/**
 * What DoubleGetPresenter reports: the doubled reward, the withdraw list for the gear hint; failures
 * go to onError.
 */
public interface DoubleGetView extends MvpView {

    void onDoubleSuccess(ApiResponse<Object> response);

    void onDataLoaded(ApiResponse<Object> response);
}
