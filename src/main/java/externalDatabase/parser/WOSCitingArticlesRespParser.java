package externalDatabase.parser;

import data.Publication;

import java.util.ArrayList;

/**
 * The methods are package-private, so only externalDatabase.parser classes can call them.
 */
public class WOSCitingArticlesRespParser {

	Publication parseRecord(String strRec) {
		Publication res = new Publication();
		return res;
	}
	
	ArrayList<Publication> parseResponse(String XMLResp) {
		ArrayList<Publication> res = new ArrayList<Publication>();
		return res;
	}
}
