package unnamed;

/**
 * A view that a presenter reports to; the same role as MvpView.
 */
public interface BaseView extends MvpView {
}
