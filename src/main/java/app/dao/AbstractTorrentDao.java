package app.dao;

import java.util.List;

import entity.Torrent;
import entity.TorrentTagInfo;
import io.reactivex.Flowable;
import io.reactivex.Single;

/** @noinspection unused*/
public abstract class AbstractTorrentDao {
  public abstract Single<Torrent> observeOnceByHash(String hash);

  public abstract void insertTag(TorrentTagInfo tag);

  public abstract List<Torrent> getAll();

  public abstract Flowable<Torrent> observeByHash(String hash);

  public abstract Torrent findByHash(String hash);

  public abstract void deleteTagsByHash(String torrentHash);

  public abstract void delete(TorrentTagInfo tag);

  public abstract void delete(Torrent torrent);

  public abstract void insert(Torrent torrent);

  public abstract void insertTags(List<TorrentTagInfo> tags);

  public abstract void update(Torrent torrent);

  /**
   * deleteTagsByHash runs before insertTags, so whatever it removes is gone before the new tags go in.
   * An empty newTags list writes nothing after the delete.
   */
  public void replaceTags(String torrentHash, List<TorrentTagInfo> newTags) {
    deleteTagsByHash(torrentHash);
    insertTags(newTags);
  }
}
