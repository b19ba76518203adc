/*
 * Read-only access to items of any type by index, where null is an allowed result.
 */
package unnamed

/**
 * A collection whose items are read by index.
 */
interface ItemCollection {
    fun getItem(index: Int): Any?
}
