/*
 * Binds the point dashboard layout: inflate builds the view tree from
 * xmapanpoint_fragment_belvotra_point_dashboard, and bind walks a fixed chain of required child
 * IDs, throwing a NullPointerException that names the first one it cannot find. Only sixteen of
 * the children, plus the root ConstraintLayout, are stored in fields. The rest, such as the app
 * bars, guidelines, titles and the nested scroll view, are checked for presence and then dropped.
 * Callers use the public fields for the stored views and getRoot for the root; the binding has no
 * field for any dropped view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.organisms.BelvotraChipFilter;
import id.belvotra.ui.widget.BelvotraEditText;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.ui.widget.button.BelvotraFloatingButton;
import id.belvotra.ui.widget.slider.MsViewSlider;


/**
 * All fields are final and set once by the constructor; when the instance comes from bind, each
 * one is non-null, because each value passed in was checked before the constructor call.
 */
public final class PointRewardBinding implements ViewBinding {
    /**
     * The very view handed to bind, cast to ConstraintLayout, and the object getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * Bound from amount_point_progress; amountPointRetryTv and amountPointTv come from
     * amount_point_retry_tv and amount_point_tv, and these three are the first IDs bind checks.
     */
    public final ProgressBar amountPointProgress;
    public final MsTextView amountPointRetryTv;
    public final MsTextView amountPointTv;
    /**
     * Bound from bannerGetPointHelp, which bind looks up after both app bar layouts have been
     * found.
     */
    public final ConstraintLayout bannerGetPointHelp;
    /**
     * Bound from edit_filter_point_max; etMinPoint below comes from edit_filter_point_min, and
     * bind finds the max input first.
     */
    public final BelvotraEditText etMaxPoint;
    public final BelvotraEditText etMinPoint;
    /**
     * Bound from filter_category.
     */
    public final BelvotraChipFilter chipFilterCategory;
    /**
     * A ConstraintLayout Group from group_reward_content; setting its visibility sets that of
     * every view the layout lists as its members.
     */
    public final Group groupRewardContent;
    /**
     * Bound from history_point_btn, reaching the constructor as historyPointButton.
     */
    public final MsButton btnPointAction;
    /**
     * Bound from belvotraFloatingButton.
     */
    public final BelvotraFloatingButton nudgeFloatingButton;
    /**
     * Bound from msViewSliderCampaignGaldeVio.
     */
    public final MsViewSlider msViewSliderCampaignGaldeVio;
    /**
     * rvReward keeps its layout ID as its name, and swipeRefreshLayout below is bound from the ID
     * of the same name.
     */
    public final RecyclerView rvReward;
    /**
     * Bound from stateRewardList; bind checks it after section_point and before
     * swipeRefreshLayout.
     */
    public final MsStateView stateRewardList;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bound from text_sort_by_point, the last text ID bind checks before toolbar.
     */
    public final MsTextView textSortByPoint;
    public final MsCompoundToolbar toolbar;

    /**
     * Several parameters share a type: three MsTextViews, two BelvotraEditTexts and two
     * ConstraintLayouts. A swapped argument compiles but puts a view in the wrong field.
     */
    public PointRewardBinding(ConstraintLayout root, ProgressBar loadingBar, MsTextView retryText, MsTextView pointText,
            ConstraintLayout bannerLayout, BelvotraEditText maxPointInput, BelvotraEditText minPointInput, BelvotraChipFilter categoryFilter,
            Group rewardGroup, MsButton historyPointButton, BelvotraFloatingButton floatingButton, MsViewSlider campaignSlider,
            RecyclerView rewardRecyclerView, MsStateView rewardStateView, SwipeRefreshLayout refreshLayout, MsTextView sortByPointText,
            MsCompoundToolbar toolbar) {
        // Assignments only: nothing here checks for null, so the non-null guarantee holds only for
        // instances made by bind.
        this.rootView = root;
        this.amountPointProgress = loadingBar;
        this.amountPointRetryTv = retryText;
        this.amountPointTv = pointText;
        this.bannerGetPointHelp = bannerLayout;
        this.etMaxPoint = maxPointInput;
        this.etMinPoint = minPointInput;
        this.chipFilterCategory = categoryFilter;
        this.groupRewardContent = rewardGroup;
        this.btnPointAction = historyPointButton;
        this.nudgeFloatingButton = floatingButton;
        this.msViewSliderCampaignGaldeVio = campaignSlider;
        this.rvReward = rewardRecyclerView;
        this.stateRewardList = rewardStateView;
        this.swipeRefreshLayout = refreshLayout;
        this.textSortByPoint = sortByPointText;
        this.toolbar = toolbar;
    }

