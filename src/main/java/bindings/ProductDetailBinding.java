/*
 * Holds typed references to the views of the product detail screen so that callers reach them
 * through fields instead of repeated id searches. The two inflate methods build the view tree from
 * R.layout.xarisanv2_fragment_product_detail and pass its root to bind. bind searches that tree
 * for each required id in a fixed order. It casts each match to its view class, or wraps it in a
 * nested binding, and then hands every result to the constructor in a single call. Some ids are
 * only checked for presence and are kept in no field. The first lookup that comes back empty ends
 * the search, and bind throws a NullPointerException naming that id, so an instance is built only
 * after every lookup has succeeded.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xarisanv2.R;
import app.binding7.CtaIllustrationBinding;
import app.binding7.ShimmerItemBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.molecule.MsTextView2;
import id.belvotra.ui.molecule.PromotionProductPriceView;
import id.belvotra.ui.organisms.BelvotraVerticalIconTextButton;
import id.belvotra.ui.widget.BelvotraPromoCountdown;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.NonRewardSKUInfoExpandableView;
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionView;

/**
 * Every field is final and is assigned once in the constructor, so an instance stays tied to the
 * one view tree it was bound from. Inflating or binding again yields a new instance rather than
 * updating this one.
 */
public final class ProductDetailBinding implements ViewBinding {

    /**
     * The layout's top-level view, cast to ConstraintLayout inside bind. getRoot hands out this
     * same object, typed as View as the ViewBinding interface requires.
     */
    public final ConstraintLayout root;

    /**
     * Cast to LinearLayout in bind. If the layout puts a different view class under this id, bind
     * fails with ClassCastException rather than with the missing-view exception.
     */
    public final LinearLayout actionButtonContainer;

    /**
     * This field and the other MsButton fields below are each a direct cast of the view found
     * under the matching id. buttonShareCtaRight is the exception: it is cast to
     * BelvotraVerticalIconTextButton, so an MsButton under that id would fail the cast.
     */
    public final MsButton btnAddItemToWishList;

    public final MsButton btnChooseItem;

    public final MsButton btnCreateGarveroGroup;

    public final MsButton btnGeneralInterest;

    public final MsButton btnBelvotraShopBuy;

    public final MsButton btnBelvotraShopCreateGarvero;

    public final MsButton btnPromoReminder;

    public final MsButton buttonRetryDiscussionSummaryErrorState;

    public final BelvotraVerticalIconTextButton buttonShareCtaRight;

    public final MsButton buttonStartDiscussion;

    /**
     * Holds a nested binding object rather than a view. bind passes the view found under
     * discussionEmptyView to CtaIllustrationBinding.bind and stores the wrapper it returns. The
     * children of that included layout are reached through this object's fields.
     */
    public final CtaIllustrationBinding discussionEmptyView;

    /**
     * These three discussion summary fields are ConstraintLayout Group helpers. Setting the
     * visibility of a Group applies it to every view the Group references, so one call switches a
     * whole error, loaded or loading section.
     */
    public final Group discussionSummaryErrorViewGroup;

    public final Group discussionSummaryLoadedViewGroup;

    public final Group discussionSummaryLoadingViewGroup;

    /**
     * Bound from the snake_case id dots_indicator, while the field name is camelCase. Searching
     * the layout for the field name will therefore not find it.
     */
    public final DotsIndicator dotsIndicator;

    /**
     * The binding holds only the container view. The fragment placed in it is added and replaced
     * through a FragmentManager, not through this class.
     */
    public final FragmentContainerView fragmentProductDescriptionContainer;

    public final FragmentContainerView fragmentProductDiscussionSummaryContainer;

    /**
     * Bound from the camelCase id groupBelvotraShopInfo. The three Group fields after it come from
     * the snake_case ids group_non_reward, group_product_related and group_sla, and the field
     * names turn both styles into camelCase.
     */
    public final Group groupBelvotraShopInfo;

    public final Group groupNonReward;

    public final Group groupProductRelated;

    public final Group groupSla;

    /**
     * Cast to ImageView from imgDropship. It sits alongside textDropshipLabel, which is bound
     * later in bind.
     */
    public final ImageView imgDropship;

    public final MsInfoPanelView infoPanelBelvotraShop;

    /**
     * Filled from a local named shimmerLayout in bind. That local is built by
     * ShimmerItemBinding.bind from the view under layShimmer, so this field holds a binding
     * object, not a view.
     */
    public final ShimmerItemBinding layShimmer;

    public final MsInfoPanelView layoutCommissionDescription;

    public final BelvotraFloatingButton belvotraFloatingButton;

    /**
     * Bound from the snake_case id non_reward_sku_info_expandable_view and cast to the expandable
     * view class from the product detail package.
     */
    public final NonRewardSKUInfoExpandableView nonRewardSkuInfoExpandableView;

    /**
     * Cast to NestedScrollView from productContentContainer. Its scroll position belongs to the
     * view, not to this binding.
     */
    public final NestedScrollView productContentContainer;

