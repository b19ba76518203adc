/*
 * Typed view callbacks: the list answer carries AlveNixAlveNixActListInfoBean, the detail answer
 * AlveNixLpInfoBean.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLpInfoBean;

/**
 * What SignedPresenter reports: the activity list and a lucky-spin result; failures go to
 * showError.
 */
public interface SignedView extends MvpView {

    void showList(ApiResponse<AlveNixAlveNixActListInfoBean> response);

    void showDetail(ApiResponse<AlveNixLpInfoBean> response);
}
