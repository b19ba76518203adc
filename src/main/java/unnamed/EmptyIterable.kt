package unnamed

/**
 * 空的可迭代对象
 */
object EmptyIterable : IndexedItems, ItemCollection {

    override fun iterator(): Iterator<Any?> {
        return Iterators.EMPTY
    }

    /**
     * Any index returns this same object, and no bounds check is made.
     */
    override fun getItem(index: Int): EmptyIterable {
        return this
    }

}
