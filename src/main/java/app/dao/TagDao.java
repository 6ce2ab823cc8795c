/*
 * Declares tag access: blocking lookups by torrent id or name, RxJava Flowable and Single queries,
 * and insert, update and delete of EditorArgs.
 */
package app.dao;

import java.util.List;

import entity.EditorArgs;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface TagDao {
  List<EditorArgs> findByTorrentId(String torrentId);

  Flowable<List<EditorArgs>> observeByTorrentId(String torrentId);

  EditorArgs findByName(String tagName);

  Flowable<List<EditorArgs>> observeAll();

  Single<List<EditorArgs>> observeOnceByTorrentId(String torrentId);

  void insert(EditorArgs tag);

  void update(EditorArgs tag);

  void delete(EditorArgs tag);
}
