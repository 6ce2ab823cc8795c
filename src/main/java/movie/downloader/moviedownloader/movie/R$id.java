/*
 * Maps 176 view identifiers, all named with the mbridge prefix, to consecutive ints from
 * 2131362651 to 2131362826. Fields appear in ASCII name order, which puts the three camel-case
 * names first because uppercase letters sort before '_', and each value is 2131362651 plus the
 * name's position: mbridge_bt_container is twelfth, so its value is 2131362651 + 11 = 2131362662.
 * A name can also appear in another resource class with another value;
 * R$layout.mbridge_bt_container is 2131558688, so callers must use the class that matches the kind
 * of lookup.
 */
package movie.downloader.moviedownloader.movie;

/**
 * The fields are compile-time constants, so each reader gets a copy of the number baked in at
 * compile time rather than a reference to this class.
 */
public final class R$id {
  /**
   * mbridgeAttached, mbridgeClicked and mbridgeDetached hold the three lowest ids, 2131362651 to
   * 2131362653.
   */
  public static final int mbridgeAttached = 2131362651;

  public static final int mbridgeClicked = 2131362652;

  public static final int mbridgeDetached = 2131362653;

  public static final int mbridge_animation_click_view = 2131362654;

  /**
   * The seven mbridge_bottom_ ids (2131362655 to 2131362661) mirror seven mbridge_top_ ids with
   * the same suffixes, offset by exactly 130: bottom_iv is 2131362658 and top_iv is 2131362788.
   */
  public static final int mbridge_bottom_finger_bg = 2131362655;

  public static final int mbridge_bottom_icon_iv = 2131362656;

  public static final int mbridge_bottom_item_rl = 2131362657;

  public static final int mbridge_bottom_iv = 2131362658;

  public static final int mbridge_bottom_play_bg = 2131362659;

  public static final int mbridge_bottom_ration = 2131362660;

  public static final int mbridge_bottom_title_tv = 2131362661;

  public static final int mbridge_bt_container = 2131362662;

  public static final int mbridge_bt_container_root = 2131362663;

  public static final int mbridge_center_view = 2131362664;

  public static final int mbridge_choice_frl = 2131362665;

  public static final int mbridge_choice_one_countdown_tv = 2131362666;

  public static final int mbridge_cta_layout = 2131362667;

  public static final int mbridge_ec_layout_center = 2131362668;

  public static final int mbridge_ec_layout_top = 2131362669;

  /**
   * The thirteen mbridge_full_ ids form the block 2131362670 to 2131362682.
   */
  public static final int mbridge_full_animation_content = 2131362670;

  public static final int mbridge_full_animation_player = 2131362671;

  public static final int mbridge_full_iv_close = 2131362672;

  public static final int mbridge_full_pb_loading = 2131362673;

  public static final int mbridge_full_player_parent = 2131362674;

  public static final int mbridge_full_rl_close = 2131362675;

  public static final int mbridge_full_rl_playcontainer = 2131362676;

  public static final int mbridge_full_tv_display_content = 2131362677;

  public static final int mbridge_full_tv_display_description = 2131362678;

  public static final int mbridge_full_tv_display_icon = 2131362679;

  public static final int mbridge_full_tv_display_title = 2131362680;

  public static final int mbridge_full_tv_feeds_star = 2131362681;

  public static final int mbridge_full_tv_install = 2131362682;

  public static final int mbridge_interstitial_pb = 2131362683;

  /**
   * The sixteen mbridge_iv_ ids run from 2131362684 (iv_adbanner) to 2131362699 (iv_vastok).
   */
  public static final int mbridge_iv_adbanner = 2131362684;

  public static final int mbridge_iv_adbanner_bg = 2131362685;

  public static final int mbridge_iv_appicon = 2131362686;

  public static final int mbridge_iv_close = 2131362687;

  public static final int mbridge_iv_flag = 2131362688;

  public static final int mbridge_iv_icon = 2131362689;

  public static final int mbridge_iv_iconbg = 2131362690;

  public static final int mbridge_iv_link = 2131362691;

  public static final int mbridge_iv_logo = 2131362692;

  public static final int mbridge_iv_pause = 2131362693;

  public static final int mbridge_iv_play = 2131362694;

  public static final int mbridge_iv_playend_pic = 2131362695;

  public static final int mbridge_iv_sound = 2131362696;

  public static final int mbridge_iv_sound_animation = 2131362697;

  public static final int mbridge_iv_vastclose = 2131362698;

  public static final int mbridge_iv_vastok = 2131362699;

  public static final int mbridge_layout_bottomLayout = 2131362700;

  public static final int mbridge_ll_loading = 2131362701;

