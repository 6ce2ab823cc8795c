/*
 * Maps 39 layout resource names to consecutive int identifiers from 2131558688 to 2131558726, in
 * ASCII name order, so each value is 2131558688 plus the name's position; mbridge_splash_portrait,
 * last in order, takes the top value.
 */
package movie.downloader.moviedownloader.movie;

public final class R$layout {
  public static final int mbridge_bt_container = 2131558688;

  public static final int mbridge_cm_alertview = 2131558689;

  public static final int mbridge_cm_feedback_notice_layout = 2131558690;

  public static final int mbridge_cm_feedbackview = 2131558691;

  public static final int mbridge_cm_loading_layout = 2131558692;

  public static final int mbridge_more_offer_activity = 2131558693;

  public static final int mbridge_nativex_fullbasescreen = 2131558694;

  public static final int mbridge_nativex_fullscreen_top = 2131558695;

  public static final int mbridge_nativex_mbmediaview = 2131558696;

  public static final int mbridge_nativex_playerview = 2131558697;

  public static final int mbridge_order_layout_item = 2131558698;

  public static final int mbridge_order_layout_list_landscape = 2131558699;

  public static final int mbridge_order_layout_list_portrait = 2131558700;

  public static final int mbridge_playercommon_player_view = 2131558701;

  /**
   * The transparent variant extends the templete name, so it sorts directly after it: 2131558702
   * then 2131558703.
   */
  public static final int mbridge_reward_activity_video_templete = 2131558702;

  public static final int mbridge_reward_activity_video_templete_transparent = 2131558703;

  public static final int mbridge_reward_clickable_cta = 2131558704;

  /**
   * In each landscape and portrait pair, landscape comes first because 'l' sorts before 'p':
   * end_card_layout_landscape is 2131558705 and _portrait is 2131558706.
   */
  public static final int mbridge_reward_end_card_layout_landscape = 2131558705;

  public static final int mbridge_reward_end_card_layout_portrait = 2131558706;

  public static final int mbridge_reward_end_card_more_offer_item = 2131558707;

  public static final int mbridge_reward_endcard_h5 = 2131558708;

  public static final int mbridge_reward_endcard_native_half_landscape = 2131558709;

  public static final int mbridge_reward_endcard_native_half_portrait = 2131558710;

  public static final int mbridge_reward_endcard_native_hor = 2131558711;

  public static final int mbridge_reward_endcard_native_land = 2131558712;

  public static final int mbridge_reward_endcard_vast = 2131558713;

  /**
   * The bare layer_floor name (2131558714) precedes its numbered variants _302, _802 and _904
   * (2131558715 to 2131558717), which precede _bottom (2131558718) because digits sort before
   * letters.
   */
  public static final int mbridge_reward_layer_floor = 2131558714;

  public static final int mbridge_reward_layer_floor_302 = 2131558715;

  public static final int mbridge_reward_layer_floor_802 = 2131558716;

  public static final int mbridge_reward_layer_floor_904 = 2131558717;

  public static final int mbridge_reward_layer_floor_bottom = 2131558718;

  public static final int mbridge_reward_more_offer_view = 2131558719;

  public static final int mbridge_reward_videoend_cover = 2131558720;

  public static final int mbridge_reward_videoview_item = 2131558721;

  public static final int mbridge_reward_view_tag_item = 2131558722;

  public static final int mbridge_same_choice_one_layout_landscape = 2131558723;

  public static final int mbridge_same_choice_one_layout_portrait = 2131558724;

  public static final int mbridge_splash_landscape = 2131558725;

  public static final int mbridge_splash_portrait = 2131558726;

  /**
   * The private constructor keeps the class from being instantiated outside it.
   */
  private R$layout() {}
}
