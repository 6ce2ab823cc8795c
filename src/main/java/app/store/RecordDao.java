/*
 * Data-access contract for records grouped by key: list keys, find, count, insert or delete in
 * bulk, stamp a key's last use and check existence. It is Closeable, so callers close it when
 * done.
 */
package app.store;

import androidx.annotation.Nullable;

import java.io.Closeable;

import entities.RecordKey;

import entities.RecordMetadata;

public interface RecordDao extends Closeable {
    int version();
    Iterable<RecordKey> allKeys();
    Iterable<Record> findAll(RecordKey key);
    @Nullable Record find(RecordKey key, RecordMetadata metadata);
    long getCount(RecordKey key);
    void insertAll(Iterable<Record> records);
    void deleteAll(Iterable<Record> records);
    void setLastUsed(RecordKey key, long now);
    boolean exists(RecordKey key);
}
