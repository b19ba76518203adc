/*
 * Base adapter tree node that starts expanded unless changed.
 */
package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 可折叠项
 */
abstract class ExpandableItem : BaseNode() {

    var isExpanded = true

}
