package unnamed;

/**
 * The task tab's view of TokenApiPresenter.
 */
public interface AlveNixActView extends TaskView {
}
