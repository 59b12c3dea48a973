package id.belvotra.dailycontent.presentation.dashboard.mission

import android.util.Log

/**
 * Debug log of the daily content screens' click actions: which action, from which source.
 */
internal object DailyContentLogger {
    enum class ActionId { CLICK_BUTTON_DALAM_PESAN_REWARD_POINT }

    enum class EventSource { CHAT }

    fun logClickAction(actionId: ActionId, eventSource: EventSource) {
        Log.d("DailyContent", "${actionId.name} from ${eventSource.name}")
    }
}
