package unnamed;

/**
 * The lucky-spin screen's view of SignedPresenter.
 */
public interface AlveNixSpinView extends SignedView {
}
