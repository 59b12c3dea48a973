/*
 * Epoxy model that feeds a header image resource, header text and a banner click listener into a
 * HeaderView built in code. Setters call onMutation() before writing so Epoxy can check for
 * changes made after the model was added. bind(Object) pushes every field, and bind(Object,
 * EpoxyModel) pushes only fields that differ from the previous model. handlePostBind then renders
 * from the values the view now holds, and addTo() accepts the model only after
 * setupHeaderTextValue() has run.
 */
package app.social.epoxy;

import android.support.v4.media.StringBuilderAndTableHelpers;
import android.support.v4.media.session.BlendLogAndViewModelHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import id.belvotra.social.feature.norvetra.presentation.epoxy.model.HeaderView;

import java.util.BitSet;

public final class HeaderViewModel extends EpoxyModel implements GeneratedModel<HeaderView> {

    /**
     * Only bit 2 is used here. It records that header text was set, and addTo() requires it.
     */
    public final BitSet assignedAttributes = new BitSet(4);

    /**
     * Passed straight to setupHeaderImage, so null reaches the view unchanged; equals() and
     * hashCode() compare it by value.
     */
    public Integer headerImageRes = null;

    /**
     * Each model holds one StringAttributeData; setupHeaderTextValue() changes its value in place
     * rather than replacing the object, and the bind methods resolve it with the view's Context.
     */
    public StringAttributeData headerText = new StringAttributeData();

    /**
     * Optional; equals() and the diffing bind look only at whether it is null.
     */
    public View.OnClickListener bannerClickListener = null;

    public final HeaderViewModel headerImageRes(Integer headerImageRes) {
        onMutation();
        this.headerImageRes = headerImageRes;
        return this;
    }

    public final HeaderViewModel bannerClickListener(View.OnClickListener bannerClickListener) {
        onMutation();
        this.bannerClickListener = bannerClickListener;
        return this;
    }

