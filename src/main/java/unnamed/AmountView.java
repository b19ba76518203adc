package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;

/**
 * What AmountPresenter reports for one amount check; a failure goes to onRequestError.
 */
public interface AmountView extends MvpView {

    /**
     * amount is the amount that was checked.
     */
    void onEstimateResult(ApiResponse<AlveNixEstimateBean> response, String amount);
}
