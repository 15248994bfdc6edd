/*
 * Asks the Scopus search service for the publications citing a given one and turns each XML entry
 * of its answer into a Publication. The query is the WOSAdapter query string, rewritten into
 * Scopus reference fields and sent as a URL parameter. Any failure, including a missing element,
 * surfaces as ExternDatabaseErrorEx. One instance is created lazily and shared.
 */
package externalDatabase;

import data.Author;
import data.Publication;
import data.Source;

import externalDatabase.exception.AmbiguousSearchEx;
import externalDatabase.exception.CitedPubNotFoundEx;
import externalDatabase.exception.ExternDatabaseErrorEx;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ScopusAdapter extends Adapter {

	private ScopusAdapter() {
		_databaseID = "Scopus";
	}

	private static ScopusAdapter _self = null;
	
	public static ScopusAdapter getInstance() {
		if (_self == null) {
			_self = new ScopusAdapter();
		}
		return _self;
	}
	
	
	/**
	 * Returns the address of the search service (system property scopus.url) with a query for the
	 * documents whose references match the cited publication, built by the rules of
	 * WOSAdapter.buildQuery in Scopus's field syntax.
	 */
	private String buildRequest(Publication citedPub) throws UnsupportedEncodingException {
		StringBuilder b = new StringBuilder();
		// This relies on the exact tokens buildQuery emits. For example, AU=(Smith, J.) AND
		// PY=(2005) becomes REFAUTH(Smith, J.) AND REFPUBYEAR IS 2005, so changing buildQuery's
		// format changes this query too.
		String query = WOSAdapter.getInstance().buildQuery(citedPub).replace("AU=(", "REFAUTH(")
				.replace("TI=(", "REFTITLE(").replace("SO=(", "REFSRCTITLE(")
				.replaceAll("PY=\\((\\d+)\\)", "REFPUBYEAR IS $1");
		b.append(System.getProperty("scopus.url"));
		b.append("?query=");
		b.append(URLEncoder.encode(query, "UTF-8"));
		return b.toString();
	}	
	
	@Override
	public ArrayList<Publication> getCitations(Publication citedPub)
			throws CitedPubNotFoundEx, AmbiguousSearchEx, ExternDatabaseErrorEx {
		ArrayList<Publication> res = new ArrayList<Publication>();
		try {
			// The factory is not namespace aware by default, so prefixed names such as dc:title
			// are matched literally. getElementsByTagName searches all descendants.
			NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(buildRequest(citedPub)).openStream()).getElementsByTagName("entry");
			for (int i = 0; i < entries.getLength(); i++) {
				Element entry = (Element) entries.item(i);
				Publication pub = new Publication();
				pub.setTitle(text(entry, "dc:title"));
				NodeList names = entry.getElementsByTagName("author");
				for (int j = 0; j < names.getLength(); j++) {
					Author author = new Author();
					author.setLastName(text((Element) names.item(j), "surname"));
					// Initials "J.P." split into J and P, because split drops trailing empty
					// pieces.
					for (String initial : text((Element) names.item(j), "initials").split("\\.")) {
						author.appendFirstName(initial);
					}
					pub.getAuthors().add(author);
				}
				Source source = new Source();
				source.setTitle(text(entry, "prism:publicationName"));
				// A cover date of 2010-05-01 gives the year 2010.
				source.setPubYear(Integer.parseInt(text(entry, "prism:coverDate").substring(0, 4)));
				pub.setSource(source);
				res.add(pub);
			}
			return res;
		} catch (IOException | ParserConfigurationException | SAXException | RuntimeException e) {
			throw new ExternDatabaseErrorEx(e.getMessage());
		}
	}

	// The text of the first element of the tag in the entry
	private static String text(Element entry, String tag) {
		// When the tag is absent, item(0) is null and this throws NullPointerException, which
		// getCitations wraps.
		return entry.getElementsByTagName(tag).item(0).getTextContent();
	}
	
	
}