    /**
     * Bound from the snake_case id promo_countdown. The field is promoCountdown.
     */
    public final BelvotraPromoCountdown promoCountdown;

    public final PromotionProductPriceView promoPrice;

    /**
     * Kept as a plain View with no cast, so a view of any class under shadowBottomLayout satisfies
     * bind.
     */
    public final View shadowBottomLayout;

    public final SlaDescriptionView slaView;

    public final MsStateView stateView;

    public final MsTextView textDropshipLabel;

    /**
     * The only field typed MsTextView2. An MsTextView placed under this id would fail the cast in
     * bind, whereas every neighbouring text field expects MsTextView.
     */
    public final MsTextView2 textViewProductDescriptionSectionSeeAllButton;

    public final MsTextView textViewProductDescriptionSectionTitle;

    /**
     * Holds the view found under the id toolbar. A separate id, toolbarProductDetail, is checked
     * for presence in bind but has no field.
     */
    public final MsCompoundToolbar toolbar;

    /**
     * The txt fields that follow are each cast to MsTextView from the id with the same name. They
     * are bound in the order declared here, after the toolbar lookups.
     */
    public final MsTextView txtCommissionAmount;

    public final MsTextView txtCommissionState;

    public final MsTextView txtInstallmentAmountStart;

    public final MsTextView txtInstallmentUntil;

    public final MsTextView txtMoreInstallmentAmount;

    public final MsTextView txtPrice;

    public final MsTextView txtProductName;

    public final MsTextView txtSku;

    public final MsTextView txtStockAlert;

    /**
     * A plain View from the snake_case id view_all_area. Like shadowBottomLayout, it is left
     * uncast.
     */
    public final View viewAllArea;

    /**
     * Cast to ViewPager2 from viewPagerSlidingImage, which is the last lookup in bind. It is bound
     * independently of dotsIndicator; nothing in this class connects the two.
     */
    public final ViewPager2 viewPagerSlidingImage;

