package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.log.LogViewModel;

/**
 * Holds five log-filter checkboxes. Subclasses bind them through setLogItem.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    protected LogViewModel logItem;

    public abstract void setLogItem(@Nullable LogViewModel logViewModel);

    protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox webseedsCheckBox, CheckBox peersCheckBox, CheckBox tagsCheckBox, CheckBox trackersCheckBox, CheckBox fileCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        // The numbered fields follow the constructor's argument order: 1 webseeds, 2 peers, 3
        // tags, 4 trackers, 5 file. All five are CheckBox, so passing them in the wrong order
        // still compiles.
        this.checkBox1 = webseedsCheckBox;
        this.checkBox2 = peersCheckBox;
        this.checkBox3 = tagsCheckBox;
        this.checkBox4 = trackersCheckBox;
        this.checkBox5 = fileCheckBox;
    }
}
