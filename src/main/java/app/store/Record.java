/*
 * Immutable value pairing a numeric id with a record key and its metadata. AutoValue generates the
 * implementation, including equals and hashCode, and create instantiates it.
 */
package app.store;

import com.google.auto.value.AutoValue;

import entities.RecordKey;

import entities.RecordMetadata;

@AutoValue
public abstract class Record {
    public abstract long getId();

    public abstract RecordKey getKey();

    public abstract RecordMetadata getMetadata();

    public static Record create(long id, RecordKey key, RecordMetadata metadata) {
        return new AutoValue_Record(id, key, metadata);
    }
}
