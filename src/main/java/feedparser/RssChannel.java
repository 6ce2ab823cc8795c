/*
 * Serves as the RSS 2.0 root, reading items and title from the channel child of the rss element.
 */
package feedparser;

import java.util.ArrayList;
import java.util.List;

import app.feed.Feed;
import app.feed.FeedElement;
import app.feed.FeedEntry;
import org.xml.sax.Attributes;

class RssChannel extends XmlNode implements Feed {

	/**
	 * RSS 2.0
	 */

	public RssChannel(
			String uri,
			String name,
			Attributes attributes) {

		super(uri, name, attributes);
	}

	@Override
	public List<FeedEntry> getItems() {
		// Only the first channel child is read; without one, an empty list comes back.
		FeedElement items = getChild("channel");
		if (items == null) {
			return new ArrayList<FeedEntry>();
		}

		List<FeedElement> children = items.getChildren("item");
		List<FeedEntry> entries = new ArrayList<>();

		if (children != null) {
			for (FeedElement e : children) {
				// The cast holds because in an RSS 2.0 feed the handler builds item elements as
				// RssItem.
				entries.add((FeedEntry) e);
			}
		}

		return entries;
	}

	@Override
	public String getTitle() {
		FeedElement channel = getChild("channel");
		FeedElement title = channel == null ? null : channel.getChild("title");
		return title != null ? title.getText() : null;
	}

	@Override
	public String toString() {
		return getTitle();
	}

}
