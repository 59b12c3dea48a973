/*
 * Binds the dashboard layout to typed fields. inflate creates the view tree without attaching it
 * through the inflater, then hands the root to bind. bind looks up sixteen children by ID and
 * builds sub-bindings for the two included layouts. It passes thirteen views or bindings to the
 * constructor together with the root. Lookups run in a fixed order and stop at the first absent
 * ID, which is reported by resource name in a NullPointerException.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.DisableView;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.organisms.BelvotraChipFilter;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;
import id.belvotra.xarisanv2.presentation.ui.PossibleIncomeExpandableView;


public final class GarveroDashboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding for the included catalog layout, built by CatalogMenuBinding.bind from the view
     * found as garveroDashboardCatalogView. The view itself is not stored.
     */
    @NonNull
    public final CatalogMenuBinding garveroDashboardCatalog;

    @NonNull
    public final ConstraintLayout garveroGroupListShimmer;

    @NonNull
    public final BelvotraChipFilter chipGroupStatus;

    @NonNull
    public final MsButton createGarveroGroupButton;

    @NonNull
    public final RelativeLayout layBottomButton;

    @NonNull
    public final BelvotraFloatingButton belvotraFloatingButton;

    @NonNull
    public final RecyclerView rvGarveroList;

    @NonNull
    public final MsStateView stateView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MsTextView titleStatusFilter;

    @NonNull
    public final MsCompoundToolbar toolbar;

    /**
     * Holds the ErrorStateBinding made from the included viewEmptyList view, rather than that view
     * itself.
     */
    @NonNull
    public final ErrorStateBinding viewEmptyList;

    @NonNull
    public final PossibleIncomeExpandableView viewPossibleIncome;

    /**
     * Stores the arguments as given, with no checks. Only bind ensures that they were all found in
     * the same view tree.
     */
    public GarveroDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CatalogMenuBinding garveroDashboardCatalog,
            @NonNull ConstraintLayout garveroGroupListShimmer,
            @NonNull BelvotraChipFilter chipGroupStatus,
            @NonNull MsButton createGarveroGroupButton,
            @NonNull RelativeLayout layBottomButton,
            @NonNull BelvotraFloatingButton belvotraFloatingButton,
            @NonNull RecyclerView rvGarveroList, @NonNull MsStateView stateView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MsTextView titleStatusFilter,
            @NonNull MsCompoundToolbar toolbar, @NonNull ErrorStateBinding viewEmptyList,
            @NonNull PossibleIncomeExpandableView viewPossibleIncome) {
        this.rootView = rootView;
        this.garveroDashboardCatalog = garveroDashboardCatalog;
        this.garveroGroupListShimmer = garveroGroupListShimmer;
        this.chipGroupStatus = chipGroupStatus;
        this.createGarveroGroupButton = createGarveroGroupButton;
        this.layBottomButton = layBottomButton;
        this.belvotraFloatingButton = belvotraFloatingButton;
        this.rvGarveroList = rvGarveroList;
        this.stateView = stateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleStatusFilter = titleStatusFilter;
        this.toolbar = toolbar;
        this.viewEmptyList = viewEmptyList;
        this.viewPossibleIncome = viewPossibleIncome;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GarveroDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching the root; addView then attaches it when asked. parent is @Nullable,
        // but attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.xarisanv2_fragment_garvero_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GarveroDashboardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // appbarLayoutGarveroDashboard, disableView and shadowBottomLayout are required for
            // bind to succeed but are not stored in any field.
            id = R.id.appbarLayoutGarveroDashboard;
            AppBarLayout appbarLayoutGarveroDashboard = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayoutGarveroDashboard == null) {
                break missingId;
            }

            id = R.id.garveroDashboardCatalogView;
            // Typed as a plain View because only its ID is checked here. The included layout's
            // contents are handled by CatalogMenuBinding.bind on the next line.
            View garveroDashboardCatalogView = ViewBindings.findChildViewById(rootView, id);
            if (garveroDashboardCatalogView == null) {
                break missingId;
            }
            // Runs before the remaining lookups. Any exception from the included catalog layout
            // therefore surfaces from this call before later top-level IDs, such as
            // garveroGroupListShimmer, are checked.
            CatalogMenuBinding garveroDashboardCatalog = CatalogMenuBinding.bind(garveroDashboardCatalogView);

            id = R.id.garveroGroupListShimmer;
            ConstraintLayout garveroGroupListShimmer = ViewBindings.findChildViewById(rootView, id);
            if (garveroGroupListShimmer == null) {
                break missingId;
            }

            id = R.id.chipGroupStatus;
            BelvotraChipFilter chipGroupStatus = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupStatus == null) {
                break missingId;
            }

            id = R.id.createGarveroGroupButton;
            MsButton createGarveroGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (createGarveroGroupButton == null) {
                break missingId;
            }

            id = R.id.disableView;
            // Found and type-checked by the assignment, then dropped. A view with this ID but of
            // another class would throw ClassCastException rather than take the missing-ID path.
            DisableView disableView = ViewBindings.findChildViewById(rootView, id);
            if (disableView == null) {
                break missingId;
            }

            id = R.id.layBottomButton;
            RelativeLayout layBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (layBottomButton == null) {
                break missingId;
            }

            id = R.id.belvotraFloatingButton;
            BelvotraFloatingButton belvotraFloatingButton = ViewBindings.findChildViewById(rootView, id);
            if (belvotraFloatingButton == null) {
                break missingId;
            }

            id = R.id.rvGarveroList;
            RecyclerView rvGarveroList = ViewBindings.findChildViewById(rootView, id);
            if (rvGarveroList == null) {
                break missingId;
            }

            id = R.id.shadowBottomLayout;
            View shadowBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowBottomLayout == null) {
                break missingId;
            }

            id = R.id.stateView;
            MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleStatusFilter;
            MsTextView titleStatusFilter = ViewBindings.findChildViewById(rootView, id);
            if (titleStatusFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewEmptyList;
            // Same pattern as the catalog include: the ID's presence is checked first, then
            // ErrorStateBinding.bind wraps the view. The raw view stays a local, and only the
            // binding is passed on.
            View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyList == null) {
                break missingId;
            }
            ErrorStateBinding binding_viewEmptyList = ErrorStateBinding.bind(viewEmptyList);

            id = R.id.viewPossibleIncome;
            // Last lookup; reaching the return means all sixteen IDs resolved.
            PossibleIncomeExpandableView viewPossibleIncome = ViewBindings.findChildViewById(rootView, id);
            if (viewPossibleIncome == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The root cast requires a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new GarveroDashboardBinding((ConstraintLayout) rootView, garveroDashboardCatalog,
                    garveroGroupListShimmer, chipGroupStatus, createGarveroGroupButton,
                    layBottomButton, belvotraFloatingButton, rvGarveroList, stateView,
                    swipeRefreshLayout, titleStatusFilter, toolbar, binding_viewEmptyList,
                    viewPossibleIncome);
        }
        // id still holds the last ID tried, the one that came back null. Example: if every lookup
        // through layBottomButton succeeds and belvotraFloatingButton is absent, the break leaves
        // id at R.id.belvotraFloatingButton. The message then ends with that resource's name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
