/*
 * Selects which escaping rules UrlCodec.shouldEncode applies to each URL part.
 */
package app.url;

enum UrlComponent {
    CREDENTIALS,
    HOST,
    PATH,
    QUERY,
    FRAGMENT,
    ENCODE_ZONE
}
