package id.belvotra.xmart;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int mart_benefits = 2113994752;
        public static final int mart_how_to = 2113994753;
        public static final int mart_tips = 2113994754;

        private array() {
        }
    }

    public static final class drawable {
        public static final int ic_blibli = 2114060288;
        public static final int ic_mapanmart_with_text = 2114060289;
        public static final int ic_onboarding_benefit_of_mart = 2114060290;
        public static final int ic_onboarding_how_mart_work = 2114060291;
        public static final int ic_onboarding_tips_mart = 2114060292;
        public static final int ic_onboarding_what_is_mart = 2114060293;

        private drawable() {
        }
    }

    public static final class id {
        public static final int NavOnboardingFragment = 2114125824;
        public static final int appbarLayoutOnboardingMart = 2114125825;
        public static final int btnStartSelling = 2114125826;
        public static final int imgHeaderLogo = 2114125827;
        public static final int imgHeaderSayurbox = 2114125828;
        public static final int imgHow = 2114125829;
        public static final int imgTips = 2114125830;
        public static final int imgToUse = 2114125831;
        public static final int imgWhatIsIt = 2114125832;
        public static final int layBenefit = 2114125833;
        public static final int layBottomButton = 2114125834;
        public static final int layHeader = 2114125835;
        public static final int laySayurbox = 2114125836;
        public static final int layTips = 2114125837;
        public static final int layToUse = 2114125838;
        public static final int layWhatIsIt = 2114125839;
        public static final int linearBenefits = 2114125840;
        public static final int linearTips = 2114125841;
        public static final int linearToUse = 2114125842;
        public static final int navHostMartFragment = 2114125843;
        public static final int nav_graph_onboarding = 2114125844;
        public static final int paddingBottom = 2114125845;
        public static final int paddingBottomHeader = 2114125846;
        public static final int rowBody = 2114125847;
        public static final int rowNumber = 2114125848;
        public static final int shadowBottomLayout = 2114125849;
        public static final int toolbar = 2114125850;
        public static final int txtAnnouncment = 2114125851;
        public static final int txtHeaderLabel = 2114125852;
        public static final int txtHeaderSayurbox = 2114125853;
        public static final int txtLabelHow = 2114125854;
        public static final int txtLabelTips = 2114125855;
        public static final int txtLabelToUse = 2114125856;
        public static final int txtLabelWhatIsIt = 2114125857;
        public static final int txtWhatIsIt = 2114125858;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main_mart = 2114191360;
        public static final int fragment_onboarding_mart = 2114191361;
        public static final int item_mart_numbering_text = 2114191362;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_mart = 2114256896;

        private navigation() {
        }
    }

    public static final class string {
        public static final int belvotra_mart_benefit_label = 2114322432;
        public static final int belvotra_mart_hastag = 2114322433;
        public static final int belvotra_mart_how_is_it_work = 2114322434;
        public static final int belvotra_mart_partner_with = 2114322435;
        public static final int belvotra_mart_tips_info_label = 2114322436;
        public static final int belvotra_mart_what_is_it_label = 2114322437;
        public static final int mart_benefit_1 = 2114322438;
        public static final int mart_benefit_2 = 2114322439;
        public static final int mart_benefit_3 = 2114322440;
        public static final int mart_benefit_4 = 2114322441;
        public static final int mart_how_1 = 2114322442;
        public static final int mart_how_2 = 2114322443;
        public static final int mart_how_3 = 2114322444;
        public static final int mart_how_4 = 2114322445;
        public static final int mart_how_4_click_here = 2114322446;
        public static final int mart_start_selling = 2114322447;
        public static final int mart_tips_1 = 2114322448;
        public static final int mart_tips_2 = 2114322449;
        public static final int module_name_mart = 2114322450;
        public static final int what_is_mapanmart = 2114322451;
        public static final int xmart_onboarding_announcement = 2114322452;

        private string() {
        }
    }
}
