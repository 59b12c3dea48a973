package dependency

import app.dynamic.sections.FocusedItemsSourceImpl
import app.referral3.SectionRepository
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the about-referral page sections over the section repository that [provider] gives;
 * [index] is the binding's number in the component (10).
 */
class IndexedProvider(private val provider: Provider<*>, val index: Int) : Factory<Any> {
    override fun get(): Any = FocusedItemsSourceImpl(provider.get() as SectionRepository)
}
