/*
 * Indexed read access to a counted sequence of items of type T.
 */
package unnamed;

public interface ItemSource<T> {
    int getCount();

    T getItem(int index);
}
