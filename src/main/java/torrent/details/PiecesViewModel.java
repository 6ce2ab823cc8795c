/*
 * Holds one details-info object and one mutable-params object, created with the view model and
 * kept for its whole lifetime.
 */
package torrent.details;

import androidx.lifecycle.ViewModel;

/**
 * What the torrent details pages bind: the torrent's state and its editable settings.
 */
public class PiecesViewModel extends ViewModel {
    public final TorrentDetailsInfo info = new TorrentDetailsInfo();
    public final TorrentDetailsMutableParams params = new TorrentDetailsMutableParams();
}
