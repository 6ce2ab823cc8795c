// Stand-in for the crash-report library's report format enum (the project's crash setup names it).
package org.acra.data;

/**
 * Only the two constants here; ACRA's enum also formats report data and names each format's HTTP
 * content type.
 */
public enum StringFormat {
    JSON,
    KEY_VALUE_LIST
}
