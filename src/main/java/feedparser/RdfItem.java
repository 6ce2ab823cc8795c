/*
 * Reads one RSS 1.0 (RDF) item from its parsed children; the identifier child supplies the
 * description and so the entry's key, and the description child supplies the link.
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

class RdfItem extends AbstractEntry {

	public RdfItem(
			String uri,
			String name,
			Attributes attributes) {

		super(uri, name, attributes);
	}

	@Override
	public Date getPublishedDate() {
		FeedElement date = getChild("pubDate");
		// pubDate goes through DateParser.parseDate, unlike the RFC 822 and ISO 8601 parsers that
		// the other entry kinds use.
		return date != null ? DateParser.parseDate(date.getText()) : null;
	}

	@Override
	public List<String> getCategories() {
		List<String> categories = new ArrayList<>();
		List<FeedElement> links = getChildren("link");
		for (FeedElement link : links) {
			// Each link's text, not an attribute, becomes a category.
			categories.add(link.getText());
		}
		return categories;
	}

	@Override
	public String getDescription() {
		FeedElement identifier = getChild("identifier");
		return identifier != null ? identifier.getText() : null;
	}

	@Override
	public String getLink() {
		FeedElement description = getChild("description");
		return description != null ? description.getText() : null;
	}

	@Override
	public TalriFen getTorrentMetadata() {
		return null;
	}

	@Override
	public String getTitle() {
		FeedElement title = getChild("title");
		return title != null ? title.getText() : null;
	}

	@Override
	public TorrentMetadata getTorrent() {
		return null;
	}

	@Override
	public List<Enclosure> getEnclosures() {
		List<Enclosure> enclosures = new ArrayList<>();
		List<FeedElement> children = getChildren("enclosure");

		for (FeedElement child : children) {
			Attributes a = child.getAttributes();
			// These lookups use prefixed qualified names, so they match only when the feed uses
			// exactly the rdf and enc prefixes.
			String url = a.getValue("rdf:resource");
			String type = a.getValue("enc:type");
			String lengthStr = a.getValue("enc:length");
			// A missing enc:length gives 0; a non-numeric one throws NumberFormatException.
			long length = lengthStr != null ? Long.parseLong(lengthStr) : 0;
			enclosures.add(new Enclosure(url, type, length));
		}

		return enclosures;
	}

}
