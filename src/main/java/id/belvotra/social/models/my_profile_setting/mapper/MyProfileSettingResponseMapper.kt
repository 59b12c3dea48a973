/*
 * Turns a parsed settings response into a flat list of TreeNode entries. The conversion runs on
 * the dispatcher returned by defaultDispatcher(). transformToTreeNodes maps each SettingNode
 * through toTreeNodeEntity, which copies id and parentId unchanged and derives a SettingActions
 * value from the raw action string through transformToSettingActions.
 */
package id.belvotra.social.models.my_profile_setting.mapper

import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import id.belvotra.social.models.TreeNode
import id.belvotra.social.models.my_profile_setting.network.MyProfileSettingResponse
import id.belvotra.social.models.my_profile_setting.network.SettingNode
import id.belvotra.social.models.my_profile_setting.uimodel.MyProfileSettingsEntity
import id.belvotra.social.models.my_profile_setting.uimodel.SettingActionType
import id.belvotra.social.models.my_profile_setting.uimodel.SettingActions

class MyProfileSettingResponseMapper(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The hierarchy is carried only by parentId, so list order and parent links come straight from
     * the response. A null action leaves the entity's action null rather than Unknown.
     */
    private fun SettingNode.toTreeNodeEntity(): TreeNode<MyProfileSettingsEntity> =
        TreeNode(
            id = id,
            parentId = parentId,
            data = MyProfileSettingsEntity(
                displayText = displayText,
                action = action?.let {
                    transformToSettingActions(
                        action = it,
                        settingNode = this@toTreeNodeEntity
                    )
                },
            )
        )

    /**
     * The string must equal an enum value exactly, so any other spelling falls to Unknown. A
     * missing url or deeplink_url becomes an empty string.
     */
    private fun transformToSettingActions(
        action: String,
        settingNode: SettingNode
    ): SettingActions = when (action) {
        SettingActionType.OPEN_CHILD.value -> SettingActions.OpenChild
        SettingActionType.OPEN_DEEPLINK.value -> SettingActions.OpenDeeplink(
            deeplinkUrl = settingNode.deeplinkUrl.orEmpty()
        )

        SettingActionType.OPEN_WEB.value -> SettingActions.OpenWeb(
            webUrl = settingNode.url.orEmpty()
        )

        else -> SettingActions.Unknown
    }

    suspend fun transformToTreeNodes(
        myProfileSettingResponse: MyProfileSettingResponse?
    ): List<TreeNode<MyProfileSettingsEntity>> = withContext(
        dispatcherProvider.defaultDispatcher()
    ) {
        // settingNodes is non-null, so only a null response reaches the emptyList fallback.
        val initialNode = myProfileSettingResponse?.settingNodes
        initialNode?.map { node->
            node.toTreeNodeEntity()
        } ?: emptyList()
    }
}
