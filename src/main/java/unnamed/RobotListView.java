/*
 * MVP view contract that displays a robot list bean.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixRobotListBean;

public interface RobotListView extends MvpView {
    void showRobotList(AlveNixRobotListBean robotListBean);
}
