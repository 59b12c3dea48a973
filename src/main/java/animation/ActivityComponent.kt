package animation

import id.belvotra.autopost.presentation.AutoPostMainActivity
import id.belvotra.autopost.presentation.caption.ChooseCaptionActivity
import id.belvotra.autopost.presentation.createtemplate.CreateTemplateActivity

/**
 * The auto-post screens' injector. The screens reach it by casting the tracking component
 * (ComponentProvider.provideTrackingComponent), so that component must implement it.
 */
interface ActivityComponent {
    fun inject(activity: AutoPostMainActivity)

    fun inject(activity: ChooseCaptionActivity)

    fun inject(activity: CreateTemplateActivity)
}
