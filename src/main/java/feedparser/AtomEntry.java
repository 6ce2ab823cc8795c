/*
 * Reads one Atom entry from its parsed child elements, mapping Atom children onto the entry
 * accessors that AbstractEntry's key uses.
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

class AtomEntry extends AbstractEntry {

//	Format:
//	-------
//	entry
//		link rel='enclosure'
//		id
//		updated
//		summary
//		content
//		title
//		link

	public AtomEntry(
			String uri,
			String name,
			Attributes attributes) {
		super(uri, name, attributes);
	}

	@Override
	public Date getPublishedDate() {
		// The updated element, not a published one, supplies the date, parsed as ISO 8601; if it
		// is absent the result is null.
		FeedElement date = getChild("updated");
		return date != null ? DateParser.parseIso8601(date.getText()) : null;
	}

	@Override
	public List<String> getCategories() {
		List<String> categories = new ArrayList<>();

		// Every link's href counts as a category, enclosure links included, so an entry with
		// exactly one link uses that href as its single category for the key.
		List<FeedElement> links = getChildren("link");
		for (FeedElement link : links) {
			categories.add(link.getAttributes().getValue("href"));
		}

		return categories;
	}

	@Override
	public String getDescription() {
		FeedElement identifier = getChild("id");
		return identifier != null ? identifier.getText() : null;
	}

	@Override
	public String getLink() {

		// Content wins over summary when both are present; the result is null only if neither
		// exists.
		FeedElement description = getChild("content");

		if (description == null) {
			description = getChild("summary");
		}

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
		List<FeedElement> children = getChildren("link");

		for (FeedElement child : children) {
			Attributes a = child.getAttributes();
			String rel = a.getValue("rel");

			// Only links whose rel is enclosure, in any letter case, become enclosures; a link
			// without rel is skipped.
			if (rel == null || !rel.equalsIgnoreCase("enclosure")) {
				continue;
			}

			String url = a.getValue("href");
			String type = a.getValue("type");

			String lengthStr = a.getValue("length");
			// A missing length gives 0; a non-numeric one makes Long.parseLong throw
			// NumberFormatException.
			long length = lengthStr != null ? Long.parseLong(lengthStr) : 0;

			enclosures.add(new Enclosure(url, type, length));
		}

		return enclosures;
	}
}
