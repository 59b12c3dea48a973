/*
 * Builds a tree of profile setting entities from a flat list in which each node names its parent
 * by id, then returns the root.
 */
package id.belvotra.social.usecases

import app.dispatch.DispatcherProvider
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.social.repository.MyProfileSettingRepository
import kotlinx.coroutines.withContext

class GetRootNodeMyProfileSettingUseCase(
    private val myProfileSettingRepository: MyProfileSettingRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend operator fun invoke(): TreeNode<MyProfileSettingsEntity>? {

        // Step 1: Load the setting nodes
        val convertedNodes = myProfileSettingRepository.getMyProfileSettings()

        // Only the linking and the root search run on the default dispatcher, while the repository
        // call runs in the caller's context. The result is null if every node has a parentId. If
        // several nodes have none, only the first in list order is returned.
        return withContext(dispatcherProvider.defaultDispatcher()) {

            // Step 2: Index nodes by their id
            val nodeLookup = convertedNodes.associateBy { it.id }

            // Step 3: Link parent-child relationships
            convertedNodes.forEach { node ->
                node.parentId?.let { parentId ->
                    nodeLookup[parentId]?.let { parentNode ->
                        node.parent = parentNode
                        // A node whose parentId matches no id stays unlinked and drops out of the
                        // tree. With duplicate ids, associateBy keeps the last one as the parent.
                        // For example, for nodes 1 (no parent), 2 (parent 1) and 3 (parent 9),
                        // root 1 gets child 2 and node 3 is left out.
                        parentNode.addChild(node)
                    }
                }
            }

            // Step 4: Return the root node
            convertedNodes.firstOrNull { it.parentId == null }
        }
    }

}
