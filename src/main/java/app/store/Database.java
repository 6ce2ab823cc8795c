/*
 * Contract for a database that migrates, sets a keyed record for a user with a callback, and
 * exposes its handle.
 */
package app.store;

import client.BaseClient;

import client.DatabaseHandle;

public interface Database {
    void migrate();
    void setRecord(long key, BaseClient.Callback callback, String userId);
    DatabaseHandle database();
}