  public static final int mbridge_ll_playerview_container = 2131362702;

  /**
   * The ten mbridge_lv_ ids occupy 2131362703 to 2131362712.
   */
  public static final int mbridge_lv_desc_tv = 2131362703;

  public static final int mbridge_lv_icon_iv = 2131362704;

  public static final int mbridge_lv_item_rl = 2131362705;

  public static final int mbridge_lv_iv = 2131362706;

  public static final int mbridge_lv_iv_bg = 2131362707;

  public static final int mbridge_lv_iv_burl = 2131362708;

  public static final int mbridge_lv_iv_cover = 2131362709;

  public static final int mbridge_lv_sv_starlevel = 2131362710;

  public static final int mbridge_lv_title_tv = 2131362711;

  public static final int mbridge_lv_tv_install = 2131362712;

  public static final int mbridge_more_offer_ll_item = 2131362713;

  public static final int mbridge_moreoffer_hls = 2131362714;

  public static final int mbridge_my_big_img = 2131362715;

  public static final int mbridge_native_ec_controller = 2131362716;

  public static final int mbridge_native_ec_layer_layout = 2131362717;

  public static final int mbridge_native_ec_layout = 2131362718;

  public static final int mbridge_native_endcard_feed_btn = 2131362719;

  public static final int mbridge_native_order_camp_controller = 2131362720;

  public static final int mbridge_native_order_camp_feed_btn = 2131362721;

  public static final int mbridge_native_pb = 2131362722;

  public static final int mbridge_native_rl_root = 2131362723;

  public static final int mbridge_nativex_webview_layout = 2131362724;

  public static final int mbridge_nativex_webview_layout_webview = 2131362725;

  public static final int mbridge_order_view_h_lv = 2131362726;

  public static final int mbridge_order_view_iv_close = 2131362727;

  public static final int mbridge_order_view_lv = 2131362728;

  public static final int mbridge_order_viewed_tv = 2131362729;

  public static final int mbridge_playercommon_ll_loading = 2131362730;

  public static final int mbridge_playercommon_ll_sur_container = 2131362731;

  public static final int mbridge_playercommon_rl_root = 2131362732;

  /**
   * progress, progressBar and progressBar1 take 2131362733, 2131362734 and 2131362735: a shorter
   * name sorts ahead of any name it prefixes.
   */
  public static final int mbridge_progress = 2131362733;

  public static final int mbridge_progressBar = 2131362734;

  public static final int mbridge_progressBar1 = 2131362735;

  /**
   * The seventeen mbridge_reward_ ids span 2131362736 to 2131362752.
   */
  public static final int mbridge_reward_bottom_widget = 2131362736;

  public static final int mbridge_reward_choice_one_like_iv = 2131362737;

  public static final int mbridge_reward_click_tv = 2131362738;

  public static final int mbridge_reward_cta_layout = 2131362739;

  public static final int mbridge_reward_desc_tv = 2131362740;

  public static final int mbridge_reward_end_card_item_iv = 2131362741;

  public static final int mbridge_reward_end_card_item_title_tv = 2131362742;

  public static final int mbridge_reward_end_card_like_tv = 2131362743;

  public static final int mbridge_reward_end_card_more_offer_rl = 2131362744;

  public static final int mbridge_reward_end_card_offer_title_rl = 2131362745;

  public static final int mbridge_reward_icon_riv = 2131362746;

  public static final int mbridge_reward_logo_iv = 2131362747;

  public static final int mbridge_reward_popview = 2131362748;

  public static final int mbridge_reward_root_container = 2131362749;

  public static final int mbridge_reward_segment_progressbar = 2131362750;

  public static final int mbridge_reward_stars_mllv = 2131362751;

  public static final int mbridge_reward_title_tv = 2131362752;

  public static final int mbridge_rl_content = 2131362753;

  public static final int mbridge_rl_mediaview_root = 2131362754;

  public static final int mbridge_rl_playing_close = 2131362755;

  public static final int mbridge_sound_switch = 2131362756;

  /**
   * The nineteen mbridge_splash_ ids span 2131362757 to 2131362775.
   */
  public static final int mbridge_splash_feedback = 2131362757;

  public static final int mbridge_splash_iv_foregroundimage = 2131362758;

  public static final int mbridge_splash_iv_icon = 2131362759;

  public static final int mbridge_splash_iv_image = 2131362760;

  public static final int mbridge_splash_iv_image_bg = 2131362761;

  public static final int mbridge_splash_iv_link = 2131362762;

  public static final int mbridge_splash_landscape_foreground = 2131362763;

  public static final int mbridge_splash_layout_appinfo = 2131362764;

