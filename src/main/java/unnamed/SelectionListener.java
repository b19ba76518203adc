package unnamed;

public interface SelectionListener {

    void onSelect(Item item, int itemPosition);

    /**
     * Carries an extra isAnimated flag beside the selected item and position.
     */
    void onSelectAnimated(Item item, int itemPosition, boolean isAnimated);

}
