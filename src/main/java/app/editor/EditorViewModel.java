/*
 * Holds the editor form and turns it into a deferred save against the store. createSaveTask reads
 * the form when it is called and returns a Completable that inserts a new entry or updates an
 * existing one. An insert whose name already exists is rejected with DuplicateNameException.
 * Nothing touches the store until the Completable is subscribed.
 */
package app.editor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import data.EditorStore;

import defaults.EditorDefaults;

import repository.RepositoryProvider;

import entity.EditorArgs;

import io.reactivex.Completable;

public class EditorViewModel extends AndroidViewModel {
    public static class DuplicateNameException extends Exception {}

    private final EditorStore store;
    /**
     * Public so the layout binding and the dialog read and write it directly.
     */
    public EditorForm form = new EditorForm();

    public EditorViewModel(@NonNull Application application) {
        super(application);
        store = RepositoryProvider.getStore(getApplication());
    }

    /**
     * The null return exists only to satisfy Completable.fromCallable, which ignores the value.
     * Thrown exceptions become the Completable's error.
     */
    private Object save(Long id, EditorArgs args) throws Exception {
        if (id == null) {
            // A new entry must not reuse an existing name
            if (store.findByName(args.name) != null) {
                throw new DuplicateNameException();
            }
            store.insert(args);
        }
        else {
            store.update(args);
        }
        return null;
    }

    public void resetType() {
        form.setType(EditorDefaults.defaultType());
    }

    Completable createSaveTask() {
        // Id, name and type are captured now, so edits made after this call do not change what
        // gets saved.
        Long id = form.getId();
        EditorArgs args;
        if (id == null) {
            args = new EditorArgs(form.getName(), form.getType());
        }
        else {
            args = new EditorArgs(id, form.getName(), form.getType());
        }
        EditorViewModel editorViewModel = this;
        EditorArgs argsCopy = args;
        return Completable.fromCallable(() -> editorViewModel.save(id, argsCopy));
    }

    public void loadForm(@NonNull EditorArgs args) {
        form.setId(args.id);
        form.setName(args.name);
        form.setType(args.color);
    }
}
