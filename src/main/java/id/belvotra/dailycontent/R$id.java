/*
 * Holds 77 int constants that identify named elements of the daily content screens, among them
 * actionFromDashboardToTabFragment, dashboardFragment and dailyContentWithTabFragment, whose names
 * point at navigation items. The values run without gaps from 1996685312 to 1996685388, one per
 * field. They do not overlap the package's color, drawable, layout, navigation or string ranges.
 * All are compile-time constants, so code built against them holds the numbers inline.
 */
package id.belvotra.dailycontent;

public final class R$id {
    /**
     * This is the lowest value. The entries are sorted by name in character order, with capitals
     * before underscores, so neighbouring constants need not belong together.
     */
    public static final int actionFromDashboardToTabFragment = 1996685312;
    public static final int appBar = 1996685313;
    public static final int bg_done = 1996685314;
    public static final int bg_sharing_mission = 1996685315;
    public static final int btnSee = 1996685316;
    public static final int btnShareDaily = 1996685317;
    public static final int btn_close = 1996685318;
    public static final int btn_ok = 1996685319;
    public static final int btn_reward_cta = 1996685320;
    public static final int btn_share = 1996685321;
    public static final int dailyContentWithTabFragment = 1996685322;
    public static final int dailyMissionStepperView = 1996685323;
    public static final int dashboardFragment = 1996685324;
    public static final int group_reward_point = 1996685325;
    public static final int group_reward_voucher = 1996685326;
    public static final int hostDailyContent = 1996685327;
    public static final int imgPlayIcon = 1996685328;
    public static final int imgPreview = 1996685329;
    public static final int iv_check = 1996685330;
    public static final int iv_check_empty = 1996685331;
    public static final int iv_extra_bonus = 1996685332;
    public static final int iv_gift = 1996685333;
    public static final int iv_illustration = 1996685334;
    public static final int iv_reward_point = 1996685335;
    public static final int iv_reward_voucher = 1996685336;
    public static final int iv_sparkle = 1996685337;
    public static final int iv_voucher_expiration_date = 1996685338;
    public static final int layAction = 1996685339;
    public static final int layout_info = 1996685340;
    public static final int layout_rewards = 1996685341;
    public static final int layout_step = 1996685342;
    public static final int layout_voucher_expiration_date = 1996685343;
    public static final int left_view_bar = 1996685344;
    public static final int line_divider_voucher = 1996685345;
    public static final int nestedScrollView = 1996685346;
    public static final int photo_view = 1996685347;
    public static final int recycler_view_daily_content = 1996685348;
    public static final int right_view_bar = 1996685349;
    public static final int rvDailyCollection = 1996685350;
    public static final int rvDailyContentDashboard = 1996685351;
    public static final int rv_daily_content_share_missions = 1996685352;
    /**
     * statViewDailyContentDashboard, stateView, state_view and state_view_daily_content_list are
     * four separate constants with four values, so names that differ only by case or underscore
     * still give different numbers.
     */
    public static final int statViewDailyContentDashboard = 1996685353;
    public static final int stateView = 1996685354;
    public static final int state_view = 1996685355;
    public static final int state_view_daily_content_list = 1996685356;
    /**
     * swipeRefreshLayout and swipe_refresh are separate constants with the adjacent values
     * 1996685357 and 1996685358.
     */
    public static final int swipeRefreshLayout = 1996685357;
    public static final int swipe_refresh = 1996685358;
    public static final int tab_layout = 1996685359;
    public static final int textSeeAll = 1996685360;
    /**
     * Differs from toolbar in the contact_picker R$id, which is 2013331492.
     */
    public static final int toolbar = 1996685361;
    public static final int tv_content = 1996685362;
    public static final int tv_default = 1996685363;
    public static final int tv_desc = 1996685364;
    public static final int tv_done = 1996685365;
    public static final int tv_extra_bonus_subtitle = 1996685366;
    public static final int tv_extra_bonus_title = 1996685367;
    public static final int tv_hashtags = 1996685368;
    public static final int tv_last_share_time = 1996685369;
    public static final int tv_reward_message = 1996685370;
    public static final int tv_reward_point_value = 1996685371;
    public static final int tv_reward_point_value_label = 1996685372;
    public static final int tv_reward_title = 1996685373;
    public static final int tv_reward_voucher_label = 1996685374;
    public static final int tv_share_count = 1996685375;
    public static final int tv_title = 1996685376;
    public static final int tv_view_product = 1996685377;
    public static final int tv_voucher_expiration_date = 1996685378;
    public static final int txtCollectionSubTitle = 1996685379;
    public static final int txtCollectionTitle = 1996685380;
    public static final int txtContentCreator = 1996685381;
    public static final int txtContentCreatorLabel = 1996685382;
    public static final int txtContentLinkToProduct = 1996685383;
    public static final int txtContentLinkToProductLabel = 1996685384;
    public static final int txtContentTitle = 1996685385;
    public static final int txtShareCounter = 1996685386;
    public static final int view_pager = 1996685387;
    /**
     * Shares its name with R$navigation.xdaily_content_navigation but holds 1996685388 against
     * 1996816384 there, so the two are not interchangeable.
     */
    public static final int xdaily_content_navigation = 1996685388;

    /**
     * Private constructor, so the class is never instantiated outside itself.
     */
    private R$id() {
    }
}
