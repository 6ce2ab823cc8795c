/*
 * Maps 25 string resource names to consecutive ints from 2131952141 to 2131952165 in ASCII name
 * order. The twelve mbridge_cm_feedback_ entries take 2131952141 to 2131952152, and the reward and
 * splash entries follow.
 */
package movie.downloader.moviedownloader.movie;

public final class R$string {
  public static final int mbridge_cm_feedback_btn_text = 2131952141;

  public static final int mbridge_cm_feedback_dialog_close_close = 2131952142;

  public static final int mbridge_cm_feedback_dialog_close_submit = 2131952143;

  public static final int mbridge_cm_feedback_dialog_content_fraud = 2131952144;

  public static final int mbridge_cm_feedback_dialog_content_misleading = 2131952145;

  public static final int mbridge_cm_feedback_dialog_content_not_play = 2131952146;

  public static final int mbridge_cm_feedback_dialog_content_other = 2131952147;

  public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131952148;

  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131952149;

  public static final int mbridge_cm_feedback_dialog_privacy_des = 2131952150;

  public static final int mbridge_cm_feedback_dialog_submit_notice = 2131952151;

  public static final int mbridge_cm_feedback_dialog_title = 2131952152;

  public static final int mbridge_reward_appdesc = 2131952153;

  public static final int mbridge_reward_apptitle = 2131952154;

  public static final int mbridge_reward_clickable_cta_btntext = 2131952155;

  public static final int mbridge_reward_endcard_ad = 2131952156;

  public static final int mbridge_reward_endcard_vast_notice = 2131952157;

  public static final int mbridge_reward_heat_count_unit = 2131952158;

  public static final int mbridge_reward_install = 2131952159;

  public static final int mbridge_reward_video_view_reward_time_complete = 2131952160;

  public static final int mbridge_reward_video_view_reward_time_left = 2131952161;

  public static final int mbridge_reward_viewed_text_str = 2131952162;

  /**
   * The three count_time entries show suffix ordering: can_skip (2131952163) precedes can_skip_not
   * (2131952164), which precedes can_skip_s (2131952165), since a prefix sorts first and 'n' comes
   * before 's'.
   */
  public static final int mbridge_splash_count_time_can_skip = 2131952163;

  public static final int mbridge_splash_count_time_can_skip_not = 2131952164;

  public static final int mbridge_splash_count_time_can_skip_s = 2131952165;

  private R$string() {}
}
