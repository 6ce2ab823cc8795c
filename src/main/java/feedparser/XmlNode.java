/*
 * Stores one parsed XML element: its namespace URI, a copy of its attributes, its text, and its
 * children grouped by local name in arrival order.
 */
package feedparser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.feed.FeedElement;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

class XmlNode implements FeedElement {

	private final String uri;
	private final String name;
	private final Attributes attributes;

	private String text;

	private final Map<String, List<FeedElement>> children = new HashMap<>();

	public XmlNode(String uri, String name, Attributes attributes) {
		this.uri = uri;
		this.name = name;
		// SAX parsers may reuse the Attributes object after the callback returns, so it is copied
		// into an AttributesImpl.
		this.attributes = new AttributesImpl(attributes);
	}

	void addChild(String local, FeedElement child) {
		// Repeated local names append to one list, which keeps document order for getChildren.
		if (children.containsKey(local)) {
			children.get(local).add(child);
		} else {
			List<FeedElement> list = new ArrayList<>();
			list.add(child);
			children.put(local, list);
		}
	}

	void setText(String text) {
		this.text = text;
	}

	@Override
	public Attributes getAttributes() {
		return attributes;
	}

	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public FeedElement getChild(String localName) {
		List<FeedElement> list = children.get(localName);
		// Returns the first child with that name, or null if there is none.
		return list != null ? list.get(0) : null;
	}

	@Override
	public List<FeedElement> getChildren(String localName) {
		// Returns the stored list itself when present, or an immutable empty list, so the result
		// is never null.
		return children.containsKey(localName) ? children.get(localName)
				: Collections.<FeedElement> emptyList();
	}

}
