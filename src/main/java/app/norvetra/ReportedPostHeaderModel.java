package app.norvetra;

import android.support.v4.media.j_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;

import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostHeaderView;

/**
 * Header row for reported posts. It has no fields of its own, so equality and hashing rest only on
 * the superclass.
 */
public final class ReportedPostHeaderModel extends s_2 implements v_2<ReportedPostHeaderView> {
    @Override
    public final int l(int i) {
        return i;
    }

    @Override
    public final int m() {
        return 0;
    }

    @Override
    public final int k() {
        // The view is built in code by j, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final View j(RecyclerView parent) {
        ReportedPostHeaderView view = new ReportedPostHeaderView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the list's width and its
        // height fits its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final void g(s_2 previousModel, Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
        if (!(previousModel instanceof ReportedPostHeaderModel)) {
        }
    }

    @Override
    public final s_2 n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public final void c(Object obj, int position) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
        v(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void d(int position, Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
        v(position, "The model was changed during the bind call.");
    }

    @Override
    public final void e(n_2 controller) {
        controller.addInternal(this);
        f(controller);
    }

    @Override
    public final String toString() {
        return j_2.h("ReportedPostHeaderViewModel_{}").append(super.toString()).toString();
    }

    @Override
    public final void u(Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportedPostHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((ReportedPostHeaderModel) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the superclass hash contributes, scaled by 31^4. A super hash of 2 gives 1,847,042,
        // and overflow wraps silently.
        return (((super.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final void h(Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
    }

    /**
     * Always passes the same literal, and returns this so calls can be chained.
     */
    public final ReportedPostHeaderModel withHeaderId() {
        p("reported_posts_header");
        return this;
    }
}
