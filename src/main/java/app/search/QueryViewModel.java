/*
 * Holds the search query text and a refreshing flag as LiveData, so the UI can observe both while
 * only this view model writes them.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Exposes its mutable values only as the read-side LiveData type.
 */
public class QueryViewModel extends ViewModel {

  private MutableLiveData<String> queryText = new MutableLiveData<>();
  private MutableLiveData<Boolean> refreshing = new MutableLiveData<>();

  public LiveData<Boolean> getRefreshing() {
    return refreshing;
  }

  public void refresh() {
    // setValue must be called on the main thread, and it notifies active observers before
    // returning.
    refreshing.setValue(true);
  }

  public LiveData<String> getQueryText() {
    return queryText;
  }

  public void setQueryText(@NonNull String text) {
    queryText.setValue(text);
  }
}
