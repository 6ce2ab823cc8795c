/*
 * Binds a PiecesViewModel to a scrolling form of text views, two checkboxes and several layouts.
 * Setting torrentItem, or a change reported by its params object (local field 0) or info object
 * (local field 1), sets bits in mDirtyFlags. executeBindings then reads only the values whose
 * masks intersect those bits and writes them to the views. The download and upload checkboxes are
 * two-way, because their listeners push the checked state back into params. Bit 0x800, set by
 * invalidateAll, refreshes everything and is the only bit that installs those listeners and the
 * bottom padding.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import torrent.details.PiecesViewModel;
import torrent.details.TorrentDetailsInfo;
import torrent.details.TorrentDetailsMutableParams;
import formatters.FormatBindingAdapter;
import metainfo.TorrentEntry;
import info.SearchQuery;
import metainfo.PieceStats;
import entity.Torrent;

import movie.downloader.moviedownloader.movie.ui.tag.TorrentTagsList;

public class TorrentOptionsBinding extends TorrentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362425, 16);
        sViewsWithIds.put(2131362489, 17);
        sViewsWithIds.put(2131363177, 18);
        sViewsWithIds.put(2131362589, 19);
        sViewsWithIds.put(2131362586, 20);
        sViewsWithIds.put(2131362523, 21);
        sViewsWithIds.put(2131362525, 22);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    // bit flags of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public TorrentOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TorrentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for params and slot 1 for info,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (CheckBox) bindings[4]
            , (ImageButton) bindings[16]
            , (TextView) bindings[7]
            , (ImageButton) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[5]
            , (TorrentTagsList) bindings[18]
            , (TextView) bindings[15]
            );
        this.name.setTag(null);
        this.size.setTag(null);
        this.date.setTag(null);
        this.download.setTag(null);
        this.peers.setTag(null);
        this.seeds.setTag(null);
        this.status.setTag(null);
        this.statusLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.verifyFilesLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeLabel.setTag(null);
        this.torrentCreatedOn.setTag(null);
        this.upload.setTag(null);
        this.uploadLabel.setTag(null);
        this.verifyFiles.setTag(null);
        setRootTag(root);
        // Sets 0x800 so the first pass binds everything. The listener fields are already
        // initialized at this point, because Java runs field initializers before the rest of the
        // constructor body.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (36 == variableId) {
            setTorrentItem((PiecesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 alone forces a full pass, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 for params and 1 for info. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTorrentSettings((TorrentDetailsMutableParams) object, fieldId);
            case 1 :
                return onChangeTorrentStatus((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * For params, field id 0 (the whole object) sets 0x1, 19 sets 0x8 for the name, 27 sets 0x10
     * for sequential download, and 10 sets 0x20 for first/last piece priority. Returning true asks
     * for a rebind, and unknown ids return false.
     */
    private boolean onChangeTorrentSettings(TorrentDetailsMutableParams TorrentSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
    return false;
    }
    /**
     * For info, field id 0 (the whole object) sets 0x2, 6 sets 0x40 for the directory name, 33
     * sets 0x80 for size and file count, and 31 sets 0x100 for free space. Field id 32 sets 0x200
     * for torrent id and date, and 18 sets 0x400 for the meta info values.
     */
    private boolean onChangeTorrentStatus(TorrentDetailsInfo TorrentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
    return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean settingsFirstLastPiecePriority = false;
        boolean settingsSequentialDownload = false;
        long metaInfoPieceSize = 0;
        long torrentInfoSize = 0;
        java.lang.String filesCountString = null;
        java.lang.String torrentStatus = null;
        long torrentDateAdded = 0;
        long storageFreeSpace = 0;
        int metaInfoPieceSizeVisibility = 0;
        int metaInfoVerifyFilesVisibility = 0;
        int metaInfoStrErrorsVisibility = 0;
        java.lang.String torrentInfoDir = null;
        java.lang.String torrentSettingsName = null;
        java.lang.String metaInfoVerifyFiles = null;
        java.lang.String metaInfoStrErrors = null;

        // Everything is read through this local, so a torrentItem replaced during the pass affects
        // only the next pass.
        PiecesViewModel viewModel = torrentItem;

        // Each mask joins one value's bit with 0x800 (full pass), 0x4 (new view model) and its
        // owning object's bit (0x1 or 0x2). For example, 0x80d is 0x800|0x8|0x4|0x1, so the name
        // is re-read when it changes, when params is swapped or when a new view model arrives.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x83dL) != 0) {
                TorrentDetailsMutableParams torrentSettings = null;
                if (viewModel != null) {
                    torrentSettings = viewModel.params;
                }
                // Registration moves the change listener to whichever params object is current, or
                // drops it when the view model or its params is null. This keeps a swapped params
                // object reporting to onChangeTorrentSettings.
                updateRegistration(0, torrentSettings);

                if (((dirtyFlags & 0x80dL) != 0) && torrentSettings != null) {
                        torrentSettingsName = torrentSettings.getName();
                }
                if (((dirtyFlags & 0x825L) != 0) && torrentSettings != null) {
                        settingsFirstLastPiecePriority = torrentSettings.isFirstLastPiecePriority();
                }
                if (((dirtyFlags & 0x815L) != 0) && torrentSettings != null) {
                        settingsSequentialDownload = torrentSettings.isSequentialDownload();
                }
            }
            if ((dirtyFlags & 0xfc6L) != 0) {
                    TorrentDetailsInfo torrentStatus1 = null;
                    if (viewModel != null) {
                        torrentStatus1 = viewModel.info;
                    }
                    // Same re-registration for the info object, which feeds onChangeTorrentStatus.
                    updateRegistration(1, torrentStatus1);

                    if (((dirtyFlags & 0x846L) != 0) && torrentStatus1 != null) {
                            torrentInfoDir = torrentStatus1.getDirName();
                    }
                    if ((dirtyFlags & 0x886L) != 0) {
                        SearchQuery torrentInfo = null;
                        TorrentEntry[] torrents = null;
                        if (torrentStatus1 != null) {
                            torrentInfo = torrentStatus1.getTorrentInfo();
                        }
                        if (torrentInfo != null) {
                            torrentInfoSize = torrentInfo.size;
                            torrents = torrentInfo.torrents;
                        }
                        // A null info object, null torrent info or null torrents array gives "0",
                        // while an array of three entries gives "3".
                        filesCountString = Integer.toString(torrents != null ? torrents.length : 0);
                    }
                    if (((dirtyFlags & 0x906L) != 0) && torrentStatus1 != null) {
                            storageFreeSpace = torrentStatus1.getStorageFreeSpace();
                    }
                    if ((dirtyFlags & 0xa06L) != 0) {
                        Torrent torrent = null;
                        if (torrentStatus1 != null) {
                            torrent = torrentStatus1.getTorrent();
                        }
                        // A null torrent leaves the status text null and the date at 0.
                        if (torrent != null) {
                            torrentStatus = torrent.id;
                            torrentDateAdded = torrent.dateAdded;
                        }
                    }
                if ((dirtyFlags & 0xc06L) != 0) {
                        PieceStats metaInfo = null;
                        if (torrentStatus1 != null) {
                            metaInfo = torrentStatus1.getMetaInfo();
                        }
                        if (metaInfo != null) {
                            metaInfoPieceSize = metaInfo.pieceSize;
                            metaInfoVerifyFiles = metaInfo.verifyFiles;
                            metaInfoStrErrors = metaInfo.strErrors;
                        }

                        // For example, pieceSize 16384 with verifyFiles and strErrors both null
                        // shows statusLayout but hides verifyFilesLayout and nameLayout. A null
                        // metaInfo hides all three, because TextUtils.isEmpty treats null as
                        // empty.
                        boolean metaInfoPieceSizeIsZero = metaInfoPieceSize == 0;
                        boolean metaInfoVerifyFilesIsEmpty = TextUtils.isEmpty(metaInfoVerifyFiles);
                        boolean metaInfoStrErrorsIsEmpty = TextUtils.isEmpty(metaInfoStrErrors);
                    if((dirtyFlags & 0xc06L) != 0) {
                        if(metaInfoPieceSizeIsZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc06L) != 0) {
                        if(metaInfoVerifyFilesIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc06L) != 0) {
                        if(metaInfoStrErrorsIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        metaInfoPieceSizeVisibility = metaInfoPieceSizeIsZero ? View.GONE : View.VISIBLE;
                        metaInfoVerifyFilesVisibility = metaInfoVerifyFilesIsEmpty ? View.GONE : View.VISIBLE;
                        metaInfoStrErrorsVisibility = metaInfoStrErrorsIsEmpty ? View.GONE : View.VISIBLE;
                }
            }
        }
        // The name view shows strErrors and the size view shows the piece size. Both come from
        // metaInfo, so they refresh together with the three visibilities.
        if ((dirtyFlags & 0xc06L) != 0) {
            TextViewBindingAdapter.setText(this.name, metaInfoStrErrors);
            FormatBindingAdapter.setFileSize(this.size, metaInfoPieceSize, null);

            this.statusLayout.setVisibility(metaInfoPieceSizeVisibility);

            this.nameLayout.setVisibility(metaInfoStrErrorsVisibility);

            this.verifyFilesLayout.setVisibility(metaInfoVerifyFilesVisibility);

            TextViewBindingAdapter.setText(this.verifyFiles, metaInfoVerifyFiles);
        }
        if ((dirtyFlags & 0xa06L) != 0) {
            FormatBindingAdapter.setDate(this.date, torrentDateAdded);
            TextViewBindingAdapter.setText(this.status, torrentStatus);
        }
        if ((dirtyFlags & 0x825L) != 0) {
            // The checked state follows the 0x825 mask, while the listener that writes it back is
            // installed separately, only under 0x800.
            CompoundButtonBindingAdapter.setChecked(this.download, settingsFirstLastPiecePriority);
        }
        // These run only on a full pass. The listeners on download and upload stay installed
        // across later partial passes.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.download, null, (mCheckedListener));
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, this.mboundView0.getResources().getDimension(2131166049) + this.mboundView0.getResources().getDimension(2131166048));
            CompoundButtonBindingAdapter.setListeners(this.upload, null, (mSecondCheckedListener));
        }
        // peers shows the file count and uploadLabel shows the total size, both taken from the
        // torrent info.
        if ((dirtyFlags & 0x886L) != 0) {
            TextViewBindingAdapter.setText(this.peers, filesCountString);
            FormatBindingAdapter.setFileSize(this.uploadLabel, torrentInfoSize, null);
        }
        if ((dirtyFlags & 0x906L) != 0) {
            // Unlike the other size fields, free space is formatted with a string resource passed
            // as the third argument instead of null.
            FormatBindingAdapter.setFileSize(this.seeds, storageFreeSpace, this.seeds.getResources().getString(2131952037));
        }
        if ((dirtyFlags & 0x80dL) != 0) {
            TextViewBindingAdapter.setText(this.sizeLabel, torrentSettingsName);
        }
        if ((dirtyFlags & 0x846L) != 0) {
            TextViewBindingAdapter.setText(this.torrentCreatedOn, torrentInfoDir);
        }
        if ((dirtyFlags & 0x815L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.upload, settingsSequentialDownload);
        }
    }
    // writes the checkbox state back into the mutable params
    private InverseBindingListener mCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange(){

            // The view state is read first. If the view model or its params is null, the new
            // checked state is not stored anywhere.
            boolean viewIsChecked = download.isChecked();

            if (torrentItem != null) {
              TorrentDetailsMutableParams settings = torrentItem.params;
              if (settings != null) {
                settings.setFirstLastPiecePriority(viewIsChecked);
              }
            }
        }
    };
    /**
     * Works like mCheckedListener but reads the upload checkbox and stores the value through
     * setSequentialDownload.
     */
    private InverseBindingListener mSecondCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange(){

            boolean viewIsChecked = upload.isChecked();

            if (torrentItem != null) {
              TorrentDetailsMutableParams settings = torrentItem.params;
              if (settings != null) {
                settings.setSequentialDownload(viewIsChecked);
              }
            }
        }
    };
    @Override
    public void setTorrentItem(@Nullable PiecesViewModel torrentItem) {
        // Sets 0x4, which both the params mask 0x83d and the info mask 0xfc6 include. A new view
        // model therefore re-reads both objects and re-registers their observers.
        this.torrentItem = torrentItem;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
