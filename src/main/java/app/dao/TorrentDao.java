/*
 * Declares access to FeedChannel records and their FeedEntryBase files. It covers lookups by id,
 * hash or name, and RxJava Flowable and Single queries. It also covers single and batch inserts,
 * some returning row ids, and an update returning an int. Deletes work by object, id, id list,
 * hash or name. filterExistingHashes and getFileNames return plain strings.
 */
package app.dao;

import java.util.List;

import entity.FeedChannel;
import entity.FeedEntryBase;
import io.reactivex.Flowable;
import io.reactivex.Single;

/** @noinspection unused*/
public interface TorrentDao {
  List<FeedEntryBase> findFilesByHashes(String... hashes);

  int update(FeedChannel torrentInfo);

  long insert(FeedChannel torrentInfo);

  void deleteByHash(String hash);

  Flowable<List<FeedChannel>> observeAllSorted();

  List<FeedChannel> getAll();

  Single<List<FeedChannel>> observeAll();

  Single<FeedChannel> observeOnceById(long hash);

  void insertAll(List<FeedChannel> torrents);

  void insertFiles(List<FeedEntryBase> files);

  long[] insertAllIds(List<FeedChannel> torrents);

  void delete(FeedChannel torrentInfo);

  void deleteById(long id);

  void deleteByIds(List<Long> hashes);

  List<String> filterExistingHashes(List<String> hashes);

  void deleteByName(String name);

  List<String> getFileNames(long torrentIds);

  Single<List<FeedEntryBase>> observeFiles(long id);

  Flowable<List<FeedEntryBase>> observeFilesByTorrentId(long torrentId);

  FeedChannel getById(long id);
}
