/*
 * Binds an inflated accordion layout to typed fields. bind looks up seven required children of the
 * given root by resource id, one at a time, and hands them with the root to the constructor.
 * Before each lookup the id is stored in one shared local. When a child is absent, the code leaves
 * the labeled block and puts that id's resource name into a NullPointerException. The result holds
 * final references only, and getRoot returns the view that was passed in, kept as a plain View.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;
import id.belvotra.ui.molecule.MsTextView2;

public final class AccordionBinding implements ViewBinding {
  public final View rootView;

  /**
   * The binding only holds these views; nothing here changes their visibility or content.
   */
  public final LinearLayout collapsedContainer;

  public final ConstraintLayout expandedContainer;

  public final AppCompatImageView imageViewAccordionCloseButtonIcon;

  public final MsTextView textViewAccordionCloseButton;

  public final MsTextView2 textViewAccordionContent;

  public final MsTextView2 textViewAccordionTitleCollapsed;

  public final MsTextView2 textViewAccordionTitleExpanded;

  public AccordionBinding(View rootView, LinearLayout collapsedContainer,
      ConstraintLayout expandedContainer,
      AppCompatImageView imageViewAccordionCloseButtonIcon,
      MsTextView textViewAccordionCloseButton,
      MsTextView2 textViewAccordionContent,
      MsTextView2 textViewAccordionTitleCollapsed,
      MsTextView2 textViewAccordionTitleExpanded) {
    this.rootView = rootView;
    this.collapsedContainer = collapsedContainer;
    this.expandedContainer = expandedContainer;
    this.imageViewAccordionCloseButtonIcon = imageViewAccordionCloseButtonIcon;
    this.textViewAccordionCloseButton = textViewAccordionCloseButton;
    this.textViewAccordionContent = textViewAccordionContent;
    this.textViewAccordionTitleCollapsed = textViewAccordionTitleCollapsed;
    this.textViewAccordionTitleExpanded = textViewAccordionTitleExpanded;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order: collapsedContainer, expandedContainer, the close
   * icon, the close text, the content, then the collapsed and expanded titles. The first one for
   * which findChildViewById returns null ends the search, so later ids are never checked.
   */
  public static AccordionBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.collapsedContainer;
      // A view that has this id but another class fails the cast with ClassCastException instead
      // of producing the missing-view error.
      LinearLayout collapsedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.expandedContainer;
      ConstraintLayout expandedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAccordionCloseButtonIcon;
      AppCompatImageView imageViewAccordionCloseButtonIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAccordionCloseButtonIcon == null) {
        break missingId;
      }

      id = R.id.textViewAccordionCloseButton;
      MsTextView textViewAccordionCloseButton = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAccordionCloseButton == null) {
        break missingId;
      }

      id = R.id.textViewAccordionContent;
      MsTextView2 textViewAccordionContent = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
      if (textViewAccordionContent == null) {
        break missingId;
      }

      id = R.id.textViewAccordionTitleCollapsed;
      MsTextView2 textViewAccordionTitleCollapsed = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
      if (textViewAccordionTitleCollapsed == null) {
        break missingId;
      }

      id = R.id.textViewAccordionTitleExpanded;
      MsTextView2 textViewAccordionTitleExpanded = (MsTextView2) ViewBindings.findChildViewById(rootView, id);
      if (textViewAccordionTitleExpanded == null) {
        break missingId;
      }

      return new AccordionBinding(rootView, collapsedContainer, expandedContainer,
          imageViewAccordionCloseButtonIcon, textViewAccordionCloseButton, textViewAccordionContent,
          textViewAccordionTitleCollapsed, textViewAccordionTitleExpanded);
    }
    // Reached only through a break. Example: if expandedContainer is absent, id still equals
    // R.id.expandedContainer, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
