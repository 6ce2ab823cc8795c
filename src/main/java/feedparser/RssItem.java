/*
 * Reads one RSS 2.0 item from its parsed children: guid supplies the description and so the
 * entry's key, description supplies the link, and torrent data comes from Media RSS extensions or
 * from a GetServiceRequest built on the item.
 */
package feedparser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.feed.DateParser;
import app.feed.Enclosure;
import app.feed.FeedElement;
import app.feed.TorrentMetadata;
import talrifen.TalriFen;
import org.xml.sax.Attributes;

class RssItem extends AbstractEntry {

	public RssItem(
			String uri,
			String name,
			Attributes attributes) {
		super(uri, name, attributes);
	}

	@Override
	public Date getPublishedDate() {
		FeedElement date = getChild("pubDate");
		// pubDate is parsed as RFC 822; an absent pubDate gives null.
		return date != null ? DateParser.parseRfc822(date.getText()) : null;
	}

	@Override
	public List<String> getCategories() {
		List<String> categories = new ArrayList<>();

		List<FeedElement> links = getChildren("link");
		// Each link's text becomes a category, so an item with one link and no guid is keyed by
		// that link text.
		for (FeedElement link : links) {
			categories.add(link.getText());
		}

		return categories;
	}

	@Override
	public String getDescription() {
		FeedElement identifier = getChild("guid");
		return identifier != null ? identifier.getText() : null;
	}

	@Override
	public String getLink() {
		FeedElement description = getChild("description");
		return description != null ? description.getText() : null;
	}

	@Override
	public TalriFen getTorrentMetadata() {
		// Builds a fresh reader on each call, so nothing is cached between calls.
		return new FeedExtensionReader(this).getFeedModule();
	}

	@Override
	public String getTitle() {
		FeedElement title = getChild("title");
		return title != null ? title.getText() : null;
	}

	@Override
	public TorrentMetadata getTorrent() {
		return new GetServiceRequest(this).getTorrent();
	}

	@Override
	public List<Enclosure> getEnclosures() {
		List<Enclosure> enclosures = new ArrayList<>();

		List<FeedElement> children = getChildren("enclosure");
		for (FeedElement child : children) {
			Attributes a = child.getAttributes();
			// Plain url, type and length attributes are read; a missing length gives 0 and a
			// non-numeric one throws NumberFormatException.
			String url = a.getValue("url");
			String type = a.getValue("type");

			String lengthStr = a.getValue("length");
			long length = lengthStr != null ? Long.parseLong(lengthStr) : 0;

			enclosures.add(new Enclosure(url, type, length));
		}

		return enclosures;
	}
}
