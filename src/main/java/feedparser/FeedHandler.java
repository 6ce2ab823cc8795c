/*
 * Builds a tree of XmlNode objects from SAX events and records which node is the feed root. Each
 * started element is pushed on a stack. When it ends it is popped, given the text gathered since,
 * and attached under its local name to the node below it. The root's local name sets the feed
 * type, which later decides which class each item becomes. getFeed gives a full tree only after
 * parsing ends.
 */
package feedparser;

import java.util.Stack;

import app.feed.Feed;
import app.feed.FeedType;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import util.EntityDecoder;

class FeedHandler extends DefaultHandler {

	private Stack<XmlNode> elementStack;
	/**
	 * Replaced on each start and emptied on each end, so a parent keeps only the text after its
	 * last child closes: for <a>x<b>y</b>z</a>, the node a gets z.
	 */
	private StringBuilder textBuffer;

	private FeedType feedType;
	private Feed feedRoot;

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		super.characters(ch, start, length);
		textBuffer.append(ch, start, length);
	}

	public Feed getFeed() {
		return feedRoot;
	}

	@Override
	public void endDocument() throws SAXException {
		elementStack.clear();
		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		super.endElement(uri, localName, qName);
		XmlNode element = elementStack.pop();

		String text = textBuffer.toString();
		if (text.contains("&")) {
			// Entity decoding runs only when an ampersand is present in the text.
			text = EntityDecoder.decode(text);
		}
		element.setText(text);

		// The root has nothing below it, so it stays reachable only through feedRoot.
		if (!elementStack.empty()) {
			elementStack.peek().addChild(localName, element);
		}

		textBuffer.delete(0, textBuffer.length());
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		elementStack = new Stack<>();
	}

	@Override
	public void startElement(
			String uri,
			String localName,
			String qName,
			Attributes attributes) throws SAXException {

		super.startElement(uri, localName, qName, attributes);
		XmlNode element = null;

		// check root element
		if ("rdf".equalsIgnoreCase(localName)) {
			// RDF (RSS 1.0)
			RdfFeed rdfFeed = new RdfFeed(uri, "rdf", attributes);
			element = rdfFeed;
			feedRoot = rdfFeed;
			feedType = FeedType.RSS_1_0;

		} else if ("rss".equalsIgnoreCase(localName)) {
			// RSS 2.0
			RssChannel rssChannel = new RssChannel(uri, "rss", attributes);
			element = rssChannel;
			feedRoot = rssChannel;
			feedType = FeedType.RSS_2_0;

		} else if ("feed".equalsIgnoreCase(localName)) {
			// Atom Feed
			AtomFeed atomFeed = new AtomFeed(uri, "feed", attributes);
			element = atomFeed;
			feedRoot = atomFeed;
			feedType = FeedType.ATOM_1_0;
			// check each entry
		} else if ("item".equalsIgnoreCase(localName)) {
			switch (feedType) {
			case RSS_1_0:
				element = new RdfItem(uri, localName, attributes);
				break;
			case RSS_2_0:
				element = new RssItem(uri, localName, attributes);
				break;
			default:
				// An item under an Atom root reaches this branch and stops the parse.
				throw new SAXException("Unknown feed type");
			}

		} else if ("entry".equalsIgnoreCase(localName)) {
			element = new AtomEntry(uri, localName, attributes);
			// check element
		} else {
			element = new XmlNode(uri, localName, attributes);
		}

		elementStack.push(element);
		textBuffer = new StringBuilder();
	}
}
