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

    // Leaves out the parent so that comparing or hashing a node does not loop back up the tree
    override fun equals(other: Any?): Boolean =
        this === other || (other is TreeNode<*> && id == other.id && parentId == other.parentId &&
            children == other.children && data == other.data)

    override fun hashCode(): Int = listOf(id, parentId, children, data).hashCode()
}
