package androidx.room;

/**
 * Stands in for EmptyResultSetException of androidx.room:room-rxjava2 2.4.2 (not served): the
 * error of a Single query that found nothing.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
