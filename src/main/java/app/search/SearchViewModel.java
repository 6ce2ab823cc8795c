/*
 * Backs the search screen by forwarding scan and index commands to a FileScanner, exposing results
 * and status from a FileRepository and tags from an EditorStore, and holding the query, sort order
 * and four item predicates. Setters store a new query, sort order or filter and, when asked, set
 * the dirty flag that observeDirty exposes. The predicate from getFilter reads the current fields
 * on every test, so later setter calls take effect without fetching it again.
 */
package app.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import store.EditorStore;

import model.SearchQuery;

import sort.BaseClient;
import sort.LocalServiceInterface;
import sort.SortOptions;

import java.util.List;

import data.FileRepository;
import data.FileScanner;

import value.MutableValue;

import provider.RepositoryProvider;

import editor.EditorArgs;

import filter.ErrorLogger;
import filter.ItemPredicate;

import reactive.LiveFlag;
import reactive.ObservableValue;
import reactive.SaveTask;
import reactive.TaskWrapper;

public class SearchViewModel extends AndroidViewModel {

  private FileRepository fileRepo;
  private FileScanner scanner;
  private String query;
  /**
   * Starts on the none sort key, ascending; setSortOrder never marks dirty when given that key.
   */
  private LocalServiceInterface sortOrder =
      new LocalServiceInterface(new BaseClient(BaseClient.SortKey.none, SortOptions.Direction.ASC));
  private EditorStore tagStore;
  /**
   * Type, date and size filters start as the predicate from ErrorLogger.alwaysTrue() and keep it
   * until their setter replaces them.
   */
  private ItemPredicate typeFilter = ErrorLogger.alwaysTrue();
  private ItemPredicate dateFilter = ErrorLogger.alwaysTrue();
  private ItemPredicate sizeFilter = ErrorLogger.alwaysTrue();
  private MutableValue<Boolean> dirty = MutableValue.create();

  /**
   * A method reference rather than a copy of the query, so each test sees the query as it is now.
   */
  private ItemPredicate nameFilter =
      this::matchesQuery;

  public SearchViewModel(@NonNull Application app) {
    super(app);
    fileRepo = FileRepository.getInstance(app);
    scanner = FileScanner.getInstance(app);
    tagStore = RepositoryProvider.provideEditorStore(app);
  }

  private void saveTag(EditorArgs tag) {
    tagStore.save(tag);
  }

  /**
   * && short-circuits: type is tested first, then date, name and size, and the first false skips
   * the rest; any exception from a predicate reaches the caller.
   */
  private boolean matchesFilters(SearchQuery queryItem) throws Exception {
    return typeFilter.test(queryItem)
        && dateFilter.test(queryItem)
        && nameFilter.test(queryItem)
        && sizeFilter.test(queryItem);
  }

  private boolean matchesQuery(SearchQuery queryItem) throws Exception {
    // A null or empty query passes every item, which is the state clearQuery leaves behind.
    if (TextUtils.isEmpty(query)) return true;

    // Only the query is trimmed, and both sides are lowercased; e.g. " Foo " becomes "foo" and
    // matches the text "My FOOD", which lowercases to "my food".
    String cleaned = query.toLowerCase().trim();
    return queryItem.text.toLowerCase().contains(cleaned);
  }



  public void rebuildIndex() {
    scanner.rebuildIndex();
  }

  public ItemPredicate getFilter() {
    // A fresh reference on each call, evaluating whatever filters are set when it is tested.
    return this::matchesFilters;
  }

  public void scanPaths(@NonNull List<String> paths, boolean includeSub) {
    scanner.scanPaths(paths, includeSub);
  }

  public LocalServiceInterface getSortOrder() {
    return sortOrder;
  }

  public void cancelScan() {
    scanner.cancelScan();
  }

  public void setDateFilter(@NonNull ItemPredicate filter, boolean refresh) {
    this.dateFilter = filter;
    // With refresh false the filter changes but the dirty flag is left alone.
    if (refresh) dirty.setValue(true);
  }

  public void excludePaths(@NonNull List<String> paths) {
    scanner.excludePaths(paths);
  }

  public void setQuery(@Nullable String q) {
    this.query = q;
    // Marks dirty on every call, even when q equals the current query.
    dirty.setValue(true);
  }

  public void setSortOrder(@NonNull LocalServiceInterface order, boolean refresh) {
    // The new order is stored whether or not dirty is set.
    this.sortOrder = order;
    // Selecting the "none" sort key does not trigger a refresh
    if (refresh && !order.getClient().getCallbackName().equals(BaseClient.SortKey.none.name()))
      dirty.setValue(true);
  }

  public void includePaths(@NonNull List<String> paths) {
    scanner.includePaths(paths);
  }

  public ObservableValue<List<EditorArgs>> getTags() {
    return tagStore.observeTags();
  }

  public ObservableValue<String> getStatusText() {
    return fileRepo.observeStatus();
  }

  public void setTypeFilter(@NonNull ItemPredicate filter, boolean refresh) {
    this.typeFilter = filter;
    if (refresh) dirty.setValue(true);
  }

  public void setSizeFilter(@NonNull ItemPredicate filter, boolean refresh) {
    this.sizeFilter = filter;
    if (refresh) dirty.setValue(true);
  }

  public void startScan() {
    scanner.startScan();
  }

  public void removePath(@NonNull String path) {
    scanner.removePath(path);
  }

  public void clearIndex() {
    scanner.clearIndex();
  }

  public ObservableValue<List<SearchQuery>> getResults() {
    return fileRepo.observeResultList();
  }

  public void clearQuery() {
    setQuery(null);
  }

  public TaskWrapper<List<SearchQuery>> observeResults() {
    return fileRepo.resultsLive();
  }

  public LiveFlag<Boolean> observeDirty() {
    return dirty;
  }

  public void resetIndex() {
    scanner.resetIndex();
  }

  public SaveTask saveTagAsync(@NonNull EditorArgs tag) {
    // saveTag runs only if the lambda passed to SaveTask.fromRunnable is run; this method itself
    // does not write the tag.
    return SaveTask.fromRunnable(() -> saveTag(tag));
  }

  public ObservableValue<Boolean> isScanning() {
    return scanner.isScanning();
  }
}
