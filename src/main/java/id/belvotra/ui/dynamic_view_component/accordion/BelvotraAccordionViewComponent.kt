/*
 * A dynamic-screen component that wraps a BelvotraAccordion. createView inflates the accordion and
 * seeds it with the stored state. It routes close and collapsed-container clicks to companion
 * handlers, and it adds the root to the given LinearLayout with margins. Each handler flips the
 * accordion's isExpanded and then runs the matching constructor callback. Mapper builds the state
 * from a SectionItemUiModel whose content is accordion JSON; it returns null when parsing yields
 * nothing.
 */
package id.belvotra.ui.dynamic_view_component.accordion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.EventAndMoshiHelpers
import app.binding6.ViewcomponentBelvotraAccordionBinding
import id.belvotra.ui.R
import id.belvotra.ui.dynamic_view_component.accordion.models.dto.AccordionViewComponentDto
import id.belvotra.ui.dynamic_view_component.accordion.models.ui.AccordionViewComponentUiModel
import id.belvotra.ui.dynamic_view_component.models.ui.SectionItemUiModel
import id.belvotra.ui.molecule.BelvotraAccordion.BelvotraAccordionState
import app.click.ScreenUtils
import component.ComponentView

class BelvotraAccordionViewComponent(
    id: String,
    val componentState: BelvotraAccordionViewComponentState,
    expanded: Boolean,
    val context: Context,
    val onClickCloseButtonCallback: () -> Unit,
    val onClickCollapsedContainerCallback: () -> Unit,
) : ComponentView<BelvotraAccordionViewComponent.BelvotraAccordionViewComponentState> {
    /**
     * Holds the value from construction. Toggling the accordion on screen does not change what
     * isExpanded() returns.
     */
    val expanded: Boolean = expanded
    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun createView(
        viewGroup: LinearLayout,
    ): View {
        // viewGroup is only used to resolve layout params here; the root is attached below with
        // its own params.
        val binding = ViewcomponentBelvotraAccordionBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.viewcomponent_belvotra_accordion,
                viewGroup,
                false,
            ),
        )
        val belvotraAccordion = binding.accordion
        // The lambda ignores the accordion's current state and returns the component's stored
        // state.
        belvotraAccordion.setState {
            componentState.belvotraAccordionState
        }
        // Both handlers get this binding, so they change the accordion in this view only, even if
        // createView runs more than once.
        belvotraAccordion.onCloseButtonClick {
            onCloseClick(binding, this@BelvotraAccordionViewComponent)
        }

        belvotraAccordion.onCollapsedContainerClick {
            onCollapseClick(binding, this@BelvotraAccordionViewComponent)
        }

        val rootView = binding.root
        viewGroup.addView(
            rootView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // The margins are 16 dp on the left and right and 8 dp on the top and bottom,
                // converted to pixels in setMargins order (left, top, right, bottom).
                val margin8 = ScreenUtils.dpToPx(8)
                val margin16 = ScreenUtils.dpToPx(16)
                setMargins(margin16, margin8, margin16, margin8)
            },
        )

        return rootView
    }

    companion object {
        /**
         * The state is updated first through a copy with isExpanded inverted; the callback runs
         * after that. Example: an expanded accordion collapses, then
         * onClickCollapsedContainerCallback fires.
         */
        fun onCollapseClick(
            binding: ViewcomponentBelvotraAccordionBinding,
            component: BelvotraAccordionViewComponent,
        ) {
            binding.accordion.state
            binding.accordion.setState {
                copy(isExpanded = !isExpanded)
            }
            component.onClickCollapsedContainerCallback.invoke()
        }

        fun onCloseClick(
            binding: ViewcomponentBelvotraAccordionBinding,
            component: BelvotraAccordionViewComponent,
        ) {
            binding.accordion.state
            // The close handler also inverts isExpanded instead of setting it to false. A close on
            // an expanded accordion collapses it, but a close on a collapsed one expands it.
            binding.accordion.setState {
                copy(isExpanded = !isExpanded)
            }
            component.onClickCloseButtonCallback.invoke()
        }
    }

    data class BelvotraAccordionViewComponentState(
        val belvotraAccordionState: BelvotraAccordionState,
    ) {
        override fun toString(): String {
            return "BelvotraAccordionViewComponentState(belvotraAccordionState=$belvotraAccordionState)"
        }
    }

    object Mapper {
        /**
         * A new Moshi instance is built on each call, and content is parsed as
         * AccordionViewComponentDto. A JSON null gives null here, while malformed JSON makes
         * fromJson throw. The section's isFocused becomes the initial isExpanded.
         */
        fun SectionItemUiModel.mapToState(): BelvotraAccordionViewComponentState? {
            val accordion = EventAndMoshiHelpers.newMoshiBuilder().build()
                .adapter(AccordionViewComponentDto::class.java)
                .fromJson(this.content)
                ?.let { AccordionViewComponentUiModel(it.closeButtonText, it.title, it.content) }
                ?: return null

            // The title is shown in bold
            return BelvotraAccordionViewComponentState(
                BelvotraAccordionState(
                    title = buildString {
                        // Example: the title Terms becomes <b>Terms</b>.
                        append("<b>")
                        append(accordion.title)
                        append("</b>")
                    }.toString(),
                    content = accordion.content,
                    closeButtonText = accordion.closeButtonText,
                    isExpanded = this.isFocused,
                )
            )
        }
    }
}
