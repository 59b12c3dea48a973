/*
 * Carries an accordion's close-button text, title and content for display, and can be parcelled
 * between components.
 */
package id.belvotra.ui.dynamic_view_component.accordion.models.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccordionViewComponentUiModel(
  val closeButtonText: String,
  val title: String,
  val content: String
) : Parcelable
