package unnamed;

import java.util.List;

/**
 * A node in the tree.
 * 树中的一个节点。
 */
public class Node {

    public CharSequence text;
    /**
     * The list is kept as passed, so later changes to it show in the tree.
     */
    public List<Node> children;

    public Node(CharSequence text, List<Node> children) {
        this.text = text;
        this.children = children;
    }
}
