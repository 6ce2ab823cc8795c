/*
 * Declares the base for a list-row binding that exposes four views: icon, title, selection
 * checkbox and subtitle. A subclass constructor resolves these views and passes them in, and they
 * stay fixed once constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView subtitle;

  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, CheckBox selectCheckBox, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.selectCheckBox = selectCheckBox;
    this.subtitle = subtitle;
  }
}
