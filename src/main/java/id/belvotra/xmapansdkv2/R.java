package id.belvotra.xmapansdkv2;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int appbarLayoutContactAddMember = 2013331456;
        public static final int btnAddContact = 2013331457;
        public static final int btnMaybeLater = 2013331458;
        public static final int btnTryAgain = 2013331459;
        public static final int center_guideline = 2013331460;
        public static final int clickAreaView = 2013331461;
        public static final int contactName = 2013331462;
        public static final int contactPhoneNumber = 2013331463;
        public static final int contactRv = 2013331464;
        public static final int contact_label = 2013331465;
        public static final int container = 2013331466;
        public static final int contentWebViewSdk = 2013331467;
        public static final int cta_invite = 2013331468;
        public static final int descriptionTv = 2013331469;
        public static final int description_guideline = 2013331470;
        public static final int divider_item = 2013331471;
        public static final int edit_text_contact_search = 2013331472;
        public static final int errorView = 2013331473;
        public static final int illustration = 2013331474;
        public static final int image_label_icon = 2013331475;
        public static final int isSelectedIndicator = 2013331476;
        public static final int layNotFound = 2013331477;
        public static final int loadingView = 2013331478;
        public static final int noContactView = 2013331479;
        public static final int profilePhoto = 2013331480;
        public static final int progress_bar = 2013331481;
        public static final int recycler_view_choose_caption = 2013331482;
        public static final int searchEt = 2013331483;
        public static final int stateView = 2013331484;
        public static final int swipeRefreshLayoutContactList = 2013331485;
        public static final int text_contact_name = 2013331486;
        public static final int text_contact_number = 2013331487;
        public static final int text_label = 2013331488;
        public static final int text_see_next = 2013331489;
        public static final int titleTv = 2013331490;
        public static final int title_guideline = 2013331491;
        public static final int toolbar = 2013331492;
        public static final int toolbar_contact_list = 2013331493;
        public static final int top_guideline = 2013331494;
        public static final int txtDescriptionError = 2013331495;
        public static final int txtTitleError = 2013331496;

        private id() {
        }
    }

    public static final class layout {
        public static final int contact_picker_activity_contact_status_list = 2013396992;
        public static final int contact_picker_activity_phone_contact_picker = 2013396993;
        public static final int contact_picker_item_contact = 2013396994;
        public static final int contact_picker_item_phone_contact = 2013396995;
        public static final int contact_picker_item_see_next = 2013396996;
        public static final int contact_picker_label_view = 2013396997;
        public static final int contact_picker_ui_search_not_found = 2013396998;
        public static final int xmapansdkv2_activity_mapansdk = 2013396999;
        public static final int xmapansdkv2_loading_full_page = 2013397000;
        public static final int xmapansdkv2_state_view = 2013397001;

        private layout() {
        }
    }

    public static final class string {
        public static final int contact_picker_add_contact = 2013462528;
        public static final int contact_picker_alert_dialog_wrong_number = 2013462529;
        public static final int contact_picker_cant_be_invited = 2013462530;
        public static final int contact_picker_contact = 2013462531;
        public static final int contact_picker_contact_not_available = 2013462532;
        public static final int contact_picker_description_contact_not_available = 2013462533;
        public static final int contact_picker_failed_showing_contact = 2013462534;
        public static final int contact_picker_find_your_friend = 2013462535;
        public static final int contact_picker_invite = 2013462536;
        public static final int contact_picker_may_be_later = 2013462537;
        public static final int contact_picker_my_friend_list = 2013462538;
        public static final int contact_picker_no_permission = 2013462539;
        public static final int contact_picker_registered_in_belvotra = 2013462540;
        public static final int contact_picker_search_hint = 2013462541;
        public static final int contact_picker_search_not_found = 2013462542;
        public static final int contact_picker_see_next = 2013462543;
        public static final int contact_picker_suggestion_to_create_new_contact = 2013462544;
        public static final int xmapansdkv2__server_error_msg = 2013462545;
        public static final int xmapansdkv2_downloading_file = 2013462546;
        public static final int xmapansdkv2_makesure_browser_is_installed = 2013462547;
        public static final int xmapansdkv2_network_error_message = 2013462548;
        public static final int xmapansdkv2_network_error_suggestion = 2013462549;
        public static final int xmapansdkv2_no_storage_permission = 2013462550;
        public static final int xmapansdkv2_server_error_description = 2013462551;
        public static final int xmapansdkv2_share_file_failed = 2013462552;
        public static final int xmapansdkv2_text_share_file_need_permission = 2013462553;

        private string() {
        }
    }
}
