/*
 * Observable fields the dialog layout binds to. searchText starts empty and searchVisible starts
 * false, so the clear button begins hidden.
 */
package search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * The add-link dialog's state: the typed link and whether the clear button shows.
 */
public class SearchViewModel extends ViewModel {
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableBoolean searchVisible = new ObservableBoolean();
}
