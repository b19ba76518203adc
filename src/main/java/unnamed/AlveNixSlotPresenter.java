/*
 * Adds no requests of its own; it only holds and releases the RobotListView through BasePresenter.
 */
package unnamed;

/**
 * Presenter of the slot machine screen. The screen runs locally; the view shows the lucky users
 * through showRobotList.
 */
public class AlveNixSlotPresenter extends BasePresenter<RobotListView> {

    public AlveNixSlotPresenter(RobotListView view) {
        super(view);
    }
}
