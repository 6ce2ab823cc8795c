/*
 * Abstract data-binding holder for a row with five check boxes and a LogViewModel variable. The
 * concrete binding implements setLogItem, and the constructor stores the boxes it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.log.LogViewModel;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkSynced;
    @NonNull
    public final CheckBox checkNotify;
    @NonNull
    public final CheckBox checkTrack;
    @NonNull
    public final CheckBox checkAlert;
    @NonNull
    public final CheckBox checkHidden;
    /**
     * Currently bound log item, which may be null. Only the concrete setLogItem is expected to
     * change it.
     */
    protected LogViewModel logItem;

    public abstract void setLogItem(@Nullable LogViewModel logViewModel);

    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox webseedsCheckBox, CheckBox peersCheckBox, CheckBox tagsCheckBox, CheckBox trackersCheckBox, CheckBox fileCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields follow the constructor's argument order. All five are CheckBox, so passing
        // them in the wrong order still compiles.
        this.checkSynced = webseedsCheckBox;
        // The parameter names do not match the fields they fill. For example, peersCheckBox
        // becomes checkNotify, and only the position decides the mapping.
        this.checkNotify = peersCheckBox;
        this.checkTrack = tagsCheckBox;
        this.checkAlert = trackersCheckBox;
        this.checkHidden = fileCheckBox;
    }
}
