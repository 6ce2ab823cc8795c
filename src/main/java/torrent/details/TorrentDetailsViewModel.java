package torrent.details;

import androidx.lifecycle.dmtaazfhhzufeal_2;

import flags.LiveFlag;
import mutableflags.MutableLiveFlag;

public class TorrentDetailsViewModel extends dmtaazfhhzufeal_2 {
    /**
     * Written only through setFlag, and exposed read-only by getFlag.
     */
    private MutableLiveFlag<Boolean> flag = MutableLiveFlag.create();

    public void setFlag(boolean newValue) {
        flag.setValue(newValue);
    }

    public LiveFlag<Boolean> getFlag() {
        return flag;
    }
}
