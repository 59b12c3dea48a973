/*
 * Binds the course list screen's RecyclerView and toolbar. inflate builds the layout against the
 * parent without attaching it, adds it by hand when attachToParent is set, and binds it. bind
 * checks the list first, then the toolbar, and casts the root to ConstraintLayout only when both
 * exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xstudy_room.R;

import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

/**
 * View binding of xstudyroom_fragment_course_list: the study room's toolbar and course list.
 */
public final class XstudyroomFragmentCourseListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final MsCompoundToolbar toolbar;

    public XstudyroomFragmentCourseListBinding(ConstraintLayout rootView, RecyclerView recyclerView, MsCompoundToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * There is no overload without a parent. When attachToParent is true the parent must be
     * non-null, because addView is called on it.
     */
    public static XstudyroomFragmentCourseListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xstudyroom_fragment_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static XstudyroomFragmentCourseListBinding bind(View rootView) {
        // id is updated before each lookup, so the throw below names the first absent view. For
        // example, a found list and an absent toolbar leave id at R.id.toolbar.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new XstudyroomFragmentCourseListBinding((ConstraintLayout) rootView, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
