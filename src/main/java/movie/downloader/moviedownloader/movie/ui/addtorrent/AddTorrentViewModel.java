/*
 * Holds the add screen's shared state: the handler with user-edited add options, and the
 * observable torrent summary that signals when decoding is done.
 */
package movie.downloader.moviedownloader.movie.ui.addtorrent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import addparams.AddTorrentHandler;
import torrentinfo.PieceStats;

public class AddTorrentViewModel extends ViewModel {
    public final AddTorrentHandler handler = new AddTorrentHandler();
    public final ObservableField<PieceStats> info = new ObservableField<>();
}
