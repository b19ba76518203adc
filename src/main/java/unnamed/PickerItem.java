package unnamed;

/**
 * Lets an object supply the text that a picker view displays for it.
 */
public interface PickerItem {

    String getPickerViewText();
}
