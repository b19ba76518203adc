/*
 * One callback with no arguments for the moment the panel stops, so the prize has to be read from
 * somewhere else.
 */
package unnamed;

/**
 * Told when the lucky panel has stopped on its prize.
 */
public interface OnLuckPanEndListener {

    void onLuckPanEnd();
}
