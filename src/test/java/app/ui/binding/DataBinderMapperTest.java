package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        Object[][] cases = {
            {R.layout.activity_add_torrent, MainActivityBinding.class},
            {R.layout.activity_filemanager_dialog, FileManagerBinding2.class},
            {R.layout.activity_log, LogSettingsBinding.class},
            {R.layout.activity_video_ads, VideoPlayerBinding.class},
            {R.layout.add_torrent_info, AddTorrentBindingImpl.class},
            {R.layout.detail_torrent_appbar, TabbedToolbarBinding.class},
            {R.layout.dialog_add_feed_channel, AddTorrentFormBindingImpl.class},
            {R.layout.dialog_add_link, SearchFieldBinding.class},
            {R.layout.dialog_create_torrent, DownloadOptionsBinding.class},
            {R.layout.dialog_error, ExpansionFormBinding.class},
            {R.layout.dialog_log_filter, CheckBoxItemBindingImpl.class},
            {R.layout.dialog_select_tag, FilesListBinding.class},
            {R.layout.drawer_empty_tags_list_item, SearchResultItemBinding.class},
            {R.layout.drawer_no_tags_list_item, ImageTextBindingImpl.class},
            {R.layout.drawer_tags_list_item, ColorItemBinding.class},
            {R.layout.fragment_add_torrent_files, TorrentListBinding2.class},
            {R.layout.fragment_add_torrent_info, AddTorrentFragmentBindingImpl.class},
            {R.layout.fragment_detail_torrent, FragmentDetailTorrentBinding.class},
            {R.layout.fragment_detail_torrent_files, ItemViewBinding.class},
            {R.layout.fragment_detail_torrent_info, TorrentOptionsBinding.class},
            {R.layout.fragment_detail_torrent_peer_list, EmptyListBinding3.class},
            {R.layout.fragment_detail_torrent_pieces, TorrentPiecesBinding2.class},
            {R.layout.fragment_detail_torrent_state, TorrentDetailsBindingImpl.class},
            {R.layout.fragment_detail_torrent_tracker_list, EmptyListBindingImpl.class},
            {R.layout.fragment_feed, RefreshListBindingImpl.class},
            {R.layout.fragment_feed_items, SwipeRefreshBinding.class},
            {R.layout.fragment_main, MainScreenBindingImpl.class},
            {R.layout.item_feed_channel_list, InfoRowBindingImpl.class},
            {R.layout.item_feed_items_list, ToolbarBinding.class},
            {R.layout.item_log_list, ItemTextBinding.class},
            {R.layout.item_peers_list, DetailsPanelBinding.class},
            {R.layout.item_torrent_content_file, FileItemBinding.class},
            {R.layout.item_torrent_downloadable_file, CheckableItemBinding.class},
            {R.layout.item_torrent_list, TorrentInfoBinding.class},
            {R.layout.item_trackers_list, InfoRowBinding.class},
            {R.layout.tags_list_item, ColorItemBinding2.class},
        };
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] c : cases) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) c[0], null, false);
            assertNotNull(binding);
            assertEquals(c[1], binding.getClass());
            binding.executePendingBindings();
        }
    }
}
