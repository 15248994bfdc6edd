/*
 * Extracts the Web of Science record key from the XML records of a search response, parsing the
 * string into a DOM. It returns the text of the first KEY element anywhere under the root, or null
 * when there is none, which WOSAdapter reports as a format error. Parser setup, syntax and read
 * failures are rethrown as WOSSearchRespParserEx, keeping the original message.
 */
package externalDatabase.parser;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WOSSearchRespParser {

	public String parseFirstUT(String source) throws WOSSearchRespParserEx {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		String res = null;
		Document dom;
		try {
			// do not resolve external entities of the response
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			dom = db.parse(new InputSource(new StringReader(source)));
			Element docEle = dom.getDocumentElement();
			NodeList nl = docEle.getElementsByTagName("KEY");
			if (nl.getLength() > 0) {
				// The key is the node value of KEY's first child, which is its text.
				res = nl.item(0).getFirstChild().getNodeValue();
			}
			return res;
		} catch (ParserConfigurationException e) {
			System.out.println("a");
			throw new WOSSearchRespParserEx(e.getMessage());			
		} catch (SAXException e) {
			System.out.println("b");
			throw new WOSSearchRespParserEx(e.getMessage());
		} catch (IOException e) {
			System.out.println("c");
			throw new WOSSearchRespParserEx(e.getMessage());
		}
	}
}
