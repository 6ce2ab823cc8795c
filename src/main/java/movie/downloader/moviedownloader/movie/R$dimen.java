/*
 * Eleven dimension identifiers, all prefixed mbridge_video_common_alertview_, with consecutive
 * values 2131166307 through 2131166317 in ASCII name order.
 */
package movie.downloader.moviedownloader.movie;

/**
 * The value of a name is 2131166307 plus its position: button_width is sixth, so 2131166307 + 5 =
 * 2131166312, and content_ names sort before contentview_ ones because '_' comes before 'v'.
 */
public final class R$dimen {
  public static final int mbridge_video_common_alertview_bg_padding = 2131166307;

  public static final int mbridge_video_common_alertview_button_height = 2131166308;

  public static final int mbridge_video_common_alertview_button_margintop = 2131166309;

  public static final int mbridge_video_common_alertview_button_radius = 2131166310;

  public static final int mbridge_video_common_alertview_button_textsize = 2131166311;

  public static final int mbridge_video_common_alertview_button_width = 2131166312;

  public static final int mbridge_video_common_alertview_content_margintop = 2131166313;

  public static final int mbridge_video_common_alertview_content_size = 2131166314;

  public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131166315;

  public static final int mbridge_video_common_alertview_contentview_minwidth = 2131166316;

  public static final int mbridge_video_common_alertview_title_size = 2131166317;

  private R$dimen() {}
}
