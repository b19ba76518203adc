/*
 * Lets any cell type take part in the running highlight through one boolean setter, true while the
 * highlight is on it.
 */
package unnamed;

/**
 * A cell of the lucky panel that shows whether the running highlight is on it.
 */
public interface FocusItem {

    void setFocus(boolean isFocus);
}
