/*
 * Binds a section list layout. bind finds the content group, recycler, section name and shimmer
 * children under the given view, checking them in that order and failing on the first one that is
 * absent.
 */
package app.selfhelp.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.belvotra.selfhelp.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class SectionListBinding implements androidx.viewbinding.ViewBinding {
   public final Group group;
   public final RecyclerView recycler;
   public final MsTextView sectionName;
   public final ShimmerFrameLayout shimmer;
   public final View root;

   public SectionListBinding(View root, Group group, RecyclerView recycler, MsTextView sectionName, ShimmerFrameLayout shimmer) {
      this.root = root;
      this.group = group;
      this.recycler = recycler;
      this.sectionName = sectionName;
      this.shimmer = shimmer;
   }

   public static SectionListBinding bind(View view) {
      // Each lookup overwrites id before searching, so the thrown message names the missing child;
      // if only the shimmer is absent, it names shimmer_list.
      int id = R.id.group_content;
      Group group = (Group)ViewBindings.findChildViewById(view, id);
      if (group != null) {
         id = R.id.recycler_important_info_list;
         RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (recycler != null) {
            id = R.id.section_name;
            MsTextView sectionName = (MsTextView)ViewBindings.findChildViewById(view, id);
            if (sectionName != null) {
               id = R.id.shimmer_list;
               ShimmerFrameLayout shimmer = (ShimmerFrameLayout)ViewBindings.findChildViewById(view, id);
               if (shimmer != null) {
                  // The root is stored as a plain View without a cast, so any view type can serve
                  // as the root.
                  return new SectionListBinding(view, group, recycler, sectionName, shimmer);
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final View getRoot() {
      // Returns the same view that was passed to bind.
      return this.root;
   }
}
