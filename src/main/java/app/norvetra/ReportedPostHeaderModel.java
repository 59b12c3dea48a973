/*
 * Supplies an Epoxy list item whose ReportedPostHeaderView is created in code instead of inflated
 * from a layout. A caller gives the model its fixed string id through withHeaderId and adds it to
 * an EpoxyController. From then on, the pre-bind and post-bind hooks check that the model was not
 * altered. The model holds no fields of its own, so equality and hashing rest on the base model
 * alone.
 */
package app.norvetra;

import android.support.v4.media.StringBuilderAndTableHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import id.belvotra.social.feature.norvetra.presentation.reportedpost.ReportedPostHeaderView;

public final class ReportedPostHeaderModel extends EpoxyModel implements GeneratedModel<ReportedPostHeaderView> {
    /**
     * Returns the total span count it is passed, so the header fills a whole grid row. With 3
     * spans per row it answers 3 at every position.
     */
    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The header stretches to the parent's width and takes only the height its content needs.
     */
    @Override
    public final View buildView(ViewGroup parent) {
        ReportedPostHeaderView view = new ReportedPostHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final void bind(Object obj, EpoxyModel previousModel) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
        if (!(previousModel instanceof ReportedPostHeaderModel)) {
        }
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, ReportedPostHeaderView obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ReportedPostHeaderView obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final String toString() {
        return StringBuilderAndTableHelpers.newStringBuilder("ReportedPostHeaderViewModel_{}").append(super.toString()).toString();
    }

    @Override
    public final void unbind(Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
    }

    /**
     * Equal when the other object is this class and the base model's state matches; there are no
     * further fields to compare.
     */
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

    /**
     * Built only from the base hash times 31 four times (923521), which keeps it consistent with
     * equals. A base hash of 2 gives 1847042.
     */
    @Override
    public final int hashCode() {
        return (((super.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final void bind(Object obj) {
        ReportedPostHeaderView view = (ReportedPostHeaderView) obj;
    }

    /**
     * Uses one constant string id, so every header built this way is the same item to Epoxy's
     * diffing.
     */
    public final ReportedPostHeaderModel withHeaderId() {
        id("reported_posts_header");
        return this;
    }
}
