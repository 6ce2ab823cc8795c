/*
 * Declares lookup by torrent id and insert for FastResume records.
 */
package app.dao;

import entity.FastResume;

public interface FastResumeDao {
  FastResume findByTorrentId(String torrentId);

  void insert(FastResume fastResume);
}
