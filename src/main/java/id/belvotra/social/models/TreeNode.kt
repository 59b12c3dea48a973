package id.belvotra.social.models

data class TreeNode<K>(
    val id: String,
    val parentId: String?,
    var parent: TreeNode<K>? = null,
    val children: MutableList<TreeNode<K>> = mutableListOf(),
    val data: K?,
) {
    /**
     * This only appends. It leaves the child's parent unset, so callers must link it themselves.
     */
    fun addChild(node: TreeNode<K>) {
        children.add(node)
    }

    // Leaves out the parent so that printing a node does not loop back up the tree
    override fun toString(): String =
        "Node [id=$id, parentId=$parentId, data=$data, children=$children]"
}