    /**
     * Runs before binding and checks that the model still matches the state it had when added,
     * failing with the given message otherwise.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void handlePreBind(EpoxyViewHolder holder, HeaderView obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Works only from the view's own getters: the image is set when non-null, and non-empty text
     * is shown with an optional color and made VISIBLE, while empty text hides the label with
     * GONE. For example, a view with empty header text and a null image ends with tvBannerText
     * GONE and the image untouched.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void handlePostBind(HeaderView obj, int i) {
        HeaderView headerView = obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
        headerView.getClass();
        try {
            if (headerView.getHeaderImage() != null) {
                headerView.getBinding().ivBannerImage.setImageResource(headerView.getHeaderImage().intValue());
            }
            if (headerView.getHeaderText().length() > 0) {
                headerView.getBinding().tvBannerText.setText(headerView.getHeaderText());
                if (headerView.getHeaderTextColor() != null) {
                    headerView.getBinding().tvBannerText.setTextColor(ContextCompat.getColor(headerView.getContext(), headerView.getHeaderTextColor().intValue()));
                }
                headerView.getBinding().tvBannerText.setVisibility(View.VISIBLE);
                return;
            }
            headerView.getBinding().tvBannerText.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any exception during rendering is caught and logged, so a failed resource lookup
            // does not abort the bind; a null message becomes an empty string first.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            BlendLogAndViewModelHelpers.logDebug(message, "msg", "MSA_ERROR", "tag", message, "msg");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setupHeaderText");
        }
    }

    /**
     * Compares base model state through super.equals, then the image as an Integer and the text
     * with StringAttributeData.equals. For example, two models with image 7, the same text and
     * different non-null listeners are equal.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HeaderViewModel headerViewModel = (HeaderViewModel) o;
        headerViewModel.getClass();
        Integer num = this.headerImageRes;
        if (num == null ? headerViewModel.headerImageRes != null : !num.equals(headerViewModel.headerImageRes)) {
            return false;
        }
        StringAttributeData text = this.headerText;
        if (text == null ? headerViewModel.headerText != null : !text.equals(headerViewModel.headerText)) {
            return false;
        }
        // Listeners match on presence only, which agrees with hashCode() and bind(Object, EpoxyModel).
        return (this.bannerClickListener == null) == (headerViewModel.bannerClickListener == null);
    }

    /**
     * Diffs against the previous model: the listener is re-applied only when its presence changes,
     * the image only when the Integer differs, and the text only when StringAttributeData differs.
     * On this path the text color is not reset.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object obj, EpoxyModel previousModel) {
        HeaderView headerView = (HeaderView) obj;
        // With no earlier HeaderViewModel to diff against, every property is applied, as in bind(Object).
        if (!(previousModel instanceof HeaderViewModel)) {
            headerView.onBannerClick(this.bannerClickListener);
            Integer num = this.headerImageRes;
            StringAttributeData text = this.headerText;
            headerView.setupHeaderImage(num);
            headerView.setupHeaderText(text.toString(headerView.getContext()));
            headerView.setupHeaderTextColor(null);
            return;
        }
        HeaderViewModel headerViewModel = (HeaderViewModel) previousModel;
        View.OnClickListener onClickListener = this.bannerClickListener;
        if ((onClickListener == null) != (headerViewModel.bannerClickListener == null)) {
            headerView.onBannerClick(onClickListener);
        }
        Integer num2 = this.headerImageRes;
        // Example: a previous image of null and a current image of 7 evaluates 7.equals(null) as
        // false, so setupHeaderImage(7) runs; when both are null the call is skipped.
        if (num2 != null ? !num2.equals(headerViewModel.headerImageRes) : headerViewModel.headerImageRes != null) {
            headerView.setupHeaderImage(this.headerImageRes);
        }
        StringAttributeData currentText = this.headerText;
        StringAttributeData previousText = headerViewModel.headerText;
        if (currentText != null ? currentText.equals(previousText) : previousText == null) {
            return;
        }
        headerView.setupHeaderText(this.headerText.toString(headerView.getContext()));
    }

    /**
     * Full bind used when there is no previous model: all three fields go to the view, and the
     * text color is reset to null each time.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void bind(Object obj) {
        HeaderView headerView = (HeaderView) obj;
        headerView.onBannerClick(this.bannerClickListener);
        Integer num = this.headerImageRes;
        StringAttributeData text = this.headerText;
        headerView.setupHeaderImage(num);
        headerView.setupHeaderText(text.toString(headerView.getContext()));
        headerView.setupHeaderTextColor(null);
    }

    /**
     * Each field is folded in with a multiplier of 31. The constant 0 terms add nothing but keep
     * the image and text at fixed positions, and the listener adds only 1 or 0, which keeps
     * hashCode consistent with equals().
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int hashCode() {
        int m = super.hashCode() * 31;
        Integer num = this.headerImageRes;
        int i = ((((((m + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (num != null ? num.hashCode() : 0)) * 31 + 0) * 31;
        StringAttributeData text = this.headerText;
        return ((i + (text != null ? text.hashCode() : 0)) * 31) + (this.bannerClickListener != null ? 1 : 0);
    }

    /**
     * Creates the view in the parent's Context with full width and wrap-content height;
     * MarginLayoutParams lets margins apply.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final View buildView(ViewGroup recyclerView) {
        HeaderView headerView = new HeaderView(recyclerView.getContext());
        headerView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getDefaultLayout() {
        // Views are created in buildView(), so there is no layout resource id.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the first argument, which Epoxy passes as the total span count, so the header fills
     * a whole grid row.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * A fixed type is returned because getDefaultLayout() throws and so cannot supply a layout id.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final int getViewType() {
        return 0;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public final String toString() {
        StringBuilder h = StringBuilderAndTableHelpers.newStringBuilder("HeaderViewModel_{setupHeaderImage_Integer=");
        h.append(this.headerImageRes);
        h.append(", setupHeaderTextColor_Integer=");
        h.append((Object) null);
        h.append(", setupHeaderText_StringAttributeData=");
        h.append(this.headerText);
        h.append(", onBannerClick_OnClickListener=");
        h.append(this.bannerClickListener);
        h.append("}");
        h.append(super.toString());
        return h.toString();
    }

    /**
     * Only the click listener is cleared, so a recycled view cannot fire the old handler; the
     * image and text stay until the next bind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public final void unbind(Object obj) {
        ((HeaderView) obj).onBannerClick(null);
    }

    /**
     * onMutation() runs before bit 2 is set and before the text is cleared in place. Afterwards addTo() accepts
     * the model.
     */
    public final HeaderViewModel setupHeaderTextValue() {
        onMutation();
        this.assignedAttributes.set(2);
        StringAttributeData text = this.headerText;
        text.setValue("");
        return this;
    }
}
