package unnamed;

/**
 * A view that shows a loading state while a request runs; a failed request ends in onRequestFail.
 */
public interface LoadingView extends MvpView {
}
