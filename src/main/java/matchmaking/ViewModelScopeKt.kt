package matchmaking

/**
 * The module that ApiProviderFactory is handed for its matchmaking/nudge API branch (id 2); a tag
 * with no members, like the other component modules.
 */
open class ViewModelScopeKt
