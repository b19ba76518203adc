/*
 * Unchecked exception carrying only a message, with a fixed serialVersionUID.
 */
package unnamed;

public final class InvalidStateException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public InvalidStateException(String message) {
        super(message);
    }

}
