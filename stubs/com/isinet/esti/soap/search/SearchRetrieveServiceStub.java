/*
 * Stand-in for the Axis2-generated client of the Web of Science SearchRetrieve SOAP service,
 * which cannot be reached here. It really searches the records file named by the system property
 * wos.records (stubs/wos-records.xml by default), and has only the members the project calls.
 */
package com.isinet.esti.soap.search;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.axis2.AxisFault;

public class SearchRetrieveServiceStub {

	// One clause of a query: TAG=(value AND value ...), followed by the end or the next clause.
	private static final Pattern CLAUSE = Pattern.compile("([A-Z]{2})=\\((.*?)\\)(?=$| AND [A-Z]{2}=\\()");

	private final List<String> _records = new ArrayList<String>();

	public SearchRetrieveServiceStub() throws AxisFault {
		try {
			String file = System.getProperty("wos.records", "stubs/wos-records.xml");
			Matcher m = Pattern.compile("<REC>.*?</REC>", Pattern.DOTALL)
					.matcher(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
			while (m.find()) {
				_records.add(m.group());
			}
		} catch (IOException e) {
			throw new AxisFault(e.getMessage());
		}
	}

	/**
	 * Returns the values of the fields of the given tag in a record.
	 */
	public static List<String> values(String rec, String tag) {
		List<String> res = new ArrayList<String>();
		Matcher m = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">").matcher(rec);
		while (m.find()) {
			res.add(m.group(1));
		}
		return res;
	}

	/**
	 * Returns the records in which every value of every clause of the query stands, ignoring
	 * case, in one of the fields of the clause's tag.
	 */
	public List<String> find(String query) {
		List<String> res = new ArrayList<String>(_records);
		Matcher clause = CLAUSE.matcher(query);
		while (clause.find()) {
			for (String value : clause.group(2).toLowerCase().split(" and ")) {
				res.removeIf(rec -> values(rec, clause.group(1)).stream()
						.noneMatch(field -> field.toLowerCase().contains(value)));
			}
		}
		return res;
	}

	/**
	 * Returns the records that cite the record of the given key.
	 */
	public List<String> citing(String key) {
		List<String> res = new ArrayList<String>();
		for (String rec : _records) {
			if (values(rec, "CR").contains(key)) {
				res.add(rec);
			}
		}
		return res;
	}

	public SearchResponse search(Search request) throws RemoteException {
		return new SearchResponse(find(request._query), request);
	}

	public SearchResponse citingArticles(CitingArticles request) throws RemoteException {
		return new SearchResponse(citing(request._primaryKey), request);
	}

	public static class Search {
		private String _query = "";
		private int _firstRec = 1;
		private int _numRecs = 10;

		// The records file holds one database, edition and depth, so these choose nothing.
		public void setDatabaseID(String databaseID) {
		}

		public void setDepth(String depth) {
		}

		public void setEditions(String editions) {
		}

		public String getQuery() {
			return _query;
		}

		public void setQuery(String query) {
			_query = query;
		}

		public void setFirstRec(int firstRec) {
			_firstRec = firstRec;
		}

		public void setNumRecs(int numRecs) {
			_numRecs = numRecs;
		}
	}

	/**
	 * Asks for the records citing the record whose key (UT) is the primary key.
	 */
	public static class CitingArticles extends Search {
		private String _primaryKey;

		public void setPrimaryKey(String primaryKey) {
			_primaryKey = primaryKey;
		}
	}

	public static class SearchResponse {
		private final SearchResults _return;

		// Keeps the found records from firstRec on, at most numRecs of them.
		SearchResponse(List<String> found, Search request) {
			int from = Math.min(request._firstRec - 1, found.size());
			int to = Math.min(from + request._numRecs, found.size());
			_return = new SearchResults("<records>" + String.join("", found.subList(from, to)) + "</records>",
					found.size());
		}

		public SearchResults getSearchReturn() {
			return _return;
		}
	}

	public static class SearchResults {
		private final String _records;
		private final int _recordsFound;

		SearchResults(String records, int recordsFound) {
			_records = records;
			_recordsFound = recordsFound;
		}

		public String getRecords() {
			return _records;
		}

		public int getRecordsFound() {
			return _recordsFound;
		}
	}
}
