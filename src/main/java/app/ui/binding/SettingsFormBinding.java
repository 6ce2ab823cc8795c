/*
 * Abstract binding holder for a form section. It exposes each view as a final field and holds a
 * TorrentFormModel variable that the concrete binding sets through setSettingsItem. The
 * constructor copies each view into its field, and the fields are declared in a different order
 * from the parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import model.TorrentFormModel;

/**
 * Form section with three checkboxes, three text inputs in their layouts, an expand clearButton and an
 * expandable area.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final CheckBox synchronizedCheckBox;
    @NonNull
    public final CheckBox uploadCheckBox;
    @NonNull
    public final CheckBox autoStartCheckBox;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText savePathInput;
    @NonNull
    public final TextInputEditText commentInput;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout inputLayout2;
    @NonNull
    public final TextInputLayout inputLayout3;
    /**
     * Currently bound form model, which may be null. Only the concrete setSettingsItem is expected
     * to change it.
     */
    protected TorrentFormModel settingsItem;

    public abstract void setSettingsItem(@Nullable TorrentFormModel settingsItem);

    /**
     * The twelve views arrive in this order: synchronized check box, clear button, divider, upload
     * check box, expandable layout, name input, three input layouts, save path input, comment
     * input, auto-start check box. Many of them share a type, so a misordered call still compiles.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox synchronizedCheckBox, ImageButton clearButton, View divider, CheckBox uploadCheckBox, ExpandableLayout expandableLayout, TextInputEditText nameInput, TextInputLayout textInputLayout, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputEditText savePathInput, TextInputEditText commentInput, CheckBox autoStartCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.synchronizedCheckBox = synchronizedCheckBox;
        this.clearButton = clearButton;
        this.divider = divider;
        this.uploadCheckBox = uploadCheckBox;
        this.expandableLayout = expandableLayout;
        this.nameInput = nameInput;
        // The three input layouts are stored as given. Nothing here ties a layout to a particular
        // edit text.
        this.textInputLayout = textInputLayout;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.savePathInput = savePathInput;
        this.commentInput = commentInput;
        this.autoStartCheckBox = autoStartCheckBox;
    }
}
