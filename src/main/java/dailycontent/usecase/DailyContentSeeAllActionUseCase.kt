package dailycontent.usecase

import config.RemoteConfig
import id.belvotra.dailycontent.domain.model.DailyContentSeeAllAction
import java.util.Locale

internal class DailyContentSeeAllActionUseCase(
    private val remoteConfig: RemoteConfig,
) : GetDailyContentSeeAllActionTypeUseCase {

    override operator fun invoke(): DailyContentSeeAllAction {
        // Uppercased so a config value in any case can still match an uppercase enum constant
        // name.
        val actionTypeString = remoteConfig
            .getString(REMOTE_CONFIG_KEY)
            .uppercase(Locale.ROOT)

        for (type in DailyContentSeeAllAction.values()) {
            if (type.name == actionTypeString) {
                return type
            }
        }

        // Values that match no constant name yield UNKNOWN instead of throwing, unlike valueOf.
        return DailyContentSeeAllAction.UNKNOWN
    }

    companion object {
        private const val REMOTE_CONFIG_KEY = "daily_content_see_all_action_type"
    }
}
