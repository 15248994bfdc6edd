package externalDatabase.parser;

import data.Author;
import data.Publication;
import data.Source;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the records of a Web of Science citing-articles response; parseResponse is public for
 * WOSAdapter, parseRecord is package-private.
 */
public class WOSCitingArticlesRespParser {

	Publication parseRecord(Element rec) {
		Publication res = new Publication();
		res.setTitle(text(rec, "TI"));
		NodeList names = rec.getElementsByTagName("AU");
		for (int i = 0; i < names.getLength(); i++) {
			// "Lastname, J.P." gives the last name and one first name per initial
			String[] name = names.item(i).getTextContent().split(", ");
			Author author = new Author();
			author.setLastName(name[0]);
			for (int j = 1; j < name.length; j++) {
				for (String initial : name[j].split("\\.")) {
					author.appendFirstName(initial);
				}
			}
			res.getAuthors().add(author);
		}
		Source source = new Source();
		source.setTitle(text(rec, "SO"));
		source.setPubYear(number(rec, "PY"));
		source.setVolume(number(rec, "VL"));
		source.setIssue(number(rec, "IS"));
		source.setStartPage(number(rec, "BP"));
		source.setEndPage(number(rec, "EP"));
		res.setSource(source);
		return res;
	}
	
	public ArrayList<Publication> parseResponse(String XMLResp) throws WOSSearchRespParserEx {
		ArrayList<Publication> res = new ArrayList<Publication>();
		try {
			NodeList recs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(XMLResp))).getElementsByTagName("REC");
			for (int i = 0; i < recs.getLength(); i++) {
				res.add(parseRecord((Element) recs.item(i)));
			}
			return res;
		} catch (ParserConfigurationException | SAXException | IOException | NumberFormatException e) {
			throw new WOSSearchRespParserEx(e.getMessage());
		}
	}

	// The text of the first field of the tag, or null when the record has none
	private static String text(Element rec, String tag) {
		NodeList nl = rec.getElementsByTagName(tag);
		return nl.getLength() > 0 ? nl.item(0).getTextContent() : null;
	}

	// A number field, or -1 when the record has none
	private static int number(Element rec, String tag) {
		String value = text(rec, tag);
		return value == null ? -1 : Integer.parseInt(value.trim());
	}
}
