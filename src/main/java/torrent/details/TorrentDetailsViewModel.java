package torrent.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TorrentDetailsViewModel extends ViewModel {
    /**
     * Written only through setFlag, and exposed read-only by getFlag. DetailTorrentFragment keeps
     * here whether the service knows the shown torrent.
     */
    private MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public void setFlag(boolean newValue) {
        flag.setValue(newValue);
    }

    public LiveData<Boolean> getFlag() {
        return flag;
    }
}
