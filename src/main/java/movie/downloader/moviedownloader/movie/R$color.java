/*
 * Maps 57 color resource names to int identifiers that run without gaps from 2131100280 to
 * 2131100336, one per name. The names appear in ASCII order and each value is one above the
 * previous, so a value equals 2131100280 plus the name's position: mbridge_cpb_blue is ninth,
 * giving 2131100280 + 8 = 2131100288. The final class and private constructor leave it as a
 * namespace of constants only.
 */
package movie.downloader.moviedownloader.movie;

/**
 * Each field is a static final int with a literal initializer, so javac copies the value into
 * every class that reads it; changing a number here reaches callers only when they are recompiled.
 */
public final class R$color {
  /**
   * mbridge_black holds the smallest value in the class; the three black entries take 2131100280
   * to 2131100282.
   */
  public static final int mbridge_black = 2131100280;

  public static final int mbridge_black_66 = 2131100281;

  public static final int mbridge_black_alpha_50 = 2131100282;

  /**
   * The two mbridge_cm_feedback_ entries sort ahead of mbridge_color_ because 'm' follows 'c' only
   * after the shared "mbridge_c" prefix, where 'm' comes before 'o'; they take 2131100283 and
   * 2131100284.
   */
  public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100283;

  public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100284;

  public static final int mbridge_color_999999 = 2131100285;

  public static final int mbridge_color_cc000000 = 2131100286;

  public static final int mbridge_common_white = 2131100287;

  /**
   * The eight mbridge_cpb_ entries occupy the contiguous block 2131100288 through 2131100295, each
   * colour name followed by its _dark variant where one exists.
   */
  public static final int mbridge_cpb_blue = 2131100288;

  public static final int mbridge_cpb_blue_dark = 2131100289;

  public static final int mbridge_cpb_green = 2131100290;

  public static final int mbridge_cpb_green_dark = 2131100291;

  public static final int mbridge_cpb_grey = 2131100292;

  public static final int mbridge_cpb_red = 2131100293;

  public static final int mbridge_cpb_red_dark = 2131100294;

  public static final int mbridge_cpb_white = 2131100295;

  public static final int mbridge_dd_grey = 2131100296;

  public static final int mbridge_ee_grey = 2131100297;

  public static final int mbridge_more_offer_list_bg = 2131100298;

  public static final int mbridge_nativex_cta_txt_nor = 2131100299;

  public static final int mbridge_nativex_cta_txt_pre = 2131100300;

  public static final int mbridge_nativex_land_cta_bg_nor = 2131100301;

  public static final int mbridge_nativex_por_cta_bg_nor = 2131100302;

  public static final int mbridge_nativex_por_cta_bg_pre = 2131100303;

  public static final int mbridge_nativex_sound_bg = 2131100304;

  public static final int mbridge_purple_200 = 2131100305;

  public static final int mbridge_purple_500 = 2131100306;

  public static final int mbridge_purple_700 = 2131100307;

  /**
   * The fifteen mbridge_reward_ entries form one run from 2131100308 (reward_black) to 2131100322
   * (reward_white); the numbered transparent variants follow the bare name, 2131100318 then
   * 2131100319 and 2131100320.
   */
  public static final int mbridge_reward_black = 2131100308;

  public static final int mbridge_reward_cta_bg = 2131100309;

  public static final int mbridge_reward_desc_textcolor = 2131100310;

  public static final int mbridge_reward_endcard_hor_bg = 2131100311;

  public static final int mbridge_reward_endcard_land_bg = 2131100312;

  public static final int mbridge_reward_endcard_line_bg = 2131100313;

  public static final int mbridge_reward_endcard_vast_bg = 2131100314;

  public static final int mbridge_reward_kiloo_background = 2131100315;

  public static final int mbridge_reward_layer_text_bg = 2131100316;

  public static final int mbridge_reward_minicard_bg = 2131100317;

  public static final int mbridge_reward_six_black_transparent = 2131100318;

  public static final int mbridge_reward_six_black_transparent1 = 2131100319;

  public static final int mbridge_reward_six_black_transparent2 = 2131100320;

  public static final int mbridge_reward_title_textcolor = 2131100321;

  public static final int mbridge_reward_white = 2131100322;

  public static final int mbridge_splash_count_time_skip_text_color = 2131100323;

  public static final int mbridge_teal_200 = 2131100324;

  public static final int mbridge_teal_700 = 2131100325;

  /**
   * The ten mbridge_video_common_alertview_ entries take 2131100326 to 2131100335, ending just
   * below mbridge_white.
   */
  public static final int mbridge_video_common_alertview_bg = 2131100326;

  public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100327;

  public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100328;

  public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100329;

  public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100330;

  public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100331;

  public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100332;

  public static final int mbridge_video_common_alertview_content_textcolor = 2131100333;

  public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100334;

  public static final int mbridge_video_common_alertview_title_textcolor = 2131100335;

  /**
   * mbridge_white is last in name order and so holds the largest value, 2131100336.
   */
  public static final int mbridge_white = 2131100336;

  private R$color() {}
}
