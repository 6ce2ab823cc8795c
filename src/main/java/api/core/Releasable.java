/*
 * Declares a single release() method for implementing types to supply.
 */
package api.core;

public interface Releasable {
    void release();
}
