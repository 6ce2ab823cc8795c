/*
 * Acts as the Atom feed root, exposing its entries and title from the element tree that the
 * handler builds.
 */
package feedparser;

import java.util.ArrayList;
import java.util.List;

import app.feed.Feed;
import app.feed.FeedElement;
import app.feed.FeedEntry;
import org.xml.sax.Attributes;

class AtomFeed extends XmlNode implements Feed {

	public AtomFeed(
			String uri,
			String name,
			Attributes attributes) {

		super(uri, name, attributes);
	}

	@Override
	public List<FeedEntry> getItems() {
		List<FeedElement> children = getChildren("entry");
		List<FeedEntry> entries = new ArrayList<>();

		if (children != null) {
			for (FeedElement e : children) {
				// The cast relies on the handler creating every entry element as an AtomEntry,
				// which implements FeedEntry.
				entries.add((FeedEntry) e);
			}
		}

		return entries;
	}

	@Override
	public String getTitle() {
		FeedElement child = getChild("title");
		// Null when there is no title child.
		return child != null ? child.getText() : null;
	}

	@Override
	public String toString() {
		return getTitle();
	}
}
