package id.belvotra.xarisanv2.presentation.page.announcement

import android.os.Bundle
import androidx.navigation.NavArgs
import id.belvotra.xarisanv2.domain.model.SequenceDetailArgs

/**
 * Navigation arguments of WinnerAnnouncementFragment: the sequence whose winner is shown (null
 * shows the empty state) and whether the draw animation starts by itself.
 */
data class WinnerAnnouncementFragmentArgs(
    val sequenceDetailArgs: SequenceDetailArgs?,
    val autoStartAnimation: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("sequenceDetailArgs", sequenceDetailArgs)
        putBoolean("autoStartAnimation", autoStartAnimation)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinnerAnnouncementFragmentArgs {
            bundle.classLoader = WinnerAnnouncementFragmentArgs::class.java.classLoader
            return WinnerAnnouncementFragmentArgs(
                bundle.getParcelable("sequenceDetailArgs"),
                bundle.getBoolean("autoStartAnimation", false)
            )
        }
    }
}
