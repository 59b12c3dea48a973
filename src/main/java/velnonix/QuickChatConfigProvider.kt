/*
 * Supplies the quick chat messages and whether the landing page shows them.
 */
package velnonix

import app.mapping.ApiResult

interface QuickChatConfigProvider {
    val quickChatList: ApiResult<List<String>>

    val isQuickChatListVisibleOnLandingPage: Boolean
}
