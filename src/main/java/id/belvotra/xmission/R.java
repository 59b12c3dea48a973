package id.belvotra.xmission;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int description = 2046885888;
        public static final int title = 2046885889;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int xmission_bg_finished_mission = 2046951430;
        public static final int xmission_bg_list_mission_prize = 2046951431;
        public static final int xmission_bg_mission_reward = 2046951432;
        public static final int xmission_bg_rounded_light_grey_2 = 2046951433;
        public static final int xmission_bg_task_mission_brown = 2046951434;
        public static final int xmission_bg_task_mission_gray = 2046951435;
        public static final int xmission_ic_calender_outlined = 2046951436;
        public static final int xmission_ic_check_rounded_black = 2046951437;
        public static final int xmission_ic_close = 2046951438;
        public static final int xmission_ic_close_rounded_black = 2046951439;
        public static final int xmission_ic_locked = 2046951440;
        public static final int xmission_ic_play = 2046951441;
        public static final int xmission_ic_red_cross = 2046951442;
        public static final int xmission_ic_start_mission = 2046951443;
        public static final int xmission_ic_task_dummy = 2046951444;
        public static final int xmission_ic_wa = 2046951445;
        public static final int xmission_illustration_mission_completed = 2046951446;
        public static final int xmission_illustration_no_data = 2046951447;
        public static final int xmission_illustration_task_completed_background = 2046951448;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionFromMissionDetailFragmentToFinishedDetailFragment = 2047016960;
        public static final int another_prize_tv = 2047016961;
        public static final int appBar = 2047016962;
        public static final int background_iv = 2047016963;
        public static final int bannerBackground = 2047016964;
        public static final int barrierReward = 2047016965;
        public static final int bottom_guide_line = 2047016966;
        public static final int btnAction = 2047016967;
        public static final int btnMissionDialog = 2047016968;
        public static final int buttonMain = 2047016969;
        public static final int cardBanner = 2047016970;
        public static final int cardViewCourseItem = 2047016971;
        public static final int clickableView = 2047016972;
        public static final int closeIcon = 2047016973;
        public static final int containerReward = 2047016974;
        public static final int containerRewards = 2047016975;
        public static final int contentView = 2047016976;
        public static final int countdown_timer_view = 2047016977;
        public static final int desc_tv = 2047016978;
        public static final int detail_prize_view = 2047016979;
        public static final int empty_view = 2047016980;
        public static final int expired_date_tv = 2047016981;
        public static final int expired_time_tv = 2047016982;
        public static final int welvoNoDetailFragment = 2047016983;
        public static final int first_price_view = 2047016984;
        public static final int first_prize_iv = 2047016985;
        public static final int first_prize_tv = 2047016986;
        public static final int groupRewardGopay = 2047016987;
        public static final int groupRewardPoint = 2047016988;
        public static final int icon_iv = 2047016989;
        public static final int imageViewOverlay = 2047016990;
        public static final int imageViewPlayIconOverlay = 2047016991;
        public static final int imgRemark = 2047016992;
        public static final int ivBackground = 2047016993;
        public static final int ivClose = 2047016994;
        public static final int ivGopay = 2047016995;
        public static final int ivMainDialog = 2047016996;
        public static final int ivNext = 2047016997;
        public static final int ivPoint = 2047016998;
        public static final int ivStartMission = 2047016999;
        public static final int ivTaskIcon = 2047017000;
        public static final int ivTaskIllustration = 2047017001;
        public static final int ivWaIcon = 2047017002;
        public static final int l_popup = 2047017003;
        public static final int labelTv = 2047017004;
        public static final int leftGuideline = 2047017005;
        public static final int left_guide_line = 2047017006;
        public static final int look_detail_btn = 2047017007;
        public static final int lottieAnimView = 2047017008;
        public static final int belvotraFloatingButton = 2047017009;
        public static final int missionDetailFragment = 2047017010;
        public static final int mission_rv = 2047017011;
        public static final int msaStepper = 2047017012;
        public static final int navHostFragment = 2047017013;
        public static final int rightGuideline = 2047017014;
        public static final int right_guide_line = 2047017015;
        public static final int rootCustomBelvotraAlertDialog = 2047017016;
        public static final int rvWaMessage = 2047017017;
        public static final int second_price_view = 2047017018;
        public static final int second_prize_iv = 2047017019;
        public static final int second_prize_tv = 2047017020;
        public static final int separator = 2047017021;
        public static final int stateAssignMission = 2047017022;
        public static final int stateView = 2047017023;
        public static final int state_view = 2047017024;
        public static final int status_iv = 2047017025;
        public static final int status_tv = 2047017026;
        public static final int stepperProgress = 2047017027;
        public static final int swipeRefreshLayoutFinishedMissions = 2047017028;
        public static final int tabLayout = 2047017029;
        public static final int textViewBodyText = 2047017030;
        public static final int textViewTitle = 2047017031;
        public static final int title_mission_tv = 2047017032;
        public static final int title_tv = 2047017033;
        public static final int toolbar = 2047017034;
        public static final int top_guide_line = 2047017035;
        public static final int total_prize_tv = 2047017036;
        public static final int tvCurrentProgress = 2047017037;
        public static final int tvDescription = 2047017038;
        public static final int tvGopayReward = 2047017039;
        public static final int tvHeader = 2047017040;
        public static final int tvHighlight = 2047017041;
        public static final int tvMissionDialogLabel = 2047017042;
        public static final int tvMissionRewardLabel = 2047017043;
        public static final int tvPoint = 2047017044;
        public static final int tvPointReward = 2047017045;
        public static final int tvRemark = 2047017046;
        public static final int tvSemiBoldMissionDialogLabel = 2047017047;
        public static final int tvSubHeader = 2047017048;
        public static final int tvTaskBonus = 2047017049;
        public static final int tvTaskName = 2047017050;
        public static final int tvTaskTypeLabel = 2047017051;
        public static final int tvTnc = 2047017052;
        public static final int tvWaMessage = 2047017053;
        public static final int viewPager = 2047017054;
        public static final int xmission_navigation = 2047017055;

        private id() {
        }
    }

    public static final class layout {
        public static final int xmission_activity_assign_mission = 2047082496;
        public static final int xmission_activity_mission_complete_dialog = 2047082497;
        public static final int xmission_activity_mission_main = 2047082498;
        public static final int xmission_activity_onboarding_mission_registration = 2047082499;
        public static final int xmission_activity_wa_message = 2047082500;
        public static final int xmission_bs_task_info = 2047082501;
        public static final int xmission_dialog_mission_progress = 2047082502;
        public static final int xmission_empty_mission = 2047082503;
        public static final int xmission_fragment_finished_mission = 2047082504;
        public static final int xmission_fragment_finished_mission_detail = 2047082505;
        public static final int xmission_fragment_mission_detail = 2047082506;
        public static final int xmission_fragment_ongoing_mission = 2047082507;
        public static final int xmission_item_card_video = 2047082508;
        public static final int xmission_item_finished_mission = 2047082509;
        public static final int xmission_item_mission_reward = 2047082510;
        public static final int xmission_item_mission_summary = 2047082511;
        public static final int xmission_item_progress_stepper = 2047082512;
        public static final int xmission_item_reward = 2047082513;
        public static final int xmission_item_summary_finished_mission = 2047082514;
        public static final int xmission_item_task_card = 2047082515;
        public static final int xmission_item_task_label = 2047082516;
        public static final int xmission_item_wa_header = 2047082517;
        public static final int xmission_item_wa_message = 2047082518;
        public static final int xmission_tab_item_mission_detail = 2047082519;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int xmission_navigation = 2047148032;

        private navigation() {
        }
    }

    public static final class string {
        public static final int xmission_amount_point = 2047213568;
        public static final int xmission_amount_point_belvotra = 2047213569;
        public static final int xmission_amount_prize_gopay = 2047213570;
        public static final int xmission_amount_prize_money = 2047213571;
        public static final int xmission_assign_mission = 2047213572;
        public static final int xmission_back = 2047213573;
        public static final int xmission_desc_no_finished_mission = 2047213574;
        public static final int xmission_desc_no_ongoing_mission = 2047213575;
        public static final int xmission_error_nedd_update_sub_title = 2047213576;
        public static final int xmission_error_nedd_update_title = 2047213577;
        public static final int xmission_finished_mission = 2047213578;
        public static final int xmission_look_detail = 2047213579;
        public static final int xmission_mission_complete_dialog_button_label = 2047213580;
        public static final int xmission_mission_complete_dialog_remark = 2047213581;
        public static final int xmission_mission_complete_dialog_reward_label = 2047213582;
        public static final int xmission_mission_complete_dialog_title = 2047213583;
        public static final int xmission_mission_detail = 2047213584;
        public static final int xmission_mission_id_already_assigned_msg_sub_title = 2047213585;
        public static final int xmission_mission_id_already_assigned_msg_title = 2047213586;
        public static final int xmission_onboarding_registration_mission_bs_header_text = 2047213587;
        public static final int xmission_ongoing_mission = 2047213588;
        public static final int xmission_retry = 2047213589;
        public static final int xmission_reward_gopay_nominal = 2047213590;
        public static final int xmission_reward_point_nominal = 2047213591;
        public static final int xmission_see_all_tasks = 2047213592;
        public static final int xmission_text_completed_status = 2047213593;
        public static final int xmission_text_count_other_prize = 2047213594;
        public static final int xmission_text_cta_all_task_complete = 2047213595;
        public static final int xmission_text_cta_continue_tasks = 2047213596;
        public static final int xmission_text_cta_mission_complete = 2047213597;
        public static final int xmission_text_current_progress = 2047213598;
        public static final int xmission_text_final_progress = 2047213599;
        public static final int xmission_text_mission_expired = 2047213600;
        public static final int xmission_text_next_task = 2047213601;
        public static final int xmission_text_not_completed_status = 2047213602;
        public static final int xmission_text_registration_reward_info = 2047213603;
        public static final int xmission_text_reward = 2047213604;
        public static final int xmission_text_reward_completed = 2047213605;
        public static final int xmission_text_reward_info = 2047213606;
        public static final int xmission_text_see_all_missions = 2047213607;
        public static final int xmission_text_task_completed = 2047213608;
        public static final int xmission_text_task_done = 2047213609;
        public static final int xmission_text_task_done_action_snackbar = 2047213610;
        public static final int xmission_text_task_done_label_snackbar = 2047213611;
        public static final int xmission_text_task_done_no_action_snackbar = 2047213612;
        public static final int xmission_text_task_not_done = 2047213613;
        public static final int xmission_text_task_queue_snackbar = 2047213614;
        public static final int xmission_text_toolbar_mission_detail = 2047213615;
        public static final int xmission_title_find_garvero_member = 2047213616;
        public static final int xmission_title_no_finished_mission = 2047213617;
        public static final int xmission_title_no_ongoing_mission = 2047213618;
        public static final int xmission_tnc_applied = 2047213619;
        public static final int xmission_total_prize = 2047213620;
        public static final int xmission_total_prize_colon = 2047213621;
        public static final int xmission_update_app_now = 2047213622;

        private string() {
        }
    }

    public static final class styleable {
        public static final int EmptyMissionView_description = 0;
        public static final int EmptyMissionView_title = 1;
        public static final int[] EmptyMissionView = {R.attr.description, R.attr.title};

        private styleable() {
        }
    }
}
