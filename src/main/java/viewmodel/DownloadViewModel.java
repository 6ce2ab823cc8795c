package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The create-torrent dialog's state: its options, whether the torrent is being built, and the
 * build progress.
 */
public class DownloadViewModel extends ViewModel {
    public final DownloadOptions options = new DownloadOptions();
    private final MutableLiveData<DownloadStatus> status = new MutableLiveData<>();
    private final MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    public LiveData<DownloadStatus> getStatus() {
        return status;
    }

    public LiveData<Integer> getProgress() {
        return progress;
    }

    public static class DownloadStatus {
        public enum BuildState { BUILDING, FINISHED, ERROR }

        public final BuildState state;

        public DownloadStatus(BuildState state) {
            this.state = state;
        }
    }
}