  public static final int mbridge_splash_layout_foreground = 2131362765;

  public static final int mbridge_splash_topcontroller = 2131362766;

  public static final int mbridge_splash_tv_adcircle = 2131362767;

  public static final int mbridge_splash_tv_adrect = 2131362768;

  public static final int mbridge_splash_tv_app_desc = 2131362769;

  public static final int mbridge_splash_tv_appinfo = 2131362770;

  public static final int mbridge_splash_tv_click = 2131362771;

  public static final int mbridge_splash_tv_permission = 2131362772;

  public static final int mbridge_splash_tv_privacy = 2131362773;

  public static final int mbridge_splash_tv_skip = 2131362774;

  public static final int mbridge_splash_tv_title = 2131362775;

  public static final int mbridge_sv_starlevel = 2131362776;

  public static final int mbridge_tag_icon = 2131362777;

  public static final int mbridge_tag_title = 2131362778;

  public static final int mbridge_temp_container = 2131362779;

  /**
   * textView, text_layout and textureview take 2131362780 to 2131362782, since 'V' sorts before
   * '_', which sorts before 'u'.
   */
  public static final int mbridge_textView = 2131362780;

  public static final int mbridge_text_layout = 2131362781;

  public static final int mbridge_textureview = 2131362782;

  public static final int mbridge_title_layout = 2131362783;

  /**
   * top_control precedes the seven top_ entries that mirror the bottom_ group, so it breaks the
   * 130 offset pattern and has no bottom_ partner.
   */
  public static final int mbridge_top_control = 2131362784;

  public static final int mbridge_top_finger_bg = 2131362785;

  public static final int mbridge_top_icon_iv = 2131362786;

  public static final int mbridge_top_item_rl = 2131362787;

  public static final int mbridge_top_iv = 2131362788;

  public static final int mbridge_top_play_bg = 2131362789;

  public static final int mbridge_top_ration = 2131362790;

  public static final int mbridge_top_title_tv = 2131362791;

  /**
   * The twelve mbridge_tv_ ids run from 2131362792 (tv_appdesc) to 2131362803 (tv_vasttitle).
   */
  public static final int mbridge_tv_appdesc = 2131362792;

  public static final int mbridge_tv_apptitle = 2131362793;

  public static final int mbridge_tv_count = 2131362794;

  public static final int mbridge_tv_cta = 2131362795;

  public static final int mbridge_tv_desc = 2131362796;

  public static final int mbridge_tv_install = 2131362797;

  public static final int mbridge_tv_number = 2131362798;

  public static final int mbridge_tv_number_layout = 2131362799;

  public static final int mbridge_tv_reward_status = 2131362800;

  public static final int mbridge_tv_title = 2131362801;

  public static final int mbridge_tv_vasttag = 2131362802;

  public static final int mbridge_tv_vasttitle = 2131362803;

  /**
   * The five mbridge_vec_ ids are 2131362804 to 2131362808.
   */
  public static final int mbridge_vec_btn = 2131362804;

  public static final int mbridge_vec_iv_close = 2131362805;

  public static final int mbridge_vec_iv_icon = 2131362806;

  public static final int mbridge_vec_tv_desc = 2131362807;

  public static final int mbridge_vec_tv_title = 2131362808;

  public static final int mbridge_vfpv = 2131362809;

  public static final int mbridge_vfpv_fl = 2131362810;

  /**
   * The six video_common_alertview_ view ids take 2131362811 to 2131362816.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 2131362811;

  public static final int mbridge_video_common_alertview_confirm_button = 2131362812;

  public static final int mbridge_video_common_alertview_contentview = 2131362813;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362814;

  public static final int mbridge_video_common_alertview_private_action_button = 2131362815;

  public static final int mbridge_video_common_alertview_titleview = 2131362816;

  public static final int mbridge_video_progress_bar = 2131362817;

  public static final int mbridge_video_templete_container = 2131362818;

  public static final int mbridge_video_templete_progressbar = 2131362819;

  public static final int mbridge_video_templete_videoview = 2131362820;

  public static final int mbridge_video_templete_webview_parent = 2131362821;

  public static final int mbridge_videoview_bg = 2131362822;

  public static final int mbridge_view_cover = 2131362823;

  public static final int mbridge_viewgroup_ctaroot = 2131362824;

  /**
   * The two windwv entries end the class; windwv_content_rl holds 2131362826, the largest id here.
   */
  public static final int mbridge_windwv_close = 2131362825;

  public static final int mbridge_windwv_content_rl = 2131362826;

  /**
   * With only a private constructor, the class cannot be instantiated from outside; its fields are
   * used statically.
   */
  private R$id() {}
}
