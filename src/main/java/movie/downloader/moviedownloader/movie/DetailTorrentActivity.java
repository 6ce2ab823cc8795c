/*
 * Hosts a DetailTorrentFragment taken from the layout and hands it the torrent_id extra when the
 * activity is created. Each load, selection, refresh, item-update and back-press callback is then
 * forwarded to that fragment, and a finish request simply ends the activity.
 */
package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import movie.downloader.moviedownloader.movie.core.utils.AppHelper;
import movie.downloader.moviedownloader.movie.fragments.DetailTorrentFragment;
import movie.downloader.moviedownloader.movie.fragments.DialogListener;

public class DetailTorrentActivity extends AppCompatActivity implements
		DetailTorrentFragment.TorrentActionListener, DialogListener {

	/**
	 * Set in onCreate from the fragment container. The forwarding callbacks skip their call while
	 * it is null.
	 */
	private DetailTorrentFragment torrentFragment;

	@Override
	public void onLoadStarted() {

		if (torrentFragment != null) {
			torrentFragment.handleLoadStarted();
		}
	}

	@Override
	public void onLoadFinished() {

		if (torrentFragment != null) {
			torrentFragment.handleLoadFinished();
		}
	}

	@Override
	public void onTorrentSelected(String uri) {

		if (torrentFragment != null) {
			torrentFragment.handleTorrentSelected(uri);
		}
	}

	@Override
	public void onRefresh() {

		if (torrentFragment != null) {
			torrentFragment.handleRefresh();
		}
	}

	@Override
	public void onFinishRequested(Intent data, ActivityResult result) {

		finish();
	}

	@Override
	public void onBackPressed() {

		torrentFragment.handleBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The theme is set before super.onCreate so it applies to every view created afterwards.
		setTheme(AppHelper.getAppTheme(getApplicationContext()));
		super.onCreate(savedInstanceState);

		// When AppHelper says so, the activity closes before any layout or fragment is set up.
		if (AppHelper.shouldFinish(this)) {
			finish();
			return;
		}

		setContentView(R.layout.activity_detail_torrent);

		torrentFragment = (DetailTorrentFragment) getSupportFragmentManager().findFragmentById(R.id.detail_torrent_fragmentContainer);

		Intent intent = getIntent();
		// A missing extra passes null on to the fragment.
		String torrentId = intent.getStringExtra("torrent_id");

		torrentFragment.setTorrentId(torrentId);
	}

	@Override
	public void onItemsUpdated(ArrayList<String> items, boolean dialog) {

		if (torrentFragment != null) {
			torrentFragment.handleItemsUpdated(items, dialog);
		}
	}
}
