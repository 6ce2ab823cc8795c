package app.dao;

import java.util.List;

import entity.EditorArgs;
import reactive.ObservableValue;
import reactive.TaskWrapper;

public interface TagDao {
  List<EditorArgs> findByTorrentId(String torrentId);

  ObservableValue<List<EditorArgs>> observeByTorrentId(String torrentId);

  /**
   * Returns null when no tag has this name.
   */
  EditorArgs findByName(String tagName);

  ObservableValue<List<EditorArgs>> observeAll();

  TaskWrapper<List<EditorArgs>> observeOnceByTorrentId(String torrentId);

  /**
   * A tag with id 0 is inserted with a NULL id.
   */
  void insert(EditorArgs tag);

  void update(EditorArgs tag);

  void delete(EditorArgs tag);
}
