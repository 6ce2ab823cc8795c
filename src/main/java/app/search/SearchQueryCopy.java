/*
 * Copies a SearchQuery field by field into a subclass whose equality and hash code use only the
 * key, so copies with the same key match in sets and maps even when other fields differ.
 */
package app.search;

import androidx.annotation.NonNull;

import model.SearchQuery;

public class SearchQueryCopy extends SearchQuery {

  /**
   * @param query 查询对象
   */
  public SearchQueryCopy(@NonNull SearchQuery query)  {
    // Passes all eighteen fields in the order the superclass constructor takes them.
    super(
        query.key,
        query.text,
        query.title,
        query.location,
        query.dateFrom,
        query.dateTo,
        query.sizeMin,
        query.sizeMax,
        query.extension,
        query.mimeType,
        query.tags,
        query.category,
        query.dateFilter,
        query.query,
        query.sortOrder,
        query.typeFilter,
        query.sizeFilter,
        query.rebuildFlag
    );
  }

  public boolean isSameQuery(SearchQueryCopy item) {
    // Uses SearchQuery's own equals rather than the key-only override below.
    return super.equals(item);
  }

  // Equality and hash code depend on the key only
  @Override
  public boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false before key is read.
    if (!(o instanceof SearchQueryCopy)) return false;
    if (o == this) return true;
    return key.equals(((SearchQueryCopy) o).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

}
