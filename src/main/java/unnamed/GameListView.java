/*
 * Extends MvpView with two callbacks that receive the game-list response and the
 * feedback-submission response.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixNewGameListsBean;

public interface GameListView extends MvpView {

    void onGameListResult(ApiResponse<AlveNixNewGameListsBean> bean);

    void onFeedbackResult(ApiResponse<Object> bean);
}
