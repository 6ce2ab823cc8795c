/*
 * Pulls Media RSS extension data out of an RSS item's children and packs it into a TalriFen
 * holder. Children count only when their namespace URI marks them as media elements, so plain RSS
 * children with the same name are ignored.
 */
package feedparser;

import java.util.ArrayList;
import java.util.List;

import app.feed.FeedElement;
import talrifen.TalriFen;
import talrifen.TalriFenContent;
import talrifen.TalriFenHash;
import talrifen.TalriFenPeerLink;
import org.xml.sax.Attributes;

/**
 * reads Media RSS extension elements of an RSS item
 *
 */
class FeedExtensionReader {

	private RssItem feed;

	public FeedExtensionReader(RssItem feed) {
		this.feed = feed;
	}

	private boolean isMediaElement(FeedElement element) {
		// A null URI, meaning no namespace, fails the check instead of throwing.
		return element.getUri() != null
				&& element.getUri().startsWith("http://search.yahoo.com/mrss");
	}

	/**
	 * returns the media contents of the item
	 */
	public List<TalriFenContent> getMediaContents() {
		List<TalriFenContent> contents = new ArrayList<>();
		List<FeedElement> children = feed.getChildren("content");

		for (FeedElement e : children) {
			if (!isMediaElement(e)) {
				continue;
			}

			Attributes a = e.getAttributes();
			String url = a.getValue("url");
			String type = a.getValue("type");
			contents.add(new TalriFenContent(url, type));
		}

		return contents;
	}

	public TalriFen getFeedModule() {
		FeedExtensionReader reader = new FeedExtensionReader(feed);
		// Gathers contents, hash and peer links in that order; each getter reads the item afresh,
		// so they can be called in any order.
		return new TalriFen(
				reader.getMediaContents(),
				reader.getHash(),
				reader.getPeerLinks());
	}

	public TalriFenHash getHash() {
		// Only the first hash child is checked; if it is not a media element, null comes back even
		// when a later hash child is one.
		FeedElement e = feed.getChild("hash");
		TalriFenHash hash = null;

		if (e != null && isMediaElement(e)) {
			Attributes attrs = e.getAttributes();
			String md5 = e.getText();

			if (md5 == null) {
				return null;
			}

			hash = new TalriFenHash(md5);
			String algo = attrs.getValue("algo");
			// Without an algo attribute, the algorithm is left as TalriFenHash sets it.
			if (algo != null) {
				hash.setAlgorithm(algo);
			}
		}
		return hash;
	}

	public List<TalriFenPeerLink> getPeerLinks() {
		List<TalriFenPeerLink> peers = new ArrayList<>();
		// Each media peerLink yields one entry with its href and type, and either may be null if
		// that attribute is missing.
		List<FeedElement> items = feed.getChildren("peerLink");

		for (FeedElement e : items) {
			if (!isMediaElement(e)) {
				continue;
			}

			Attributes attrs = e.getAttributes();
			String href = attrs.getValue("href");
			String type = attrs.getValue("type");
			peers.add(new TalriFenPeerLink(href, type));
		}

		return peers;
	}
}
