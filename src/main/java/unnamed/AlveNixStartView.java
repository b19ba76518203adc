package unnamed;

/**
 * The splash screen's view: the login view of AlveNixLoginPresenter.
 */
public interface AlveNixStartView extends LoginView {
}
