package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtefen.ruma.xarisanv2.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import binding.ViewBinding;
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
import app.util4.AppUtils;

/**
 * Typed references to the product detail views, resolved once by bind. The fields are public and
 * final, so a re-inflated tree needs a new binding instead of an update to this one.
 */
public final class ProductDetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout actionButtonContainer;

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
     * This field holds a nested binding, not a View. The included layout's views are reached
     * through it, not through fields here.
     */
    public final CtaIllustrationBinding discussionEmptyView;

    public final Group discussionSummaryErrorViewGroup;

    public final Group discussionSummaryLoadedViewGroup;

    public final Group discussionSummaryLoadingViewGroup;

    public final DotsIndicator dotsIndicator;

    public final FragmentContainerView fragmentProductDescriptionContainer;

    public final FragmentContainerView fragmentProductDiscussionSummaryContainer;

    public final Group groupBelvotraShopInfo;

    public final Group groupNonReward;

    public final Group groupProductRelated;

    public final Group groupSla;

    public final ImageView imgDropship;

    public final MsInfoPanelView infoPanelBelvotraShop;

    /**
     * This field is also a nested binding rather than a View. The shimmer layout's children are
     * reached through that binding.
     */
    public final ShimmerItemBinding layShimmer;

    public final MsInfoPanelView layoutCommissionDescription;

    public final BelvotraFloatingButton belvotraFloatingButton;

    public final NonRewardSKUInfoExpandableView nonRewardSkuInfoExpandableView;

    public final NestedScrollView productContentContainer;

    public final BelvotraPromoCountdown promoCountdown;

    public final PromotionProductPriceView promoPrice;

    /**
     * This field is kept as a plain View, so no particular widget class is required under its id.
     */
    public final View shadowBottomLayout;

    public final SlaDescriptionView slaView;

    public final MsStateView stateView;

    public final MsTextView textDropshipLabel;

    public final MsTextView2 textViewProductDescriptionSectionSeeAllButton;

    public final MsTextView textViewProductDescriptionSectionTitle;

    public final MsCompoundToolbar toolbar;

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
     * This field is a plain View like shadowBottomLayout. Its id is view_all_area.
     */
    public final View viewAllArea;

    public final ViewPager2 viewPagerSlidingImage;

    /**
     * Parameter order mirrors the field order and the argument list in bind. The constructor
     * performs no checks, so any caller other than bind must pass non-null views of the right
     * layout itself.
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
        // The root field takes the rootView parameter; this is the only place where a field and
        // its parameter have different names.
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
     * Returns the same ConstraintLayout that bind received as rootView, not one of its children.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Binds every view this screen needs from an already inflated tree rooted at rootView, and
     * either returns a binding or throws. Every looked-up view is non-null before the constructor
     * runs. Lookups run in a fixed order, so the error names only the first absent id; once that
     * one is restored, the next missing view, if any, is reported. rootView must not be null,
     * because the error path calls rootView.getResources().
     */
    public static ProductDetailBinding bind(View rootView) {

        // Holds the id of the lookup in progress. It is overwritten just before each lookup, so
        // when a break leaves the block it still names the view that was not found. Moving any
        // assignment below its lookup would make the error name the previous view instead.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = R.id.actionButtonContainer;
            View viewActionButtonContainer = AppUtils.findViewByIdRecursive(R.id.actionButtonContainer, rootView);
            if (viewActionButtonContainer == null) {
                break missingId;
            }

            // Each cast comes after its null check. A view that exists under the id but has
            // another class throws ClassCastException here, not the missing-view
            // NullPointerException. Changing a widget's class in the layout therefore shows up as
            // a cast failure in bind.
            LinearLayout actionButtonContainer = (LinearLayout) viewActionButtonContainer;

            // This barrier is looked up only to require its presence and is kept in no field. The
            // same holds for the dividers, the content layout, the progress bar, the error image,
            // the two discussion-state messages, stock_details, toolbarProductDetail and the two
            // commission views below. If any of them is removed from the layout, bind throws until
            // its check here is removed too.
            id = R.id.barrierProductDiscussionTitleSection;
            View viewBarrierProductDiscussionTitleSection = AppUtils.findViewByIdRecursive(R.id.barrierProductDiscussionTitleSection, rootView);
            if (viewBarrierProductDiscussionTitleSection == null) {
                break missingId;
            }

            id = R.id.barrier_sliding_image_and_related_view;
            View viewBarrierSlidingImageAndRelatedView = AppUtils.findViewByIdRecursive(R.id.barrier_sliding_image_and_related_view, rootView);
            if (viewBarrierSlidingImageAndRelatedView == null) {
                break missingId;
            }

            id = R.id.bgCommissionSection;
            View viewBgCommissionSection = AppUtils.findViewByIdRecursive(R.id.bgCommissionSection, rootView);
            if (viewBgCommissionSection == null) {
                break missingId;
            }

            id = R.id.btnAddItemToWishList;
            View viewBtnAddItemToWishList = AppUtils.findViewByIdRecursive(R.id.btnAddItemToWishList, rootView);
            if (viewBtnAddItemToWishList == null) {
                break missingId;
            }

            MsButton btnAddItemToWishList = (MsButton) viewBtnAddItemToWishList;

            id = R.id.btnChooseItem;
            View viewBtnChooseItem = AppUtils.findViewByIdRecursive(R.id.btnChooseItem, rootView);
            if (viewBtnChooseItem == null) {
                break missingId;
            }

            MsButton btnChooseItem = (MsButton) viewBtnChooseItem;

            id = R.id.btnCreateGarveroGroup;
            View viewBtnCreateGarveroGroup = AppUtils.findViewByIdRecursive(R.id.btnCreateGarveroGroup, rootView);
            if (viewBtnCreateGarveroGroup == null) {
                break missingId;
            }

            MsButton btnCreateGarveroGroup = (MsButton) viewBtnCreateGarveroGroup;

            id = R.id.btnGeneralInterest;
            View viewBtnGeneralInterest = AppUtils.findViewByIdRecursive(R.id.btnGeneralInterest, rootView);
            if (viewBtnGeneralInterest == null) {
                break missingId;
            }

            MsButton btnGeneralInterest = (MsButton) viewBtnGeneralInterest;

            id = R.id.btnBelvotraShopBuy;
            View viewBtnBelvotraShopBuy = AppUtils.findViewByIdRecursive(R.id.btnBelvotraShopBuy, rootView);
            if (viewBtnBelvotraShopBuy == null) {
                break missingId;
            }

            MsButton btnBelvotraShopBuy = (MsButton) viewBtnBelvotraShopBuy;

            id = R.id.btnBelvotraShopCreateGarvero;
            View viewBtnBelvotraShopCreateGarvero = AppUtils.findViewByIdRecursive(R.id.btnBelvotraShopCreateGarvero, rootView);
            if (viewBtnBelvotraShopCreateGarvero == null) {
                break missingId;
            }

            MsButton btnBelvotraShopCreateGarvero = (MsButton) viewBtnBelvotraShopCreateGarvero;

            id = R.id.btnPromoReminder;
            View viewBtnPromoReminder = AppUtils.findViewByIdRecursive(R.id.btnPromoReminder, rootView);
            if (viewBtnPromoReminder == null) {
                break missingId;
            }

            MsButton btnPromoReminder = (MsButton) viewBtnPromoReminder;

            id = R.id.buttonRetryDiscussionSummaryErrorState;
            View viewButtonRetryDiscussionSummaryErrorState = AppUtils.findViewByIdRecursive(R.id.buttonRetryDiscussionSummaryErrorState, rootView);
            if (viewButtonRetryDiscussionSummaryErrorState == null) {
                break missingId;
            }

            MsButton buttonRetryDiscussionSummaryErrorState = (MsButton) viewButtonRetryDiscussionSummaryErrorState;

            id = R.id.buttonShareCtaRight;
            View viewButtonShareCtaRight = AppUtils.findViewByIdRecursive(R.id.buttonShareCtaRight, rootView);
            if (viewButtonShareCtaRight == null) {
                break missingId;
            }

            BelvotraVerticalIconTextButton buttonShareCtaRight = (BelvotraVerticalIconTextButton) viewButtonShareCtaRight;

            id = R.id.buttonStartDiscussion;
            View viewButtonStartDiscussion = AppUtils.findViewByIdRecursive(R.id.buttonStartDiscussion, rootView);
            if (viewButtonStartDiscussion == null) {
                break missingId;
            }

            MsButton buttonStartDiscussion = (MsButton) viewButtonStartDiscussion;

            id = R.id.discussionEmptyView;
            View viewDiscussionEmptyView = AppUtils.findViewByIdRecursive(R.id.discussionEmptyView, rootView);
            if (viewDiscussionEmptyView == null) {
                break missingId;
            }

            // The included layout is wrapped by its own binding rather than cast, so its children
            // are checked by CtaIllustrationBinding.bind. Any failure inside that call propagates
            // from there, not through the missing-view message below.
            CtaIllustrationBinding discussionEmptyView = CtaIllustrationBinding.bind(viewDiscussionEmptyView);

            id = R.id.discussionSummaryErrorViewGroup;
            View viewDiscussionSummaryErrorViewGroup = AppUtils.findViewByIdRecursive(R.id.discussionSummaryErrorViewGroup, rootView);
            if (viewDiscussionSummaryErrorViewGroup == null) {
                break missingId;
            }

            Group discussionSummaryErrorViewGroup = (Group) viewDiscussionSummaryErrorViewGroup;

            id = R.id.discussionSummaryLoadedViewGroup;
            View viewDiscussionSummaryLoadedViewGroup = AppUtils.findViewByIdRecursive(R.id.discussionSummaryLoadedViewGroup, rootView);
            if (viewDiscussionSummaryLoadedViewGroup == null) {
                break missingId;
            }

            Group discussionSummaryLoadedViewGroup = (Group) viewDiscussionSummaryLoadedViewGroup;

            id = R.id.discussionSummaryLoadingViewGroup;
            View viewDiscussionSummaryLoadingViewGroup = AppUtils.findViewByIdRecursive(R.id.discussionSummaryLoadingViewGroup, rootView);
            if (viewDiscussionSummaryLoadingViewGroup == null) {
                break missingId;
            }

            Group discussionSummaryLoadingViewGroup = (Group) viewDiscussionSummaryLoadingViewGroup;

            // The dividers that follow, like the barriers above, are required but never stored.
            id = R.id.dividerBottom;
            View viewDividerBottom = AppUtils.findViewByIdRecursive(R.id.dividerBottom, rootView);
            if (viewDividerBottom == null) {
                break missingId;
            }

            id = R.id.dividerCommissionSection;
            View viewDividerCommissionSection = AppUtils.findViewByIdRecursive(R.id.dividerCommissionSection, rootView);
            if (viewDividerCommissionSection == null) {
                break missingId;
            }

            id = R.id.dividerBelvotraShopInfo;
            View viewDividerBelvotraShopInfo = AppUtils.findViewByIdRecursive(R.id.dividerBelvotraShopInfo, rootView);
            if (viewDividerBelvotraShopInfo == null) {
                break missingId;
            }

            id = R.id.divider_non_reward;
            View viewDividerNonReward = AppUtils.findViewByIdRecursive(R.id.divider_non_reward, rootView);
            if (viewDividerNonReward == null) {
                break missingId;
            }

            id = R.id.dividerProductDescription;
            View viewDividerProductDescription = AppUtils.findViewByIdRecursive(R.id.dividerProductDescription, rootView);
            if (viewDividerProductDescription == null) {
                break missingId;
            }

            id = R.id.dividerProductDiscussion;
            View viewDividerProductDiscussion = AppUtils.findViewByIdRecursive(R.id.dividerProductDiscussion, rootView);
            if (viewDividerProductDiscussion == null) {
                break missingId;
            }

            id = R.id.dividerSla;
            View viewDividerSla = AppUtils.findViewByIdRecursive(R.id.dividerSla, rootView);
            if (viewDividerSla == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View viewDividerTop = AppUtils.findViewByIdRecursive(R.id.dividerTop, rootView);
            if (viewDividerTop == null) {
                break missingId;
            }

            id = R.id.dots_indicator;
            View viewDotsIndicator = AppUtils.findViewByIdRecursive(R.id.dots_indicator, rootView);
            if (viewDotsIndicator == null) {
                break missingId;
            }

            DotsIndicator dotsIndicator = (DotsIndicator) viewDotsIndicator;

            id = R.id.fragmentProductDescriptionContainer;
            View viewFragmentProductDescriptionContainer = AppUtils.findViewByIdRecursive(R.id.fragmentProductDescriptionContainer, rootView);
            if (viewFragmentProductDescriptionContainer == null) {
                break missingId;
            }

            FragmentContainerView fragmentProductDescriptionContainer = (FragmentContainerView) viewFragmentProductDescriptionContainer;

            id = R.id.fragmentProductDiscussionSummaryContainer;
            View viewFragmentProductDiscussionSummaryContainer = AppUtils.findViewByIdRecursive(R.id.fragmentProductDiscussionSummaryContainer, rootView);
            if (viewFragmentProductDiscussionSummaryContainer == null) {
                break missingId;
            }

            FragmentContainerView fragmentProductDiscussionSummaryContainer = (FragmentContainerView) viewFragmentProductDiscussionSummaryContainer;

            id = R.id.groupBelvotraShopInfo;
            View viewGroupBelvotraShopInfo = AppUtils.findViewByIdRecursive(R.id.groupBelvotraShopInfo, rootView);
            if (viewGroupBelvotraShopInfo == null) {
                break missingId;
            }

            Group groupBelvotraShopInfo = (Group) viewGroupBelvotraShopInfo;

            id = R.id.group_non_reward;
            View viewGroupNonReward = AppUtils.findViewByIdRecursive(R.id.group_non_reward, rootView);
            if (viewGroupNonReward == null) {
                break missingId;
            }

            Group groupNonReward = (Group) viewGroupNonReward;

            id = R.id.group_product_related;
            View viewGroupProductRelated = AppUtils.findViewByIdRecursive(R.id.group_product_related, rootView);
            if (viewGroupProductRelated == null) {
                break missingId;
            }

            Group groupProductRelated = (Group) viewGroupProductRelated;

            id = R.id.group_sla;
            View viewGroupSla = AppUtils.findViewByIdRecursive(R.id.group_sla, rootView);
            if (viewGroupSla == null) {
                break missingId;
            }

            Group groupSla = (Group) viewGroupSla;

            id = R.id.imageViewDiscussionSummaryErrorState;
            View viewImageViewDiscussionSummaryErrorState = AppUtils.findViewByIdRecursive(R.id.imageViewDiscussionSummaryErrorState, rootView);
            if (viewImageViewDiscussionSummaryErrorState == null) {
                break missingId;
            }

            id = R.id.imgDropship;
            View viewImgDropship = AppUtils.findViewByIdRecursive(R.id.imgDropship, rootView);
            if (viewImgDropship == null) {
                break missingId;
            }

            ImageView imgDropship = (ImageView) viewImgDropship;

            id = R.id.infoPanelBelvotraShop;
            View viewInfoPanelBelvotraShop = AppUtils.findViewByIdRecursive(R.id.infoPanelBelvotraShop, rootView);
            if (viewInfoPanelBelvotraShop == null) {
                break missingId;
            }

            MsInfoPanelView infoPanelBelvotraShop = (MsInfoPanelView) viewInfoPanelBelvotraShop;

            id = R.id.layContentProductDetail;
            View viewLayContentProductDetail = AppUtils.findViewByIdRecursive(R.id.layContentProductDetail, rootView);
            if (viewLayContentProductDetail == null) {
                break missingId;
            }

            id = R.id.layShimmer;
            View viewLayShimmer = AppUtils.findViewByIdRecursive(R.id.layShimmer, rootView);
            if (viewLayShimmer == null) {
                break missingId;
            }

            // As with the included layout above, ShimmerItemBinding.bind handles the children. Its
            // result fills the layShimmer slot, although the local name differs from the field
            // name.
            ShimmerItemBinding shimmerLayout = ShimmerItemBinding.bind(viewLayShimmer);

            id = R.id.layoutCommissionDescription;
            View viewLayoutCommissionDescription = AppUtils.findViewByIdRecursive(R.id.layoutCommissionDescription, rootView);
            if (viewLayoutCommissionDescription == null) {
                break missingId;
            }

            MsInfoPanelView layoutCommissionDescription = (MsInfoPanelView) viewLayoutCommissionDescription;

            id = R.id.belvotraFloatingButton;
            View viewBelvotraFloatingButton = AppUtils.findViewByIdRecursive(R.id.belvotraFloatingButton, rootView);
            if (viewBelvotraFloatingButton == null) {
                break missingId;
            }

            BelvotraFloatingButton belvotraFloatingButton = (BelvotraFloatingButton) viewBelvotraFloatingButton;

            id = R.id.non_reward_sku_info_expandable_view;
            View viewNonRewardSkuInfoExpandableView = AppUtils.findViewByIdRecursive(R.id.non_reward_sku_info_expandable_view, rootView);
            if (viewNonRewardSkuInfoExpandableView == null) {
                break missingId;
            }

            NonRewardSKUInfoExpandableView nonRewardSkuInfoExpandableView = (NonRewardSKUInfoExpandableView) viewNonRewardSkuInfoExpandableView;

            id = R.id.productContentContainer;
            View viewProductContentContainer = AppUtils.findViewByIdRecursive(R.id.productContentContainer, rootView);
            if (viewProductContentContainer == null) {
                break missingId;
            }

            NestedScrollView productContentContainer = (NestedScrollView) viewProductContentContainer;

            id = R.id.progressBarLoadingDiscussionSummary;
            View viewProgressBarLoadingDiscussionSummary = AppUtils.findViewByIdRecursive(R.id.progressBarLoadingDiscussionSummary, rootView);
            if (viewProgressBarLoadingDiscussionSummary == null) {
                break missingId;
            }

            id = R.id.promo_countdown;
            View viewPromoCountdown = AppUtils.findViewByIdRecursive(R.id.promo_countdown, rootView);
            if (viewPromoCountdown == null) {
                break missingId;
            }

            BelvotraPromoCountdown promoCountdown = (BelvotraPromoCountdown) viewPromoCountdown;

            id = R.id.promoPrice;
            View viewPromoPrice = AppUtils.findViewByIdRecursive(R.id.promoPrice, rootView);
            if (viewPromoPrice == null) {
                break missingId;
            }

            PromotionProductPriceView promoPrice = (PromotionProductPriceView) viewPromoPrice;

            // The root cast sits among the child lookups, so a missing child checked above it is
            // reported before a root of the wrong type is. rootView must be a ConstraintLayout;
            // otherwise this throws ClassCastException, which the missing-view message below does
            // not cover.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The shadow view is kept as a plain View with no cast, so any widget class under this
            // id is accepted.
            id = R.id.shadowBottomLayout;
            View viewShadowBottomLayout = AppUtils.findViewByIdRecursive(R.id.shadowBottomLayout, rootView);
            if (viewShadowBottomLayout == null) {
                break missingId;
            }

            id = R.id.slaView;
            View viewSlaView = AppUtils.findViewByIdRecursive(R.id.slaView, rootView);
            if (viewSlaView == null) {
                break missingId;
            }

            SlaDescriptionView slaView = (SlaDescriptionView) viewSlaView;

            id = R.id.stateView;
            View viewStateView = AppUtils.findViewByIdRecursive(R.id.stateView, rootView);
            if (viewStateView == null) {
                break missingId;
            }

            MsStateView stateView = (MsStateView) viewStateView;

            id = R.id.stock_details;
            View viewStockDetails = AppUtils.findViewByIdRecursive(R.id.stock_details, rootView);
            if (viewStockDetails == null) {
                break missingId;
            }

            id = R.id.textDropshipLabel;
            View viewTextDropshipLabel = AppUtils.findViewByIdRecursive(R.id.textDropshipLabel, rootView);
            if (viewTextDropshipLabel == null) {
                break missingId;
            }

            MsTextView textDropshipLabel = (MsTextView) viewTextDropshipLabel;

            id = R.id.textViewDiscussionSummaryErrorStateMessage;
            View viewTextViewDiscussionSummaryErrorStateMessage = AppUtils.findViewByIdRecursive(R.id.textViewDiscussionSummaryErrorStateMessage, rootView);
            if (viewTextViewDiscussionSummaryErrorStateMessage == null) {
                break missingId;
            }

            id = R.id.textViewDiscussionSummaryLoadingStateMessage;
            View viewTextViewDiscussionSummaryLoadingStateMessage = AppUtils.findViewByIdRecursive(R.id.textViewDiscussionSummaryLoadingStateMessage, rootView);
            if (viewTextViewDiscussionSummaryLoadingStateMessage == null) {
                break missingId;
            }

            id = R.id.textViewProductDescriptionSectionSeeAllButton;
            View viewTextViewProductDescriptionSectionSeeAllButton = AppUtils.findViewByIdRecursive(R.id.textViewProductDescriptionSectionSeeAllButton, rootView);
            if (viewTextViewProductDescriptionSectionSeeAllButton == null) {
                break missingId;
            }

            MsTextView2 textViewProductDescriptionSectionSeeAllButton = (MsTextView2) viewTextViewProductDescriptionSectionSeeAllButton;

            id = R.id.textViewProductDescriptionSectionTitle;
            View viewTextViewProductDescriptionSectionTitle = AppUtils.findViewByIdRecursive(R.id.textViewProductDescriptionSectionTitle, rootView);
            if (viewTextViewProductDescriptionSectionTitle == null) {
                break missingId;
            }

            MsTextView textViewProductDescriptionSectionTitle = (MsTextView) viewTextViewProductDescriptionSectionTitle;

            id = R.id.toolbar;
            View viewToolbar = AppUtils.findViewByIdRecursive(R.id.toolbar, rootView);
            if (viewToolbar == null) {
                break missingId;
            }

            MsCompoundToolbar toolbar = (MsCompoundToolbar) viewToolbar;

            // Only the view with id toolbar is exposed as the toolbar field. This id is required
            // but not stored.
            id = R.id.toolbarProductDetail;
            View viewToolbarProductDetail = AppUtils.findViewByIdRecursive(R.id.toolbarProductDetail, rootView);
            if (viewToolbarProductDetail == null) {
                break missingId;
            }

            id = R.id.txtCommissionAmount;
            View viewTxtCommissionAmount = AppUtils.findViewByIdRecursive(R.id.txtCommissionAmount, rootView);
            if (viewTxtCommissionAmount == null) {
                break missingId;
            }

            MsTextView txtCommissionAmount = (MsTextView) viewTxtCommissionAmount;

            id = R.id.txtCommissionState;
            View viewTxtCommissionState = AppUtils.findViewByIdRecursive(R.id.txtCommissionState, rootView);
            if (viewTxtCommissionState == null) {
                break missingId;
            }

            MsTextView txtCommissionState = (MsTextView) viewTxtCommissionState;

            id = R.id.txtInstallmentAmountStart;
            View viewTxtInstallmentAmountStart = AppUtils.findViewByIdRecursive(R.id.txtInstallmentAmountStart, rootView);
            if (viewTxtInstallmentAmountStart == null) {
                break missingId;
            }

            MsTextView txtInstallmentAmountStart = (MsTextView) viewTxtInstallmentAmountStart;

            id = R.id.txtInstallmentUntil;
            View viewTxtInstallmentUntil = AppUtils.findViewByIdRecursive(R.id.txtInstallmentUntil, rootView);
            if (viewTxtInstallmentUntil == null) {
                break missingId;
            }

            MsTextView txtInstallmentUntil = (MsTextView) viewTxtInstallmentUntil;

            id = R.id.txtMoreInstallmentAmount;
            View viewTxtMoreInstallmentAmount = AppUtils.findViewByIdRecursive(R.id.txtMoreInstallmentAmount, rootView);
            if (viewTxtMoreInstallmentAmount == null) {
                break missingId;
            }

            MsTextView txtMoreInstallmentAmount = (MsTextView) viewTxtMoreInstallmentAmount;

            id = R.id.txtMumCommission;
            View viewTxtMumCommission = AppUtils.findViewByIdRecursive(R.id.txtMumCommission, rootView);
            if (viewTxtMumCommission == null) {
                break missingId;
            }

            id = R.id.txtPrice;
            View viewTxtPrice = AppUtils.findViewByIdRecursive(R.id.txtPrice, rootView);
            if (viewTxtPrice == null) {
                break missingId;
            }

            MsTextView txtPrice = (MsTextView) viewTxtPrice;

            id = R.id.txtProductName;
            View viewTxtProductName = AppUtils.findViewByIdRecursive(R.id.txtProductName, rootView);
            if (viewTxtProductName == null) {
                break missingId;
            }

            MsTextView txtProductName = (MsTextView) viewTxtProductName;

            id = R.id.txtSku;
            View viewTxtSku = AppUtils.findViewByIdRecursive(R.id.txtSku, rootView);
            if (viewTxtSku == null) {
                break missingId;
            }

            MsTextView txtSku = (MsTextView) viewTxtSku;

            id = R.id.txtStockAlert;
            View viewTxtStockAlert = AppUtils.findViewByIdRecursive(R.id.txtStockAlert, rootView);
            if (viewTxtStockAlert == null) {
                break missingId;
            }

            MsTextView txtStockAlert = (MsTextView) viewTxtStockAlert;

            // This view is stored in the field viewAllArea, while the id is spelled view_all_area.
            // Search layouts by the id, not by the field name.
            id = R.id.view_all_area;
            View viewViewAllArea = AppUtils.findViewByIdRecursive(R.id.view_all_area, rootView);
            if (viewViewAllArea == null) {
                break missingId;
            }

            id = R.id.viewMumCommision;
            View viewViewMumCommision = AppUtils.findViewByIdRecursive(R.id.viewMumCommision, rootView);
            if (viewViewMumCommision == null) {
                break missingId;
            }

            id = R.id.viewPagerSlidingImage;
            View viewViewPagerSlidingImage = AppUtils.findViewByIdRecursive(R.id.viewPagerSlidingImage, rootView);
            if (viewViewPagerSlidingImage == null) {
                break missingId;
            }

            ViewPager2 viewPagerSlidingImage = (ViewPager2) viewViewPagerSlidingImage;

            // Arguments are positional and many share a type: nine MsButton, eleven MsTextView and
            // seven Group parameters. Swapping two of the same type still compiles and silently
            // wires the wrong view into a field, so this list must follow the constructor's order
            // exactly.
            return new ProductDetailBinding(root, actionButtonContainer, btnAddItemToWishList, btnChooseItem, btnCreateGarveroGroup, btnGeneralInterest, btnBelvotraShopBuy, btnBelvotraShopCreateGarvero, btnPromoReminder, buttonRetryDiscussionSummaryErrorState, buttonShareCtaRight, buttonStartDiscussion, discussionEmptyView, discussionSummaryErrorViewGroup, discussionSummaryLoadedViewGroup, discussionSummaryLoadingViewGroup, dotsIndicator, fragmentProductDescriptionContainer, fragmentProductDiscussionSummaryContainer, groupBelvotraShopInfo, groupNonReward, groupProductRelated, groupSla, imgDropship, infoPanelBelvotraShop, shimmerLayout, layoutCommissionDescription, belvotraFloatingButton, nonRewardSkuInfoExpandableView, productContentContainer, promoCountdown, promoPrice, viewShadowBottomLayout, slaView, stateView, textDropshipLabel, textViewProductDescriptionSectionSeeAllButton, textViewProductDescriptionSectionTitle, toolbar, txtCommissionAmount, txtCommissionState, txtInstallmentAmountStart, txtInstallmentUntil, txtMoreInstallmentAmount, txtPrice, txtProductName, txtSku, txtStockAlert, viewViewAllArea, viewPagerSlidingImage);
        }
        // At this point id names the first missing view. getResourceName turns it into the
        // readable package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing required view is raised as NullPointerException with the resource name in the
        // message, so code that catches only other exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
