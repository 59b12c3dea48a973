package id.belvotra.xstudyroom;

public final class R {

    public static final class color {
        public static final int xstudyroom_color_gray_80 = 2063663104;

        private color() {
        }
    }

    public static final class drawable {
        public static final int xstudyroom_ic_close = 2063728640;
        public static final int xstudyroom_ic_pause = 2063728641;
        public static final int xstudyroom_ic_retry = 2063728642;
        public static final int xstudyroom_play_button = 2063728643;

        private drawable() {
        }
    }

    public static final class id {
        public static final int appBarLayout = 2063794176;
        public static final int bannerBackground = 2063794177;
        public static final int btnClose = 2063794178;
        public static final int btnNext = 2063794179;
        public static final int btnPause = 2063794180;
        public static final int btnPlay = 2063794181;
        public static final int btnShare = 2063794182;
        public static final int cardViewCourseItem = 2063794183;
        public static final int clickableView = 2063794184;
        public static final int frame = 2063794185;
        public static final int frameTransparent = 2063794186;
        public static final int imageViewOverlay = 2063794187;
        public static final int imageViewPlayIconOverlay = 2063794188;
        public static final int imgBackground = 2063794189;
        public static final int nav_host_fragment = 2063794190;
        public static final int overlayContainer = 2063794191;
        public static final int pbYoutube = 2063794192;
        public static final int recyclerViewCourseList = 2063794193;
        public static final int textViewBodyText = 2063794194;
        public static final int textViewTitle = 2063794195;
        public static final int toolbar = 2063794196;
        public static final int tvLayerTitle = 2063794197;
        public static final int xruangbelajar_courselistfragment = 2063794198;
        public static final int xruangbelajar_main_nav_graph = 2063794199;
        public static final int youtubePlayerSeekbar = 2063794200;
        public static final int youtubePlayerView = 2063794201;

        private id() {
        }
    }

    public static final class layout {
        public static final int xstudyroom_activity_study_room_main = 2063859712;
        public static final int xstudyroom_activity_youtube_player = 2063859713;
        public static final int xstudyroom_custom_youtube_player_view = 2063859714;
        public static final int xstudyroom_fragment_course_list = 2063859715;
        public static final int xstudyroom_item_course = 2063859716;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int xstudyroom_main_nav_graph = 2063925248;

        private navigation() {
        }
    }

    public static final class string {
        public static final int xstudyroom_no_whatsapp = 2063990784;
        public static final int xstudyroom_share_video_text = 2063990785;
        public static final int xstudyroom_study_room = 2063990786;

        private string() {
        }
    }

    private R() {
    }
}