    /**
     * Only stores its arguments; it performs no lookup or null check of its own. The parameter
     * order must match the argument list at the end of bind exactly. Many neighbouring parameters
     * share a type, such as the runs of MsButton and MsTextView, so a swap would still compile but
     * would wire fields to the wrong views.
     */
    public ProductDetailBinding(ConstraintLayout rootView, LinearLayout actionButtonContainer,
                                MsButton btnAddItemToWishList, MsButton btnChooseItem, MsButton btnCreateGarveroGroup,
                                MsButton btnGeneralInterest, MsButton btnBelvotraShopBuy, MsButton btnBelvotraShopCreateGarvero,
                                MsButton btnPromoReminder, MsButton buttonRetryDiscussionSummaryErrorState, BelvotraVerticalIconTextButton buttonShareCtaRight,
                                MsButton buttonStartDiscussion, CtaIllustrationBinding discussionEmptyView,
                                Group discussionSummaryErrorViewGroup, Group discussionSummaryLoadedViewGroup, Group discussionSummaryLoadingViewGroup,
                                DotsIndicator dotsIndicator, FragmentContainerView fragmentProductDescriptionContainer,
                                FragmentContainerView fragmentProductDiscussionSummaryContainer, Group groupBelvotraShopInfo, Group groupNonReward,
                                Group groupProductRelated, Group groupSla, ImageView imgDropship,
                                MsInfoPanelView infoPanelBelvotraShop, ShimmerItemBinding layShimmer,
                                MsInfoPanelView layoutCommissionDescription, BelvotraFloatingButton belvotraFloatingButton,
                                NonRewardSKUInfoExpandableView nonRewardSkuInfoExpandableView,
                                NestedScrollView productContentContainer, BelvotraPromoCountdown promoCountdown,
                                PromotionProductPriceView promoPrice, View shadowBottomLayout,
                                SlaDescriptionView slaView, MsStateView stateView,
                                MsTextView textDropshipLabel, MsTextView2 textViewProductDescriptionSectionSeeAllButton,
                                MsTextView textViewProductDescriptionSectionTitle, MsCompoundToolbar toolbar,
                                MsTextView txtCommissionAmount, MsTextView txtCommissionState,
                                MsTextView txtInstallmentAmountStart, MsTextView txtInstallmentUntil,
                                MsTextView txtMoreInstallmentAmount, MsTextView txtPrice,
                                MsTextView txtProductName, MsTextView txtSku,
                                MsTextView txtStockAlert, View viewAllArea, ViewPager2 viewPagerSlidingImage) {
        // The rootView parameter becomes root, the same object that getRoot returns.
        this.root = rootView;
        this.actionButtonContainer = actionButtonContainer;
        this.btnAddItemToWishList = btnAddItemToWishList;
        this.btnChooseItem = btnChooseItem;
        this.btnCreateGarveroGroup = btnCreateGarveroGroup;
        this.btnGeneralInterest = btnGeneralInterest;
        this.btnBelvotraShopBuy = btnBelvotraShopBuy;
        this.btnBelvotraShopCreateGarvero = btnBelvotraShopCreateGarvero;
        this.btnPromoReminder = btnPromoReminder;
        this.buttonRetryDiscussionSummaryErrorState = buttonRetryDiscussionSummaryErrorState;
        this.buttonShareCtaRight = buttonShareCtaRight;
        this.buttonStartDiscussion = buttonStartDiscussion;
        this.discussionEmptyView = discussionEmptyView;
        this.discussionSummaryErrorViewGroup = discussionSummaryErrorViewGroup;
        this.discussionSummaryLoadedViewGroup = discussionSummaryLoadedViewGroup;
        this.discussionSummaryLoadingViewGroup = discussionSummaryLoadingViewGroup;
        this.dotsIndicator = dotsIndicator;
        this.fragmentProductDescriptionContainer = fragmentProductDescriptionContainer;
        this.fragmentProductDiscussionSummaryContainer = fragmentProductDiscussionSummaryContainer;
        this.groupBelvotraShopInfo = groupBelvotraShopInfo;
        this.groupNonReward = groupNonReward;
        this.groupProductRelated = groupProductRelated;
        this.groupSla = groupSla;
        this.imgDropship = imgDropship;
        this.infoPanelBelvotraShop = infoPanelBelvotraShop;
        this.layShimmer = layShimmer;
        this.layoutCommissionDescription = layoutCommissionDescription;
        this.belvotraFloatingButton = belvotraFloatingButton;
        this.nonRewardSkuInfoExpandableView = nonRewardSkuInfoExpandableView;
        this.productContentContainer = productContentContainer;
        this.promoCountdown = promoCountdown;
        this.promoPrice = promoPrice;
        this.shadowBottomLayout = shadowBottomLayout;
        this.slaView = slaView;
        this.stateView = stateView;
        this.textDropshipLabel = textDropshipLabel;
        this.textViewProductDescriptionSectionSeeAllButton = textViewProductDescriptionSectionSeeAllButton;
        this.textViewProductDescriptionSectionTitle = textViewProductDescriptionSectionTitle;
        this.toolbar = toolbar;
        this.txtCommissionAmount = txtCommissionAmount;
        this.txtCommissionState = txtCommissionState;
        this.txtInstallmentAmountStart = txtInstallmentAmountStart;
        this.txtInstallmentUntil = txtInstallmentUntil;
        this.txtMoreInstallmentAmount = txtMoreInstallmentAmount;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtSku = txtSku;
        this.txtStockAlert = txtStockAlert;
        this.viewAllArea = viewAllArea;
        this.viewPagerSlidingImage = viewPagerSlidingImage;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. Each call returns the same instance.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent. The layout_ attributes on the layout's root are then not resolved
     * against any parent, and the caller must attach the returned root itself.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, parent.addView throws NullPointerException after inflation has already happened.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when attachment is requested. The
        // parent then only supplies layout params, and inflate returns the layout root rather than
        // the parent. bind needs that layout root as its starting point.
        View root = inflater.inflate(R.layout.xarisanv2_fragment_product_detail, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind throws for a missing view, root has
            // already been added to parent.
            parent.addView(root);
        }
        // Binding starts from the inflated root, not from parent, so every lookup is limited to
        // this layout's own tree.
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains the required ids, including one that other code has
     * already inflated. rootView must also be a ConstraintLayout, but that cast runs partway
     * through, only after every lookup through promoPrice has succeeded.
     */
    public static ProductDetailBinding bind(View rootView) {

        // Declared outside the labeled block so the code after the block can read it. Every step
        // assigns it just before its lookup, so after any break it holds the id whose lookup
        // failed.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Each step follows the same pattern: record the id, search with
            // ViewBindings.findChildViewById, and break on null. Because the order is fixed, only
            // the first absent view is reported. For example, with both actionButtonContainer and
            // toolbar missing, the message names actionButtonContainer and the toolbar check never
            // runs.
            id = R.id.actionButtonContainer;
            // findChildViewById returns null rather than throwing when no view under rootView
            // carries the id. That null is what drives the break.
            View viewActionButtonContainer = ViewBindings.findChildViewById(rootView, R.id.actionButtonContainer);
            if (viewActionButtonContainer == null) {
                break missingId;
            }

            // The cast comes only after the null check. A missing view produces the descriptive
            // exception at the end of bind, while a view of the wrong class throws
            // ClassCastException here.
            LinearLayout actionButtonContainer = (LinearLayout) viewActionButtonContainer;

            // This id and the next two, barrier_sliding_image_and_related_view and
            // bgCommissionSection, are presence checks only. bind fails without them, yet no local
            // is cast from them and no field stores them.
            id = R.id.barrierProductDiscussionTitleSection;
            View viewBarrierProductDiscussionTitleSection = ViewBindings.findChildViewById(rootView, R.id.barrierProductDiscussionTitleSection);
            if (viewBarrierProductDiscussionTitleSection == null) {
                break missingId;
            }

            id = R.id.barrier_sliding_image_and_related_view;
            View viewBarrierSlidingImageAndRelatedView = ViewBindings.findChildViewById(rootView, R.id.barrier_sliding_image_and_related_view);
            if (viewBarrierSlidingImageAndRelatedView == null) {
                break missingId;
            }

            id = R.id.bgCommissionSection;
            View viewBgCommissionSection = ViewBindings.findChildViewById(rootView, R.id.bgCommissionSection);
            if (viewBgCommissionSection == null) {
                break missingId;
            }

            // From here on, most steps add a cast to the field's type. The cast local, not the raw
            // View, is what reaches the constructor.
            id = R.id.btnAddItemToWishList;
            View viewBtnAddItemToWishList = ViewBindings.findChildViewById(rootView, R.id.btnAddItemToWishList);
            if (viewBtnAddItemToWishList == null) {
                break missingId;
            }

            MsButton btnAddItemToWishList = (MsButton) viewBtnAddItemToWishList;

            id = R.id.btnChooseItem;
            View viewBtnChooseItem = ViewBindings.findChildViewById(rootView, R.id.btnChooseItem);
            if (viewBtnChooseItem == null) {
                break missingId;
            }

            MsButton btnChooseItem = (MsButton) viewBtnChooseItem;

            id = R.id.btnCreateGarveroGroup;
            View viewBtnCreateGarveroGroup = ViewBindings.findChildViewById(rootView, R.id.btnCreateGarveroGroup);
            if (viewBtnCreateGarveroGroup == null) {
                break missingId;
            }

            MsButton btnCreateGarveroGroup = (MsButton) viewBtnCreateGarveroGroup;

            id = R.id.btnGeneralInterest;
            View viewBtnGeneralInterest = ViewBindings.findChildViewById(rootView, R.id.btnGeneralInterest);
            if (viewBtnGeneralInterest == null) {
                break missingId;
            }

            MsButton btnGeneralInterest = (MsButton) viewBtnGeneralInterest;

            id = R.id.btnBelvotraShopBuy;
            View viewBtnBelvotraShopBuy = ViewBindings.findChildViewById(rootView, R.id.btnBelvotraShopBuy);
            if (viewBtnBelvotraShopBuy == null) {
                break missingId;
            }

            MsButton btnBelvotraShopBuy = (MsButton) viewBtnBelvotraShopBuy;

            id = R.id.btnBelvotraShopCreateGarvero;
            View viewBtnBelvotraShopCreateGarvero = ViewBindings.findChildViewById(rootView, R.id.btnBelvotraShopCreateGarvero);
            if (viewBtnBelvotraShopCreateGarvero == null) {
                break missingId;
            }

            MsButton btnBelvotraShopCreateGarvero = (MsButton) viewBtnBelvotraShopCreateGarvero;

            id = R.id.btnPromoReminder;
            View viewBtnPromoReminder = ViewBindings.findChildViewById(rootView, R.id.btnPromoReminder);
            if (viewBtnPromoReminder == null) {
                break missingId;
            }

            MsButton btnPromoReminder = (MsButton) viewBtnPromoReminder;

            id = R.id.buttonRetryDiscussionSummaryErrorState;
            View viewButtonRetryDiscussionSummaryErrorState = ViewBindings.findChildViewById(rootView, R.id.buttonRetryDiscussionSummaryErrorState);
            if (viewButtonRetryDiscussionSummaryErrorState == null) {
                break missingId;
            }

            MsButton buttonRetryDiscussionSummaryErrorState = (MsButton) viewButtonRetryDiscussionSummaryErrorState;

            id = R.id.buttonShareCtaRight;
            View viewButtonShareCtaRight = ViewBindings.findChildViewById(rootView, R.id.buttonShareCtaRight);
            if (viewButtonShareCtaRight == null) {
                break missingId;
            }

            // Cast to BelvotraVerticalIconTextButton instead of MsButton, matching the field type.
            BelvotraVerticalIconTextButton buttonShareCtaRight = (BelvotraVerticalIconTextButton) viewButtonShareCtaRight;

            id = R.id.buttonStartDiscussion;
            View viewButtonStartDiscussion = ViewBindings.findChildViewById(rootView, R.id.buttonStartDiscussion);
            if (viewButtonStartDiscussion == null) {
                break missingId;
            }

            MsButton buttonStartDiscussion = (MsButton) viewButtonStartDiscussion;

            id = R.id.discussionEmptyView;
            View viewDiscussionEmptyView = ViewBindings.findChildViewById(rootView, R.id.discussionEmptyView);
            if (viewDiscussionEmptyView == null) {
                break missingId;
            }

            // The found view is wrapped rather than cast. Any exception thrown inside
            // CtaIllustrationBinding.bind propagates straight out of this method, without the
            // missing-view message built below.
            CtaIllustrationBinding discussionEmptyView = CtaIllustrationBinding.bind(viewDiscussionEmptyView);

            id = R.id.discussionSummaryErrorViewGroup;
            View viewDiscussionSummaryErrorViewGroup = ViewBindings.findChildViewById(rootView, R.id.discussionSummaryErrorViewGroup);
            if (viewDiscussionSummaryErrorViewGroup == null) {
                break missingId;
            }

            // The three Group casts here require the layout to declare Group helpers under these
            // ids. A plain view under one of them would fail the cast.
            Group discussionSummaryErrorViewGroup = (Group) viewDiscussionSummaryErrorViewGroup;

            id = R.id.discussionSummaryLoadedViewGroup;
            View viewDiscussionSummaryLoadedViewGroup = ViewBindings.findChildViewById(rootView, R.id.discussionSummaryLoadedViewGroup);
            if (viewDiscussionSummaryLoadedViewGroup == null) {
                break missingId;
            }

            Group discussionSummaryLoadedViewGroup = (Group) viewDiscussionSummaryLoadedViewGroup;

            id = R.id.discussionSummaryLoadingViewGroup;
            View viewDiscussionSummaryLoadingViewGroup = ViewBindings.findChildViewById(rootView, R.id.discussionSummaryLoadingViewGroup);
            if (viewDiscussionSummaryLoadingViewGroup == null) {
                break missingId;
            }

            Group discussionSummaryLoadingViewGroup = (Group) viewDiscussionSummaryLoadingViewGroup;

            // The divider ids from here through dividerTop are presence checks only. Removing any
            // one of them from the layout makes bind throw, even though none of them is exposed as
            // a field.
            id = R.id.dividerBottom;
            View viewDividerBottom = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
            if (viewDividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerCommissionSection;
            View viewDividerCommissionSection = ViewBindings.findChildViewById(rootView, R.id.dividerCommissionSection);
            if (viewDividerCommissionSection == null) {
                break missingId;
            }

            id = R.id.dividerBelvotraShopInfo;
            View viewDividerBelvotraShopInfo = ViewBindings.findChildViewById(rootView, R.id.dividerBelvotraShopInfo);
            if (viewDividerBelvotraShopInfo == null) {
                break missingId;
            }

            id = R.id.divider_non_reward;
            View viewDividerNonReward = ViewBindings.findChildViewById(rootView, R.id.divider_non_reward);
            if (viewDividerNonReward == null) {
                break missingId;
            }

            id = R.id.dividerProductDescription;
            View viewDividerProductDescription = ViewBindings.findChildViewById(rootView, R.id.dividerProductDescription);
            if (viewDividerProductDescription == null) {
                break missingId;
            }

            id = R.id.dividerProductDiscussion;
            View viewDividerProductDiscussion = ViewBindings.findChildViewById(rootView, R.id.dividerProductDiscussion);
            if (viewDividerProductDiscussion == null) {
                break missingId;
            }

            id = R.id.dividerSla;
            View viewDividerSla = ViewBindings.findChildViewById(rootView, R.id.dividerSla);
            if (viewDividerSla == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View viewDividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
            if (viewDividerTop == null) {
                break missingId;
            }

            // Searches for the snake_case id dots_indicator and casts the result to the indicator
            // class from the dots indicator library.
            id = R.id.dots_indicator;
            View viewDotsIndicator = ViewBindings.findChildViewById(rootView, R.id.dots_indicator);
            if (viewDotsIndicator == null) {
                break missingId;
            }

            DotsIndicator dotsIndicator = (DotsIndicator) viewDotsIndicator;

            // Both fragment containers must exist at bind time, before any fragment transaction
            // targets them.
            id = R.id.fragmentProductDescriptionContainer;
            View viewFragmentProductDescriptionContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentProductDescriptionContainer);
            if (viewFragmentProductDescriptionContainer == null) {
                break missingId;
            }

            FragmentContainerView fragmentProductDescriptionContainer = (FragmentContainerView) viewFragmentProductDescriptionContainer;

            id = R.id.fragmentProductDiscussionSummaryContainer;
            View viewFragmentProductDiscussionSummaryContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentProductDiscussionSummaryContainer);
            if (viewFragmentProductDiscussionSummaryContainer == null) {
                break missingId;
            }

            FragmentContainerView fragmentProductDiscussionSummaryContainer = (FragmentContainerView) viewFragmentProductDiscussionSummaryContainer;

            // The Group lookups from here to group_sla mix the camelCase id groupBelvotraShopInfo
            // with three snake_case ids. The field names do not change which id is searched.
            id = R.id.groupBelvotraShopInfo;
            View viewGroupBelvotraShopInfo = ViewBindings.findChildViewById(rootView, R.id.groupBelvotraShopInfo);
            if (viewGroupBelvotraShopInfo == null) {
                break missingId;
            }

            Group groupBelvotraShopInfo = (Group) viewGroupBelvotraShopInfo;

            id = R.id.group_non_reward;
            View viewGroupNonReward = ViewBindings.findChildViewById(rootView, R.id.group_non_reward);
            if (viewGroupNonReward == null) {
                break missingId;
            }

            Group groupNonReward = (Group) viewGroupNonReward;

            id = R.id.group_product_related;
            View viewGroupProductRelated = ViewBindings.findChildViewById(rootView, R.id.group_product_related);
            if (viewGroupProductRelated == null) {
                break missingId;
            }

            Group groupProductRelated = (Group) viewGroupProductRelated;

            id = R.id.group_sla;
            View viewGroupSla = ViewBindings.findChildViewById(rootView, R.id.group_sla);
            if (viewGroupSla == null) {
                break missingId;
            }

            Group groupSla = (Group) viewGroupSla;

            // Presence check only, with no cast and no field, like the discussion summary message
            // and progress ids checked further down.
            id = R.id.imageViewDiscussionSummaryErrorState;
            View viewImageViewDiscussionSummaryErrorState = ViewBindings.findChildViewById(rootView, R.id.imageViewDiscussionSummaryErrorState);
            if (viewImageViewDiscussionSummaryErrorState == null) {
                break missingId;
            }

            id = R.id.imgDropship;
            View viewImgDropship = ViewBindings.findChildViewById(rootView, R.id.imgDropship);
            if (viewImgDropship == null) {
                break missingId;
            }

            ImageView imgDropship = (ImageView) viewImgDropship;

            id = R.id.infoPanelBelvotraShop;
            View viewInfoPanelBelvotraShop = ViewBindings.findChildViewById(rootView, R.id.infoPanelBelvotraShop);
            if (viewInfoPanelBelvotraShop == null) {
                break missingId;
            }

            MsInfoPanelView infoPanelBelvotraShop = (MsInfoPanelView) viewInfoPanelBelvotraShop;

            // layContentProductDetail must exist for bind to succeed, but no field stores it.
            id = R.id.layContentProductDetail;
            View viewLayContentProductDetail = ViewBindings.findChildViewById(rootView, R.id.layContentProductDetail);
            if (viewLayContentProductDetail == null) {
                break missingId;
            }

            id = R.id.layShimmer;
            View viewLayShimmer = ViewBindings.findChildViewById(rootView, R.id.layShimmer);
            if (viewLayShimmer == null) {
                break missingId;
            }

            // The local is named shimmerLayout, yet it fills the constructor slot for the
            // layShimmer field. Any exception from ShimmerItemBinding.bind propagates directly.
            ShimmerItemBinding shimmerLayout = ShimmerItemBinding.bind(viewLayShimmer);

            id = R.id.layoutCommissionDescription;
            View viewLayoutCommissionDescription = ViewBindings.findChildViewById(rootView, R.id.layoutCommissionDescription);
            if (viewLayoutCommissionDescription == null) {
                break missingId;
            }

            MsInfoPanelView layoutCommissionDescription = (MsInfoPanelView) viewLayoutCommissionDescription;

            id = R.id.belvotraFloatingButton;
            View viewBelvotraFloatingButton = ViewBindings.findChildViewById(rootView, R.id.belvotraFloatingButton);
            if (viewBelvotraFloatingButton == null) {
                break missingId;
            }

            BelvotraFloatingButton belvotraFloatingButton = (BelvotraFloatingButton) viewBelvotraFloatingButton;

            // The id is snake_case while the field is camelCase; the cast targets
            // NonRewardSKUInfoExpandableView.
            id = R.id.non_reward_sku_info_expandable_view;
            View viewNonRewardSkuInfoExpandableView = ViewBindings.findChildViewById(rootView, R.id.non_reward_sku_info_expandable_view);
            if (viewNonRewardSkuInfoExpandableView == null) {
                break missingId;
            }

            NonRewardSKUInfoExpandableView nonRewardSkuInfoExpandableView = (NonRewardSKUInfoExpandableView) viewNonRewardSkuInfoExpandableView;

            id = R.id.productContentContainer;
            View viewProductContentContainer = ViewBindings.findChildViewById(rootView, R.id.productContentContainer);
            if (viewProductContentContainer == null) {
                break missingId;
            }

            NestedScrollView productContentContainer = (NestedScrollView) viewProductContentContainer;

            // Presence check only, with no field, for progressBarLoadingDiscussionSummary.
            id = R.id.progressBarLoadingDiscussionSummary;
            View viewProgressBarLoadingDiscussionSummary = ViewBindings.findChildViewById(rootView, R.id.progressBarLoadingDiscussionSummary);
            if (viewProgressBarLoadingDiscussionSummary == null) {
                break missingId;
            }

            id = R.id.promo_countdown;
            View viewPromoCountdown = ViewBindings.findChildViewById(rootView, R.id.promo_countdown);
            if (viewPromoCountdown == null) {
                break missingId;
            }

            BelvotraPromoCountdown promoCountdown = (BelvotraPromoCountdown) viewPromoCountdown;

            id = R.id.promoPrice;
            View viewPromoPrice = ViewBindings.findChildViewById(rootView, R.id.promoPrice);
            if (viewPromoPrice == null) {
                break missingId;
            }

            PromotionProductPriceView promoPrice = (PromotionProductPriceView) viewPromoPrice;

            // Placed among the lookups rather than first. If an earlier id is missing, the
            // missing-view exception is thrown and this cast never runs. A rootView of another
            // class fails here with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Required, but never cast. The raw View found here is passed to the constructor as
            // viewShadowBottomLayout.
            id = R.id.shadowBottomLayout;
            View viewShadowBottomLayout = ViewBindings.findChildViewById(rootView, R.id.shadowBottomLayout);
            if (viewShadowBottomLayout == null) {
                break missingId;
            }

            id = R.id.slaView;
            View viewSlaView = ViewBindings.findChildViewById(rootView, R.id.slaView);
            if (viewSlaView == null) {
                break missingId;
            }

            SlaDescriptionView slaView = (SlaDescriptionView) viewSlaView;

            id = R.id.stateView;
            View viewStateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
            if (viewStateView == null) {
                break missingId;
            }

            MsStateView stateView = (MsStateView) viewStateView;

            // stock_details is a presence check only; no field stores it.
            id = R.id.stock_details;
            View viewStockDetails = ViewBindings.findChildViewById(rootView, R.id.stock_details);
            if (viewStockDetails == null) {
                break missingId;
            }

            id = R.id.textDropshipLabel;
            View viewTextDropshipLabel = ViewBindings.findChildViewById(rootView, R.id.textDropshipLabel);
            if (viewTextDropshipLabel == null) {
                break missingId;
            }

            MsTextView textDropshipLabel = (MsTextView) viewTextDropshipLabel;

            // This message id and the loading message id that follows are presence checks only,
            // with no field.
            id = R.id.textViewDiscussionSummaryErrorStateMessage;
            View viewTextViewDiscussionSummaryErrorStateMessage = ViewBindings.findChildViewById(rootView, R.id.textViewDiscussionSummaryErrorStateMessage);
            if (viewTextViewDiscussionSummaryErrorStateMessage == null) {
                break missingId;
            }

            id = R.id.textViewDiscussionSummaryLoadingStateMessage;
            View viewTextViewDiscussionSummaryLoadingStateMessage = ViewBindings.findChildViewById(rootView, R.id.textViewDiscussionSummaryLoadingStateMessage);
            if (viewTextViewDiscussionSummaryLoadingStateMessage == null) {
                break missingId;
            }

            id = R.id.textViewProductDescriptionSectionSeeAllButton;
            View viewTextViewProductDescriptionSectionSeeAllButton = ViewBindings.findChildViewById(rootView, R.id.textViewProductDescriptionSectionSeeAllButton);
            if (viewTextViewProductDescriptionSectionSeeAllButton == null) {
                break missingId;
            }

            // The only cast to MsTextView2 in bind; an MsTextView here would throw
            // ClassCastException.
            MsTextView2 textViewProductDescriptionSectionSeeAllButton = (MsTextView2) viewTextViewProductDescriptionSectionSeeAllButton;

            id = R.id.textViewProductDescriptionSectionTitle;
            View viewTextViewProductDescriptionSectionTitle = ViewBindings.findChildViewById(rootView, R.id.textViewProductDescriptionSectionTitle);
            if (viewTextViewProductDescriptionSectionTitle == null) {
                break missingId;
            }

            MsTextView textViewProductDescriptionSectionTitle = (MsTextView) viewTextViewProductDescriptionSectionTitle;

            // The toolbar field comes from this id. The next step checks toolbarProductDetail only
            // for presence, so the two ids must both exist.
            id = R.id.toolbar;
            View viewToolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (viewToolbar == null) {
                break missingId;
            }

            MsCompoundToolbar toolbar = (MsCompoundToolbar) viewToolbar;

            id = R.id.toolbarProductDetail;
            View viewToolbarProductDetail = ViewBindings.findChildViewById(rootView, R.id.toolbarProductDetail);
            if (viewToolbarProductDetail == null) {
                break missingId;
            }

            id = R.id.txtCommissionAmount;
            View viewTxtCommissionAmount = ViewBindings.findChildViewById(rootView, R.id.txtCommissionAmount);
            if (viewTxtCommissionAmount == null) {
                break missingId;
            }

            MsTextView txtCommissionAmount = (MsTextView) viewTxtCommissionAmount;

            id = R.id.txtCommissionState;
            View viewTxtCommissionState = ViewBindings.findChildViewById(rootView, R.id.txtCommissionState);
            if (viewTxtCommissionState == null) {
                break missingId;
            }

            MsTextView txtCommissionState = (MsTextView) viewTxtCommissionState;

            id = R.id.txtInstallmentAmountStart;
            View viewTxtInstallmentAmountStart = ViewBindings.findChildViewById(rootView, R.id.txtInstallmentAmountStart);
            if (viewTxtInstallmentAmountStart == null) {
                break missingId;
            }

            MsTextView txtInstallmentAmountStart = (MsTextView) viewTxtInstallmentAmountStart;

            id = R.id.txtInstallmentUntil;
            View viewTxtInstallmentUntil = ViewBindings.findChildViewById(rootView, R.id.txtInstallmentUntil);
            if (viewTxtInstallmentUntil == null) {
                break missingId;
            }

            MsTextView txtInstallmentUntil = (MsTextView) viewTxtInstallmentUntil;

            id = R.id.txtMoreInstallmentAmount;
            View viewTxtMoreInstallmentAmount = ViewBindings.findChildViewById(rootView, R.id.txtMoreInstallmentAmount);
            if (viewTxtMoreInstallmentAmount == null) {
                break missingId;
            }

            MsTextView txtMoreInstallmentAmount = (MsTextView) viewTxtMoreInstallmentAmount;

            // txtMumCommission is a presence check only, kept in no field.
            id = R.id.txtMumCommission;
            View viewTxtMumCommission = ViewBindings.findChildViewById(rootView, R.id.txtMumCommission);
            if (viewTxtMumCommission == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            View viewTxtPrice = ViewBindings.findChildViewById(rootView, R.id.txtPrice);
            if (viewTxtPrice == null) {
                break missingId;
            }

            MsTextView txtPrice = (MsTextView) viewTxtPrice;

            id = R.id.txtProductName;
            View viewTxtProductName = ViewBindings.findChildViewById(rootView, R.id.txtProductName);
            if (viewTxtProductName == null) {
                break missingId;
            }

            MsTextView txtProductName = (MsTextView) viewTxtProductName;

            id = R.id.txtSku;
            View viewTxtSku = ViewBindings.findChildViewById(rootView, R.id.txtSku);
            if (viewTxtSku == null) {
                break missingId;
            }

            MsTextView txtSku = (MsTextView) viewTxtSku;

            id = R.id.txtStockAlert;
            View viewTxtStockAlert = ViewBindings.findChildViewById(rootView, R.id.txtStockAlert);
            if (viewTxtStockAlert == null) {
                break missingId;
            }

            MsTextView txtStockAlert = (MsTextView) viewTxtStockAlert;

            // Left uncast, like shadowBottomLayout, and passed to the constructor as
            // viewViewAllArea.
            id = R.id.view_all_area;
            View viewViewAllArea = ViewBindings.findChildViewById(rootView, R.id.view_all_area);
            if (viewViewAllArea == null) {
                break missingId;
            }

            // viewMumCommision is a presence check only; the id is used exactly as it is spelled.
            id = R.id.viewMumCommision;
            View viewViewMumCommision = ViewBindings.findChildViewById(rootView, R.id.viewMumCommision);
            if (viewViewMumCommision == null) {
                break missingId;
            }

            // The last lookup. The binding is built only after it succeeds.
            id = R.id.viewPagerSlidingImage;
            View viewViewPagerSlidingImage = ViewBindings.findChildViewById(rootView, R.id.viewPagerSlidingImage);
            if (viewViewPagerSlidingImage == null) {
                break missingId;
            }

            ViewPager2 viewPagerSlidingImage = (ViewPager2) viewViewPagerSlidingImage;

            // Reached only when every lookup and cast above has succeeded. The arguments follow
            // the constructor's parameter order: shimmerLayout fills layShimmer, and the uncast
            // viewShadowBottomLayout and viewViewAllArea fill their plain View slots.
            return new ProductDetailBinding(root, actionButtonContainer, btnAddItemToWishList, btnChooseItem, btnCreateGarveroGroup, btnGeneralInterest, btnBelvotraShopBuy, btnBelvotraShopCreateGarvero, btnPromoReminder, buttonRetryDiscussionSummaryErrorState, buttonShareCtaRight, buttonStartDiscussion, discussionEmptyView, discussionSummaryErrorViewGroup, discussionSummaryLoadedViewGroup, discussionSummaryLoadingViewGroup, dotsIndicator, fragmentProductDescriptionContainer, fragmentProductDiscussionSummaryContainer, groupBelvotraShopInfo, groupNonReward, groupProductRelated, groupSla, imgDropship, infoPanelBelvotraShop, shimmerLayout, layoutCommissionDescription, belvotraFloatingButton, nonRewardSkuInfoExpandableView, productContentContainer, promoCountdown, promoPrice, viewShadowBottomLayout, slaView, stateView, textDropshipLabel, textViewProductDescriptionSectionSeeAllButton, textViewProductDescriptionSectionTitle, toolbar, txtCommissionAmount, txtCommissionState, txtInstallmentAmountStart, txtInstallmentUntil, txtMoreInstallmentAmount, txtPrice, txtProductName, txtSku, txtStockAlert, viewViewAllArea, viewPagerSlidingImage);
        }
        // Reached only through a break, since the success path returns inside the block.
        // getResourceName turns the numeric id into its package-qualified name. For example, a
        // missing btnChooseItem sets id at that step, breaks, and yields a name ending in
        // id/btnChooseItem.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, whose message is the
        // fixed prefix followed by that resource name. Renaming or removing any required id in the
        // layout surfaces here, when inflate or bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
