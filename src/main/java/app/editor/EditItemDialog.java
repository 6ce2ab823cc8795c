/*
 * Lets the user create or edit one entry, a name plus an integer type that is also used as a
 * color, through an EditorViewModel scoped to the host activity. newInstance puts the optional
 * starting values in the arguments, and onCreateDialog loads them into the view model's form once.
 * It then inflates the bound layout and builds the AlertDialog. The button listeners are attached
 * only when the dialog is shown. Saving checks the name, runs the view model's save task off the
 * main thread, and either reports the result to the host or shows a toast. Every way of closing
 * goes through finishWithResult, which needs the activity to implement DialogHost.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SearchInputBinding;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import host.DialogHost;
import host.DialogHost.DialogResult;

import entity.EditorArgs;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class EditItemDialog extends DialogFragment {
    private static final String TAG = "jlwbfjkrniqdtxy";

    private AppCompatActivity activity;
    private EditorViewModel viewModel;
    private AlertDialog dialog;
    private SearchInputBinding binding;
    /**
     * Holds the pending save subscription; onStop clears it, so a save that completes after the
     * fragment stops never calls onSaveSuccess or showError.
     */
    private final CompositeDisposable tasks = new CompositeDisposable();

    /**
     * A null initInfo is allowed; onCreateDialog then keeps whatever the view model's form already
     * holds, or the default type if the form was never filled.
     */
    public static EditItemDialog newInstance(@Nullable EditorArgs initInfo) {
        EditItemDialog dialog = new EditItemDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_info", initInfo);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an AppCompatActivity is kept here; onCreateDialog falls back to getActivity() when
        // this was skipped.
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // activity should have a value from onAttach()
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
        // Create a view model to connect the view and the data manipulation logic
        viewModel = new ViewModelProvider(activity).get(EditorViewModel.class);
        EditorArgs args = getArguments().getParcelable("init_info");
        if (args != null) {
            viewModel.loadForm(args);
            // Clearing the argument after the first load means a recreated dialog does not
            // overwrite the user's edits, which survive in the activity-scoped view model.
            getArguments().putParcelable("init_info", null);
        }
        else if (viewModel.form.getType() == -1){
            viewModel.resetType();
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                2131558611, null, false);
        binding.setViewModel(viewModel);
        bindListeners();
        showDialog(binding.getRoot());
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back key is handled here rather than through normal cancellation, so a back press
        // reports DialogResult.BACK to the host.
        getDialog().setOnKeyListener((di, keyCode, event) -> onDialogKey(di, keyCode, event));
    }

    @Override
    public void onStop() {
        super.onStop();
        tasks.clear();
    }

    /**
     * Both the down and up events of back are consumed so the dialog never cancels itself, but
     * cancelWithBack runs only on ACTION_DOWN, so one press finishes once.
     */
    private boolean onDialogKey(DialogInterface di, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                cancelWithBack();
            }
            return true;
        }
        return false;
    }

    /**
     * The buttons exist only after the dialog is shown, so this runs from the show listener.
     * Replacing the click listeners stops the automatic dismiss, which lets the dialog stay open
     * when the name is empty or the save fails.
     */
    private void configureButtons(DialogInterface dialogInterface) {
        EditItemDialog dialog = this;
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                view -> dialog.onPositiveClick(view));
        this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(
                view -> dialog.onNegativeClick(view));
    }

    private void onPositiveClick(View v) {
        save();
    }

    private void onNegativeClick(View v) {
        finishWithResult(new Intent(), DialogResult.CANCEL);
    }

    public void cancelWithBack() {
        finishWithResult(new Intent(), DialogResult.BACK);
    }

    /**
     * A null form id means a new entry; otherwise the entry is being edited, and a different title
     * and positive label are picked. The null button listeners are replaced later in
     * configureButtons.
     */
    private void showDialog(View v) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(viewModel.form.getId() == null ? 2131951655 : 2131951954)
                .setPositiveButton(viewModel.form.getId() == null ? 2131951652 : 2131951794, null)
                .setNegativeButton(2131951807, null)
                .setView(v)
                .create();
        // Outside taps are ignored, so the dialog ends only through the two buttons or back.
        dialog.setCanceledOnTouchOutside(false);
        EditItemDialog dialog = this;
        this.dialog.setOnShowListener((dialogInterface) -> dialog.configureButtons(dialogInterface));
    }

    private void bindListeners() {
        // Any edit to the name clears the error that validateInput shows for an empty name.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.searchLayout.setErrorEnabled(false);
                binding.searchLayout.setError(null);
            }
        });
        EditItemDialog dialog = this;
        // Tapping the container opens a color picker that starts from the form's current type
        // value.
        binding.container.setOnClickListener(view ->
                dialog.openColorPicker(view));
    }

    private void openColorPicker(View view) {
        ColorPickerDialog.newBuilder()
                .setColor(viewModel.form.getType()).show(activity);
    }

    private void save() {
        if (!validateInput()) {
            return;
        }
        EditItemDialog editItemDialog = this;
        // The store call runs on the io scheduler. Its result is observed on the main thread
        // because both callbacks dismiss the dialog or show toasts.
        tasks.add(viewModel.createSaveTask()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> editItemDialog.onSaveSuccess(),
                        e -> editItemDialog.showError(e)));
    }

    /**
     * Only the name is checked: both null and "" fail, set the field error and move focus there.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(viewModel.form.getName())) {
            binding.searchLayout.setErrorEnabled(true);
            binding.searchLayout.setError(getString(2131951972));
            binding.searchLayout.requestFocus();
            return false;
        }
        binding.searchLayout.setErrorEnabled(false);
        binding.searchLayout.setError(null);
        return true;
    }

    private void onSaveSuccess() throws Exception {
        finishWithResult(new Intent(), DialogResult.OK);
    }

    /**
     * Dismisses before reporting, so the host sees a closed dialog. Casting activity to DialogHost
     * throws ClassCastException if the host does not implement it.
     */
    private void finishWithResult(Intent data, DialogResult result) {
        dialog.dismiss();
        ((DialogHost) activity).onDialogResult(this, data, result);
    }

    /**
     * A duplicate name gets its own message; any other error is logged with its stack trace. In
     * both cases the dialog stays open for another try.
     */
    private void showError(Throwable e) throws Exception {
        if (e instanceof EditorViewModel.DuplicateNameException) {
            Toast.makeText(activity, 2131952657, Toast.LENGTH_SHORT).show();
        }
        else {
            Log.e(TAG, Log.getStackTraceString(e));
            Toast.makeText(activity, 2131951656, Toast.LENGTH_SHORT).show();
        }
    }
}
