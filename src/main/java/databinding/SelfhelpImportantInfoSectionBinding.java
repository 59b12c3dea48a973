/*
 * Binds the important-info section's title, list, content group and placeholder view to typed
 * fields. bind searches the children of the view it is given and requires all four of them. It
 * keeps that view uncast as the root, so getRoot returns exactly the view passed to bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.selfhelp.R;
import id.belvotra.ui.MsTextView;

/**
 * Views of the important-info section (selfhelp_important_info_section, merged into the section
 * view): its title and list, the group that holds them, and the loading placeholder.
 */
public final class SelfhelpImportantInfoSectionBinding implements ViewBinding {
  /**
   * This is typed as a plain View because bind stores the given view without a cast, so a root of
   * any view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MsTextView sectionName;

  @NonNull
  public final View shimmerList;

  private SelfhelpImportantInfoSectionBinding(@NonNull View rootView, @NonNull Group groupContent,
      @NonNull RecyclerView recycler, @NonNull MsTextView sectionName, @NonNull View shimmerList) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.recycler = recycler;
    this.sectionName = sectionName;
    this.shimmerList = shimmerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfhelpImportantInfoSectionBinding bind(@NonNull View rootView) {
    // Each lookup returns null when no child has that id. The four results are checked together
    // below, so one absent view fails the whole bind with a message that names only the layout.
    Group groupContent = ViewBindings.findChildViewById(rootView, R.id.group_content);
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    MsTextView sectionName = ViewBindings.findChildViewById(rootView, R.id.section_name);
    View shimmerList = ViewBindings.findChildViewById(rootView, R.id.shimmer_list);
    if (groupContent == null || recycler == null || sectionName == null || shimmerList == null) {
      throw new NullPointerException("Missing required view in selfhelp_important_info_section");
    }
    return new SelfhelpImportantInfoSectionBinding(rootView, groupContent, recycler, sectionName,
        shimmerList);
  }
}
