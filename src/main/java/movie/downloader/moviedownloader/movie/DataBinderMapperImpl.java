/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * as a DataBinderMapper for the data binding library. A static SparseIntArray turns a resource id
 * into a small internal number from 1 to 37. getDataBinder switches on that number, then reads the
 * root view's tag string to pick the class, so one layout can map to different classes per
 * resource folder variant. getLayoutId runs the reverse path from tag to resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name from a fixed array. Both
 * reverse tables sit in nested holder classes, so each is built only when first used.
 */
package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddTorrentBinding;
import app.ui.binding.AddTorrentBindingImpl;
import app.ui.binding.AddTorrentFormBindingImpl;
import app.ui.binding.AddTorrentFragmentBindingImpl;
import app.ui.binding.AddTorrentSheetBinding;
import app.ui.binding.ColorItemBinding;
import app.ui.binding.ColorItemBinding2;
import app.ui.binding.CheckBoxItemBindingImpl;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.DetailsPanelBinding;
import app.ui.binding.DownloadOptionsBinding;
import app.ui.binding.EmptyListBindingImpl;
import app.ui.binding.EmptyListBinding3;
import app.ui.binding.ExpansionFormBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FileManagerBinding2;
import app.ui.binding.FilesListBinding;
import app.ui.binding.FragmentDetailTorrentBinding;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.InfoRowBindingImpl;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ItemViewBinding;
import app.ui.binding.LogSettingsBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MainAppBarAltBinding;
import app.ui.binding.MainAppBarBinding;
import app.ui.binding.MainScreenBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.SearchFieldBinding;
import app.ui.binding.SearchResultItemBinding;
import app.ui.binding.SwipeRefreshBinding;
import app.ui.binding.TabbedToolbarBinding;
import app.ui.binding.TorrentDetailsBindingImpl;
import app.ui.binding.TorrentFormBinding;
import app.ui.binding.TorrentInfoBinding;
import app.ui.binding.TorrentListBinding2;
import app.ui.binding.TorrentOptionsBinding;
import app.ui.binding.TorrentPiecesBinding2;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers run consecutively from 1 and must stay above 0, because SparseIntArray.get
     * returns 0 for a key it does not hold and every lookup below treats 0 as a layout not handled
     * here. Each constant is used twice, once in the static block that fills
     * INTERNAL_LAYOUT_ID_LOOKUP and once as a case label in getDataBinder(View). Adding a layout
     * therefore needs a new constant, a put and a case.
     */
    private static final int LAYOUT_ACTIVITYADDTORRENT = 1;

    private static final int LAYOUT_ACTIVITYFILEMANAGERDIALOG = 2;

    private static final int LAYOUT_ACTIVITYLOG = 3;

    private static final int LAYOUT_ACTIVITYVIDEOADS = 4;

    private static final int LAYOUT_ADDTORRENTINFO = 5;

    private static final int LAYOUT_DETAILTORRENTAPPBAR = 6;

    private static final int LAYOUT_DIALOGADDFEEDCHANNEL = 7;

    private static final int LAYOUT_DIALOGADDLINK = 8;

    private static final int LAYOUT_DIALOGADDTAG = 9;

    private static final int LAYOUT_DIALOGCREATETORRENT = 10;

    private static final int LAYOUT_DIALOGERROR = 11;

    private static final int LAYOUT_DIALOGLOGFILTER = 12;

    private static final int LAYOUT_DIALOGSELECTTAG = 13;

    private static final int LAYOUT_DRAWEREMPTYTAGSLISTITEM = 14;

    private static final int LAYOUT_DRAWERNOTAGSLISTITEM = 15;

    private static final int LAYOUT_DRAWERTAGSLISTITEM = 16;

    private static final int LAYOUT_FRAGMENTADDTORRENTFILES = 17;

    private static final int LAYOUT_FRAGMENTADDTORRENTINFO = 18;

    private static final int LAYOUT_FRAGMENTDETAILTORRENT = 19;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTFILES = 20;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTINFO = 21;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTPEERLIST = 22;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTPIECES = 23;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTSTATE = 24;

    private static final int LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST = 25;

    private static final int LAYOUT_FRAGMENTFEED = 26;

    private static final int LAYOUT_FRAGMENTFEEDITEMS = 27;

    private static final int LAYOUT_FRAGMENTMAIN = 28;

    private static final int LAYOUT_ITEMFEEDCHANNELLIST = 29;

    private static final int LAYOUT_ITEMFEEDITEMSLIST = 30;

    private static final int LAYOUT_ITEMLOGLIST = 31;

    private static final int LAYOUT_ITEMPEERSLIST = 32;

    private static final int LAYOUT_ITEMTORRENTCONTENTFILE = 33;

    private static final int LAYOUT_ITEMTORRENTDOWNLOADABLEFILE = 34;

    private static final int LAYOUT_ITEMTORRENTLIST = 35;

    private static final int LAYOUT_ITEMTRACKERSLIST = 36;

    /**
     * Highest internal number; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
     * below, one slot per layout.
     */
    private static final int LAYOUT_TAGSLISTITEM = 37;

    /**
     * Keyed by R.layout resource id and valued by the internal numbers above. Resource ids are
     * large, scattered integers, so this table squeezes them into the dense 1 to 37 range that the
     * switch in getDataBinder(View) uses.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    static {
        // Each put pairs one layout resource with its constant. The order of puts does not affect
        // lookups, but a layout left out here makes both getDataBinder methods treat it as unknown
        // and skip its tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_torrent, LAYOUT_ACTIVITYADDTORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filemanager_dialog, LAYOUT_ACTIVITYFILEMANAGERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_ads, LAYOUT_ACTIVITYVIDEOADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_torrent_info, LAYOUT_ADDTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_torrent_appbar, LAYOUT_DETAILTORRENTAPPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_feed_channel, LAYOUT_DIALOGADDFEEDCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_link, LAYOUT_DIALOGADDLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_tag, LAYOUT_DIALOGADDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_torrent, LAYOUT_DIALOGCREATETORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_filter, LAYOUT_DIALOGLOGFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tag, LAYOUT_DIALOGSELECTTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_empty_tags_list_item, LAYOUT_DRAWEREMPTYTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_no_tags_list_item, LAYOUT_DRAWERNOTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_tags_list_item, LAYOUT_DRAWERTAGSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_files, LAYOUT_FRAGMENTADDTORRENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_torrent_info, LAYOUT_FRAGMENTADDTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent, LAYOUT_FRAGMENTDETAILTORRENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_files, LAYOUT_FRAGMENTDETAILTORRENTFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_info, LAYOUT_FRAGMENTDETAILTORRENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_peer_list, LAYOUT_FRAGMENTDETAILTORRENTPEERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_pieces, LAYOUT_FRAGMENTDETAILTORRENTPIECES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_state, LAYOUT_FRAGMENTDETAILTORRENTSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_torrent_tracker_list, LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_items, LAYOUT_FRAGMENTFEEDITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_channel_list, LAYOUT_ITEMFEEDCHANNELLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_items_list, LAYOUT_ITEMFEEDITEMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_list, LAYOUT_ITEMLOGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_peers_list, LAYOUT_ITEMPEERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_content_file, LAYOUT_ITEMTORRENTCONTENTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_downloadable_file, LAYOUT_ITEMTORRENTDOWNLOADABLEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_torrent_list, LAYOUT_ITEMTORRENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trackers_list, LAYOUT_ITEMTRACKERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_list_item, LAYOUT_TAGSLISTITEM);
    }

    /**
     * Lists the mappers this one depends on: exactly one, from the data binding base adapters
     * library, which covers ids that this class does not register.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call, and the list is sized 1 to hold just that one
        // entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variant for layouts that bind several root views. It returns null for every input. Null or
     * empty arrays return at once, and for a layout listed in INTERNAL_LAYOUT_ID_LOOKUP the first
     * view's tag is only checked for presence before the method falls through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent s, View[] varViews, int layoutId) {
        // This guard runs before varViews[0] is read, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(varViews == null || varViews.length == 0) {
            return null;
        }
        // A value above 0 means the id was registered; unknown ids read back as 0 and skip the tag
        // check entirely.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            // Only the first view's tag is examined; later elements of the array are never read.
            if(varViews[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Main path for single-root layouts: given the inflated root view and its layout resource id,
     * it returns a new binding object wrapping that view, or null when the id is not registered
     * here. The class chosen depends on both the id and the exact tag string on the view, so one
     * layout id can yield different binding classes.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Translates the scattered resource id into the dense internal number. For example,
        // R.layout.activity_log reads back as 3 (LAYOUT_ACTIVITYLOG), while any id never put in
        // the table reads back as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is compared below against strings of the form folder/name_0, such as
            // layout/activity_log_0. It is typed as Object, so a tag that is not an equal String
            // never matches any case.
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag raises a RuntimeException instead of
            // returning null, so the problem surfaces at bind time rather than as a missing
            // binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws IllegalArgumentException. Since
            // the table holds only the values 1 to 37, each of which has a case, a registered
            // layout never reaches the final return null.
            switch(localizedLayoutId) {
                // Traced example: layoutId R.layout.activity_add_torrent maps to 1, so the tag
                // must equal layout/activity_add_torrent_0, and the result is a
                // MainActivityBinding built from the component and the view; any other tag string
                // throws.
                case  LAYOUT_ACTIVITYADDTORRENT: {
                    if ("layout/activity_add_torrent_0".equals(tag)) {
                        return new MainActivityBinding(bindingComponent, view);
                    }
                    // The message includes the received tag, so a view carrying another layout's
                    // tag or a wrong folder prefix shows up directly in the exception text.
                    throw new IllegalArgumentException("The tag for activity_add_torrent is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILEMANAGERDIALOG: {
                    if ("layout/activity_filemanager_dialog_0".equals(tag)) {
                        return new FileManagerBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filemanager_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOG: {
                    if ("layout/activity_log_0".equals(tag)) {
                        return new LogSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOADS: {
                    if ("layout/activity_video_ads_0".equals(tag)) {
                        return new VideoPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDTORRENTINFO: {
                    if ("layout/add_torrent_info_0".equals(tag)) {
                        return new AddTorrentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_torrent_info is invalid. Received: " + tag);
                }
                // This layout has three folder variants that share one resource id, and each tag
                // selects its own binding class. layout-sw600dp-land gives MainAppBarAltBinding,
                // plain layout gives TabbedToolbarBinding, and layout-large-land-notouch gives
                // MainAppBarBinding. The tags are tested in that order, but since they are
                // distinct strings at most one can match.
                case  LAYOUT_DETAILTORRENTAPPBAR: {
                    if ("layout-sw600dp-land/detail_torrent_appbar_0".equals(tag)) {
                        return new MainAppBarAltBinding(bindingComponent, view);
                    }
                    if ("layout/detail_torrent_appbar_0".equals(tag)) {
                        return new TabbedToolbarBinding(bindingComponent, view);
                    }
                    if ("layout-large-land-notouch/detail_torrent_appbar_0".equals(tag)) {
                        return new MainAppBarBinding(bindingComponent, view);
                    }
                    // Reached when the tag names none of the three variants, for instance a tag
                    // from a different layout on a view inflated under this id.
                    throw new IllegalArgumentException("The tag for detail_torrent_appbar is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDFEEDCHANNEL: {
                    if ("layout/dialog_add_feed_channel_0".equals(tag)) {
                        return new AddTorrentFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_feed_channel is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDLINK: {
                    if ("layout/dialog_add_link_0".equals(tag)) {
                        return new SearchFieldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_link is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGADDTAG: {
                    if ("layout/dialog_add_tag_0".equals(tag)) {
                        return new TorrentFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_add_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCREATETORRENT: {
                    if ("layout/dialog_create_torrent_0".equals(tag)) {
                        return new DownloadOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_create_torrent is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGERROR: {
                    if ("layout/dialog_error_0".equals(tag)) {
                        return new ExpansionFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOGFILTER: {
                    if ("layout/dialog_log_filter_0".equals(tag)) {
                        return new CheckBoxItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_log_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTTAG: {
                    if ("layout/dialog_select_tag_0".equals(tag)) {
                        return new FilesListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWEREMPTYTAGSLISTITEM: {
                    if ("layout/drawer_empty_tags_list_item_0".equals(tag)) {
                        return new SearchResultItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_empty_tags_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWERNOTAGSLISTITEM: {
                    if ("layout/drawer_no_tags_list_item_0".equals(tag)) {
                        return new ImageTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_no_tags_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWERTAGSLISTITEM: {
                    if ("layout/drawer_tags_list_item_0".equals(tag)) {
                        return new ColorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_tags_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDTORRENTFILES: {
                    if ("layout/fragment_add_torrent_files_0".equals(tag)) {
                        return new TorrentListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_torrent_files is invalid. Received: " + tag);
                }
                // Second layout with three folder variants. layout-sw600dp-land yields
                // AddTorrentSheetBinding, plain layout yields AddTorrentFragmentBindingImpl, and
                // layout-large-land-notouch yields AddTorrentBinding. Another folder variant of
                // this layout would need its own tag check here and a matching key in
                // InnerLayoutIdLookup; otherwise inflating it throws below.
                case  LAYOUT_FRAGMENTADDTORRENTINFO: {
                    if ("layout-sw600dp-land/fragment_add_torrent_info_0".equals(tag)) {
                        return new AddTorrentSheetBinding(bindingComponent, view);
                    }
                    if ("layout/fragment_add_torrent_info_0".equals(tag)) {
                        return new AddTorrentFragmentBindingImpl(bindingComponent, view);
                    }
                    if ("layout-large-land-notouch/fragment_add_torrent_info_0".equals(tag)) {
                        return new AddTorrentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_torrent_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENT: {
                    if ("layout/fragment_detail_torrent_0".equals(tag)) {
                        return new FragmentDetailTorrentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTFILES: {
                    if ("layout/fragment_detail_torrent_files_0".equals(tag)) {
                        return new ItemViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_files is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTINFO: {
                    if ("layout/fragment_detail_torrent_info_0".equals(tag)) {
                        return new TorrentOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTPEERLIST: {
                    if ("layout/fragment_detail_torrent_peer_list_0".equals(tag)) {
                        return new EmptyListBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_peer_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTPIECES: {
                    if ("layout/fragment_detail_torrent_pieces_0".equals(tag)) {
                        return new TorrentPiecesBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_pieces is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTSTATE: {
                    if ("layout/fragment_detail_torrent_state_0".equals(tag)) {
                        return new TorrentDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_state is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILTORRENTTRACKERLIST: {
                    if ("layout/fragment_detail_torrent_tracker_list_0".equals(tag)) {
                        return new EmptyListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_torrent_tracker_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEED: {
                    if ("layout/fragment_feed_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFEEDITEMS: {
                    if ("layout/fragment_feed_items_0".equals(tag)) {
                        return new SwipeRefreshBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feed_items is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDCHANNELLIST: {
                    if ("layout/item_feed_channel_list_0".equals(tag)) {
                        return new InfoRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_channel_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDITEMSLIST: {
                    if ("layout/item_feed_items_list_0".equals(tag)) {
                        return new ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feed_items_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGLIST: {
                    if ("layout/item_log_list_0".equals(tag)) {
                        return new ItemTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_log_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPEERSLIST: {
                    if ("layout/item_peers_list_0".equals(tag)) {
                        return new DetailsPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_peers_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTORRENTCONTENTFILE: {
                    if ("layout/item_torrent_content_file_0".equals(tag)) {
                        return new FileItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_torrent_content_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTORRENTDOWNLOADABLEFILE: {
                    if ("layout/item_torrent_downloadable_file_0".equals(tag)) {
                        return new CheckableItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_torrent_downloadable_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTORRENTLIST: {
                    if ("layout/item_torrent_list_0".equals(tag)) {
                        return new TorrentInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_torrent_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTRACKERSLIST: {
                    if ("layout/item_trackers_list_0".equals(tag)) {
                        return new InfoRowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trackers_list is invalid. Received: " + tag);
                }
                // Last internal number, 37, matching the final put in the static block above; a
                // new layout added after it would take 38 and raise the table capacity.
                case  LAYOUT_TAGSLISTITEM: {
                    if ("layout/tags_list_item_0".equals(tag)) {
                        return new ColorItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for tags_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the id was never registered in
        // INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper does not handle that
        // layout.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, returning 0 when the tag is null
     * or unknown. The mapping is many-to-one because folder variants share an id:
     * layout/detail_torrent_appbar_0 and its sw600dp-land and large-land-notouch forms all return
     * R.layout.detail_torrent_appbar.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checking null here also means a null tag does not trigger initialization of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup runs its static block and fills the 41-entry
        // map, and later calls reuse it. The Integer is unboxed only after the null test, because
        // unboxing null would throw NullPointerException.
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    /**
     * Turns a bindable-property number into its name by position in InnerBrLookup.sKeys; the array
     * is built on the first call.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Both bounds are checked, so out-of-range ids return null instead of throwing. Index 0
        // gives _all, index 37 (the last of 38 entries) gives webSeedUrls, and -1 or 38 give null.
        return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    }

    /**
     * Holder class: its array is created when the class is first touched, which happens only
     * inside convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * A property's number is its position in this array, so reordering, inserting or removing
         * entries changes which name each number returns. Apart from _all at index 0, the names
         * are in character-code order, with uppercase before lowercase, as in logTorrentFilter
         * before logging.
         */
        static final String[] sKeys = {
            "_all", "advancedInfo", "autoDownload", "color", "comment", "description",
            "dirName", "dirPath", "editId", "filter", "firstLastPiecePriority", "ignoreFreeSpace",
            "logDhtFilter", "logPeerFilter", "logPortmapFilter", "logSessionFilter", "logTorrentFilter", "logging",
            "metaInfo", "name", "notDownloadImmediately", "optimizeAlignment", "prioritiesChanged", "privateTorrent",
            "regexFilter", "savePath", "seedPath", "sequentialDownload", "skipFiles", "startAfterAdd",
            "startSeeding", "storageFreeSpace", "torrent", "torrentInfo", "trackerUrls", "url",
            "viewModel", "webSeedUrls",
        };
    }

    /**
     * Holder class for the tag-to-id map; getLayoutId is its only user, so the map is built on the
     * first non-null lookup.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 41 is one entry per tag: 37 layouts plus two extra folder variants for each of
         * detail_torrent_appbar and fragment_add_torrent_info (37 + 2 + 2 = 41).
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(41);

        static {
            // Keys must equal the strings tested in getDataBinder(View) exactly; a tag accepted
            // there but missing here would bind, yet getLayoutId would report 0 for it.
            sKeys.put("layout/activity_add_torrent_0", R.layout.activity_add_torrent);
            sKeys.put("layout/activity_filemanager_dialog_0", R.layout.activity_filemanager_dialog);
            sKeys.put("layout/activity_log_0", R.layout.activity_log);
            sKeys.put("layout/activity_video_ads_0", R.layout.activity_video_ads);
            sKeys.put("layout/add_torrent_info_0", R.layout.add_torrent_info);
            // Three consecutive keys point to the same resource id, which is why this map has more
            // entries than INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout-sw600dp-land/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
            sKeys.put("layout/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
            sKeys.put("layout-large-land-notouch/detail_torrent_appbar_0", R.layout.detail_torrent_appbar);
            sKeys.put("layout/dialog_add_feed_channel_0", R.layout.dialog_add_feed_channel);
            sKeys.put("layout/dialog_add_link_0", R.layout.dialog_add_link);
            sKeys.put("layout/dialog_add_tag_0", R.layout.dialog_add_tag);
            sKeys.put("layout/dialog_create_torrent_0", R.layout.dialog_create_torrent);
            sKeys.put("layout/dialog_error_0", R.layout.dialog_error);
            sKeys.put("layout/dialog_log_filter_0", R.layout.dialog_log_filter);
            sKeys.put("layout/dialog_select_tag_0", R.layout.dialog_select_tag);
            sKeys.put("layout/drawer_empty_tags_list_item_0", R.layout.drawer_empty_tags_list_item);
            sKeys.put("layout/drawer_no_tags_list_item_0", R.layout.drawer_no_tags_list_item);
            sKeys.put("layout/drawer_tags_list_item_0", R.layout.drawer_tags_list_item);
            sKeys.put("layout/fragment_add_torrent_files_0", R.layout.fragment_add_torrent_files);
            // Same three-variant pattern as detail_torrent_appbar; these three keys all return
            // R.layout.fragment_add_torrent_info.
            sKeys.put("layout-sw600dp-land/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
            sKeys.put("layout/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
            sKeys.put("layout-large-land-notouch/fragment_add_torrent_info_0", R.layout.fragment_add_torrent_info);
            sKeys.put("layout/fragment_detail_torrent_0", R.layout.fragment_detail_torrent);
            sKeys.put("layout/fragment_detail_torrent_files_0", R.layout.fragment_detail_torrent_files);
            sKeys.put("layout/fragment_detail_torrent_info_0", R.layout.fragment_detail_torrent_info);
            sKeys.put("layout/fragment_detail_torrent_peer_list_0", R.layout.fragment_detail_torrent_peer_list);
            sKeys.put("layout/fragment_detail_torrent_pieces_0", R.layout.fragment_detail_torrent_pieces);
            sKeys.put("layout/fragment_detail_torrent_state_0", R.layout.fragment_detail_torrent_state);
            sKeys.put("layout/fragment_detail_torrent_tracker_list_0", R.layout.fragment_detail_torrent_tracker_list);
            sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
            sKeys.put("layout/fragment_feed_items_0", R.layout.fragment_feed_items);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/item_feed_channel_list_0", R.layout.item_feed_channel_list);
            sKeys.put("layout/item_feed_items_list_0", R.layout.item_feed_items_list);
            sKeys.put("layout/item_log_list_0", R.layout.item_log_list);
            sKeys.put("layout/item_peers_list_0", R.layout.item_peers_list);
            sKeys.put("layout/item_torrent_content_file_0", R.layout.item_torrent_content_file);
            sKeys.put("layout/item_torrent_downloadable_file_0", R.layout.item_torrent_downloadable_file);
            sKeys.put("layout/item_torrent_list_0", R.layout.item_torrent_list);
            sKeys.put("layout/item_trackers_list_0", R.layout.item_trackers_list);
            // Last of the 41 puts; it pairs with LAYOUT_TAGSLISTITEM, the final entry in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/tags_list_item_0", R.layout.tags_list_item);
        }
    }
}