    public static PointRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind must receive in order to cast it; a non-null parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.xmapanpoint_fragment_belvotra_point_dashboard, parent, false);
        // With attachToParent true, parent must be non-null for addView; with false, parent may be
        // null and the root is just returned unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Each step sets missingId before its lookup and nests every later step inside its null check,
     * so the throw at the end always names the first ID in the chain that was not found. Lookups
     * use ViewBindings.findChildViewById, which searches below view but not view itself and
     * returns null when view is not a ViewGroup; a plain View therefore fails at the first ID.
     */
    public static PointRewardBinding bind(View view) {
        // Example: a layout lacking only amount_point_progress stops here with missingId still at
        // that ID, and the message names it even though all 38 later views exist.
        int missingId = R.id.amount_point_progress;
        // view should be the layout root, since the search covers only what lies below it; passing
        // an inner view would miss every ID outside its subtree.
        ProgressBar amountPointProgress = ViewBindings.findChildViewById(view, R.id.amount_point_progress);
        if (amountPointProgress != null) {
            missingId = R.id.amount_point_retry_tv;
            MsTextView amountPointRetryTv = ViewBindings.findChildViewById(view, R.id.amount_point_retry_tv);
            if (amountPointRetryTv != null) {
                missingId = R.id.amount_point_tv;
                MsTextView amountPointTv = ViewBindings.findChildViewById(view, R.id.amount_point_tv);
                if (amountPointTv != null) {
                    missingId = R.id.app_bar_layout;
                    // Both app bar layouts must exist, but neither is passed to the constructor;
                    // they live only in these locals.
                    AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.app_bar_layout);
                    if (appBarLayout != null) {
                        missingId = R.id.app_bar_layout_toolbar;
                        AppBarLayout appBarLayoutToolbar = ViewBindings.findChildViewById(view, R.id.app_bar_layout_toolbar);
                        if (appBarLayoutToolbar != null) {
                            missingId = R.id.bannerGetPointHelp;
                            ConstraintLayout bannerGetPointHelp =
                                    ViewBindings.findChildViewById(view, R.id.bannerGetPointHelp);
                            if (bannerGetPointHelp != null) {
                                missingId = R.id.bg_total_point;
                                // bgTotalPoint, the bottom, center, left and right guidelines, the
                                // collapsing toolbar and the coordinator container are likewise
                                // held only for their null tests and never reach a field.
                                AppCompatImageView bgTotalPoint =
                                        ViewBindings.findChildViewById(view, R.id.bg_total_point);
                                if (bgTotalPoint != null) {
                                    missingId = R.id.bottom_guide_line;
                                    Guideline bottomGuideLine =
                                            ViewBindings.findChildViewById(view, R.id.bottom_guide_line);
                                    if (bottomGuideLine != null) {
                                        missingId = R.id.center_horizontal_guideline;
                                        Guideline centerHorizontalGuideline =
                                                ViewBindings.findChildViewById(view, R.id.center_horizontal_guideline);
                                        if (centerHorizontalGuideline != null) {
                                            missingId = R.id.collapsing_toolbar;
                                            CollapsingToolbarLayout collapsingToolbar =
                                                    ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                                            if (collapsingToolbar != null) {
                                                missingId = R.id.coordinator_container;
                                                CoordinatorLayout coordinatorContainer =
                                                        ViewBindings.findChildViewById(view, R.id.coordinator_container);
                                                if (coordinatorContainer != null) {
                                                    missingId = R.id.divider_filter;
                                                    // divider_filter is tested inline with no local at
                                                    // all, since nothing needs its view afterwards; the
                                                    // later presence-only IDs follow the same pattern.
                                                    if (ViewBindings.findChildViewById(view, R.id.divider_filter) != null) {
                                                        missingId = R.id.edit_filter_point_max;
                                                        BelvotraEditText editFilterPointMax =
                                                                ViewBindings.findChildViewById(view, R.id.edit_filter_point_max);
                                                        if (editFilterPointMax != null) {
                                                            // Reached only once the max input is found; the min
                                                            // input is checked second, matching the constructor,
                                                            // which takes maxPointInput before minPointInput.
                                                            missingId = R.id.edit_filter_point_min;
                                                            BelvotraEditText editFilterPointMin =
                                                                    ViewBindings.findChildViewById(view, R.id.edit_filter_point_min);
                                                            if (editFilterPointMin != null) {
                                                                missingId = R.id.filter_category;
                                                                BelvotraChipFilter filterCategory =
                                                                        ViewBindings.findChildViewById(view, R.id.filter_category);
                                                                if (filterCategory != null) {
                                                                    // A Group is a ConstraintLayout helper that carries
                                                                    // an ID like any view, so it is found and checked in
                                                                    // the same way.
                                                                    missingId = R.id.group_reward_content;
                                                                    Group groupRewardContent =
                                                                            ViewBindings.findChildViewById(view, R.id.group_reward_content);
                                                                    if (groupRewardContent != null) {
                                                                        // Example: a layout with every view up to
                                                                        // group_reward_content but no history_point_btn
                                                                        // throws naming history_point_btn, and none of the
                                                                        // IDs after it are looked at.
                                                                        missingId = R.id.history_point_btn;
                                                                        MsButton historyPointBtn =
                                                                                ViewBindings.findChildViewById(view, R.id.history_point_btn);
                                                                        if (historyPointBtn != null) {
                                                                            missingId = R.id.layout_filter_point;
                                                                            // layout_filter_point is only checked for presence,
                                                                            // like divider_filter.
                                                                            if (ViewBindings.findChildViewById(view, R.id.layout_filter_point) != null) {
                                                                                missingId = R.id.left_guide_line;
                                                                                Guideline leftGuideLine =
                                                                                        ViewBindings.findChildViewById(view, R.id.left_guide_line);
                                                                                if (leftGuideLine != null) {
                                                                                    // The floating button is stored under a field name
                                                                                    // that differs from its ID; the slider keeps its ID
                                                                                    // as the field name.
                                                                                    missingId = R.id.belvotraFloatingButton;
                                                                                    BelvotraFloatingButton belvotraFloatingButton =
                                                                                            ViewBindings.findChildViewById(view, R.id.belvotraFloatingButton);
                                                                                    if (belvotraFloatingButton != null) {
                                                                                        // If the slider is absent, the message names
                                                                                        // msViewSliderCampaignGaldeVio even though the
                                                                                        // floating button was found just before.
                                                                                        missingId = R.id.msViewSliderCampaignGaldeVio;
                                                                                        MsViewSlider msViewSliderCampaignGaldeVio =
                                                                                                ViewBindings.findChildViewById(view, R.id.msViewSliderCampaignGaldeVio);
                                                                                        if (msViewSliderCampaignGaldeVio != null) {
                                                                                            missingId = R.id.nestedScrollView;
                                                                                            // nestedScrollView and points_icon are presence
                                                                                            // checks only, made before the last kept guideline
                                                                                            // is looked up.
                                                                                            if (ViewBindings.findChildViewById(view, R.id.nestedScrollView) != null) {
                                                                                                missingId = R.id.points_icon;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.points_icon) != null) {
                                                                                                    // right_guide_line is the last Guideline held in a
                                                                                                    // local; top_guide_line, checked much later, gets
                                                                                                    // none.
                                                                                                    missingId = R.id.right_guide_line;
                                                                                                    Guideline rightGuideLine =
                                                                                                            ViewBindings.findChildViewById(view, R.id.right_guide_line);
                                                                                                    if (rightGuideLine != null) {
                                                                                                        // The cast sits inside the chain, after
                                                                                                        // right_guide_line is found, so a root that is not a
                                                                                                        // ConstraintLayout throws ClassCastException here,
                                                                                                        // before rvReward and the later IDs are checked and
                                                                                                        // with no missing-view message.
                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                        missingId = R.id.rvReward;
                                                                                                        RecyclerView rvReward =
                                                                                                                ViewBindings.findChildViewById(view, R.id.rvReward);
                                                                                                        if (rvReward != null) {
                                                                                                            missingId = R.id.section_point;
                                                                                                            // section_point is another presence-only check,
                                                                                                            // placed between rvReward and stateRewardList.
                                                                                                            if (ViewBindings.findChildViewById(view, R.id.section_point) != null) {
                                                                                                                missingId = R.id.stateRewardList;
                                                                                                                MsStateView stateRewardList =
                                                                                                                        ViewBindings.findChildViewById(view, R.id.stateRewardList);
                                                                                                                if (stateRewardList != null) {
                                                                                                                    // Example: with stateRewardList found, missingId
                                                                                                                    // changes from stateRewardList to swipeRefreshLayout
                                                                                                                    // here, so a layout lacking only the refresh layout
                                                                                                                    // is reported by that ID.
                                                                                                                    missingId = R.id.swipeRefreshLayout;
                                                                                                                    SwipeRefreshLayout swipeRefreshLayout =
                                                                                                                            ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                                        // text_dash_range and the four filter titles below
                                                                                                                        // are presence checks; they are tested in the order
                                                                                                                        // max, min, point, then general title, and the first
                                                                                                                        // absent one is reported.
                                                                                                                        missingId = R.id.text_dash_range;
                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.text_dash_range) != null) {
                                                                                                                            missingId = R.id.text_filter_point_max_title;
                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.text_filter_point_max_title) != null) {
                                                                                                                                missingId = R.id.text_filter_point_min_title;
                                                                                                                                if (ViewBindings.findChildViewById(view, R.id.text_filter_point_min_title) != null) {
                                                                                                                                    missingId = R.id.text_filter_point_title;
                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.text_filter_point_title) != null) {
                                                                                                                                        missingId = R.id.text_filter_title;
                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.text_filter_title) != null) {
                                                                                                                                            // text_sort_by_point is the one text view after the
                                                                                                                                            // filter titles that bind keeps.
                                                                                                                                            missingId = R.id.text_sort_by_point;
                                                                                                                                            MsTextView textSortByPoint =
                                                                                                                                                    ViewBindings.findChildViewById(view, R.id.text_sort_by_point);
                                                                                                                                            if (textSortByPoint != null) {
                                                                                                                                                // toolbar is the last lookup whose view is kept;
                                                                                                                                                // everything after it is only a presence check.
                                                                                                                                                missingId = R.id.toolbar;
                                                                                                                                                MsCompoundToolbar toolbar =
                                                                                                                                                        ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                                if (toolbar != null) {
                                                                                                                                                    // top_guide_line, total_tv, tvArrowRight and
                                                                                                                                                    // xmapanpoint_imageview end the chain with no
                                                                                                                                                    // locals, so a layout missing any of them fails even
                                                                                                                                                    // when every stored view exists.
                                                                                                                                                    missingId = R.id.top_guide_line;
                                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.top_guide_line) != null) {
                                                                                                                                                        missingId = R.id.total_tv;
                                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.total_tv) != null) {
                                                                                                                                                            missingId = R.id.tvArrowRight;
                                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.tvArrowRight) != null) {
                                                                                                                                                                // The next lookup reads missingId, which holds
                                                                                                                                                                // xmapanpoint_imageview at this point, so it tests
                                                                                                                                                                // exactly the ID the message would name.
                                                                                                                                                                missingId = R.id.xmapanpoint_imageview;
                                                                                                                                                                if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                                                                                                                                    // Reached only when all 39 IDs have been found; the
                                                                                                                                                                    // sixteen stored views go to the constructor in its
                                                                                                                                                                    // parameter order, with the max input before the min
                                                                                                                                                                    // one and the floating button before the slider.
                                                                                                                                                                    return new PointRewardBinding(root,
                                                                                                                                                                            amountPointProgress,
                                                                                                                                                                            amountPointRetryTv,
                                                                                                                                                                            amountPointTv,
                                                                                                                                                                            bannerGetPointHelp,
                                                                                                                                                                            editFilterPointMax,
                                                                                                                                                                            editFilterPointMin,
                                                                                                                                                                            filterCategory, groupRewardContent,
                                                                                                                                                                            historyPointBtn,
                                                                                                                                                                            belvotraFloatingButton,
                                                                                                                                                                            msViewSliderCampaignGaldeVio,
                                                                                                                                                                            rvReward,
                                                                                                                                                                            stateRewardList, swipeRefreshLayout,
                                                                                                                                                                            textSortByPoint,
                                                                                                                                                                            toolbar);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check in the chain fails; getResourceName turns missingId into its full
        // package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns rootView, the same object bind cast and passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
