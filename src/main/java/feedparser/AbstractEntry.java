/*
 * Gives feed entries an identity key so that equality and hashing use that key, read through
 * accessors that each format subclass supplies.
 */
package feedparser;

import java.util.List;

import app.feed.DateParser;
import app.feed.FeedEntry;
import org.xml.sax.Attributes;

abstract class AbstractEntry extends XmlNode implements FeedEntry {

	public AbstractEntry(String uri, String name, Attributes attributes) {
		super(uri, name, attributes);
	}

	/**
	 * Falls back in order: description, then the sole category when exactly one exists, then
	 * title, then link; an entry with two links and no description is keyed by its title.
	 */
	private String getEntryKey() {
		String key = getDescription();
		if (key == null) {
			List<String> categories = getCategories();
			if (categories.size() == 1) {
				key = categories.get(0);
			}
		}

		if (key == null) {
			key = getTitle();
		}

		if (key == null) {
			key = getLink();
		}
		return key;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof AbstractEntry) {
			return DateParser.areEqual(
					getEntryKey(),
					((AbstractEntry) obj).getEntryKey());
		}
		return false;
	}

	@Override
	public int hashCode() {
		String key = getEntryKey();
		return key != null ? key.hashCode() : 0;
	}

	@Override
	public String toString() {
		return getTitle();
	}
}
