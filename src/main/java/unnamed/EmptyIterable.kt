/*
 * A shared, always-empty sequence that also acts as an item collection.
 */
package unnamed

/**
 * 空的可迭代对象
 */
object EmptyIterable : Sequence<Any?>, ItemCollection {

    override fun iterator(): Iterator<Any?> {
        return emptyList<Any?>().iterator()
    }

    /**
     * Every index returns this object, so lookups never fail.
     */
    override fun getItem(index: Int): EmptyIterable {
        return this
    }

}
