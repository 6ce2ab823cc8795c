package app.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import value.MutableValue;

import reactive.LiveFlag;

/**
 * Exposes its mutable values only as the read-side LiveFlag type.
 */
public class QueryViewModel extends ViewModel {

  private MutableValue<String> queryText = MutableValue.create();
  private MutableValue<Boolean> refreshing = MutableValue.create();

  public LiveFlag<Boolean> getRefreshing() {
    return refreshing;
  }

  /**
   * Only ever sets true; this class never clears the flag.
   */
  public void refresh() {
    refreshing.setValue(true);
  }

  public LiveFlag<String> getQueryText() {
    return queryText;
  }

  public void setQueryText(@NonNull String text) {
    queryText.setValue(text);
  }
}
