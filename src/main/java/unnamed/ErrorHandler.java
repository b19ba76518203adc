package unnamed;

/**
 * An interface for handling an error with an ErrorType.
 *
 */
public interface ErrorHandler<T extends ErrorType> {

    /**
     * Handle an error.
     *
     * @param type an error type
     */
    void handleError(T type);

}
