/*
 * Holds a list in a final field; the reference passed in is stored as is.
 */
package unnamed;

import java.util.List;

public class ListWrapper<T> {

    public final List<T> items;

    public ListWrapper(List<T> items){
        this.items = items;
    }
}
