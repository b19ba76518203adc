package unnamed

/**
 * 可折叠项
 */
abstract class ExpandableItem : BaseItem() {

    /**
     * Defaults to true, so every new item starts out expanded.
     */
    var isExpanded = true

}
