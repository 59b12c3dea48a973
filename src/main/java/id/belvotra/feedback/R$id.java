/*
 * Holds the int IDs of views in the feedback package, each a public static final field. Each value
 * is a compile-time constant, so Java copies it into every class that reads it. A changed value
 * only reaches those callers after they are recompiled. The private constructor stops instances
 * from being made.
 */
package id.belvotra.feedback;

public final class R$id {

    public static final int actionButton = 2097414182;
    /**
     * bottom_guide_line, left_guide_line, right_guide_line and top_guide_line are separate IDs
     * from guideline, center_guideline, title_guideline, description_guideline and top_guideline.
     * A lookup must use the exact field the layout declares.
     */
    public static final int bottom_guide_line = 2097414303;
    public static final int btnNext = 2097414321;
    public static final int btn_cta = 2097414334;
    public static final int btn_share = 2097414337;
    public static final int center_guideline = 2097414364;
    public static final int clickableView = 2097414385;
    public static final int container = 2097414400;
    public static final int content = 2097414402;
    public static final int cta_button = 2097414407;
    /**
     * descriptionError and titleError are IDs distinct from txtDescription and title, so looking
     * up one never finds the view of the other.
     */
    public static final int descriptionError = 2097414430;
    public static final int description_guideline = 2097414432;
    public static final int dots_indicator = 2097414466;
    public static final int end = 2097414470;
    public static final int errorView = 2097414479;
    public static final int frame = 2097414500;
    public static final int guideline = 2097414530;
    public static final int illustration = 2097414537;
    public static final int imageViewIcon = 2097414543;
    public static final int imgCaution = 2097414556;
    public static final int ivBackground = 2097414596;
    public static final int ivIcon = 2097414597;
    public static final int left_guide_line = 2097414652;
    public static final int message = 2097414692;
    public static final int progress_bar = 2097414780;
    public static final int right_guide_line = 2097414819;
    public static final int root = 2097414821;
    public static final int selectedIndicator = 2097414853;
    public static final int start = 2097414907;
    public static final int surveyContainer = 2097414924;
    public static final int tap_rectangle = 2097414933;
    public static final int textViewTitle = 2097414962;
    public static final int title = 2097414987;
    public static final int titleError = 2097414988;
    public static final int title_guideline = 2097414991;
    public static final int top_guide_line = 2097415003;
    public static final int top_guideline = 2097415004;
    public static final int tvPromoPrice = 2097415042;
    public static final int tv_title = 2097415080;
    public static final int txtBtnNext = 2097415099;
    public static final int txtDescription = 2097415106;
    public static final int txtFillMessage = 2097415110;
    public static final int txtRowBody = 2097415176;
    public static final int viewDivider = 2097415200;
    public static final int viewPager = 2097415219;
    public static final int view_separator = 2097415225;

    private R$id() {}
}
