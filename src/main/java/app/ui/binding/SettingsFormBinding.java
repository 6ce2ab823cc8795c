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

import app.settings.SettingsItem;

/**
 * Form section with three checkboxes, three text inputs in their layouts, an expand button and an
 * expandable area.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton button;
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final TextInputEditText editText1;
    @NonNull
    public final TextInputEditText editText2;
    @NonNull
    public final TextInputEditText editText3;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextInputLayout inputLayout1;
    @NonNull
    public final TextInputLayout inputLayout2;
    @NonNull
    public final TextInputLayout inputLayout3;
    protected SettingsItem settingsItem;

    public abstract void setSettingsItem(@Nullable SettingsItem settingsItem);

    /**
     * The argument order differs from the field order and mixes the types. The three checkboxes,
     * the two trailing edit texts and the three input layouts can each be swapped among themselves
     * without a compile error, so callers must keep this exact order.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox1, ImageButton button, View divider, CheckBox checkBox2, ExpandableLayout expandableLayout, TextInputEditText editText1, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputEditText editText2, TextInputEditText editText3, CheckBox checkBox3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.button = button;
        this.divider = divider;
        this.checkBox2 = checkBox2;
        this.expandableLayout = expandableLayout;
        this.editText1 = editText1;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.checkBox3 = checkBox3;
    }
}
