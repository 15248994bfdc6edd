/*
 * Finds the publications citing a given one in Web of Science through its SOAP search service,
 * using two calls that must run in order. First, a search on the publication's fields must match
 * exactly one record. That record's UT key then drives a citing-articles request. Both requests
 * start at record 1 and ask for requestRange records. Zero or several matches raise
 * CitedPubNotFoundEx or AmbiguousSearchEx, and service or parse failures become
 * ExternDatabaseErrorEx. ScopusAdapter also reuses buildQuery.
 */
package externalDatabase;

import com.isinet.esti.soap.search.SearchRetrieveServiceStub;

import data.Publication;

import externalDatabase.exception.AmbiguousSearchEx;
import externalDatabase.exception.CitedPubNotFoundEx;
import externalDatabase.exception.ExternDatabaseErrorEx;
import externalDatabase.parser.WOSCitingArticlesRespParser;
import externalDatabase.parser.WOSSearchRespParser;
import externalDatabase.parser.WOSSearchRespParserEx;

import java.rmi.RemoteException;
import java.util.ArrayList;

import org.apache.axis2.AxisFault;

public class WOSAdapter extends Adapter {

	/**
	 * The number of records each request asks for, counted from the first record.
	 */
	private static final int requestRange = 10;

	private WOSAdapter() {
		_databaseID = "WOS";
	}
	
	private static WOSAdapter _self = null;
	
	public static WOSAdapter getInstance() {
		if (_self == null) {
			_self = new WOSAdapter();
		}
		return _self;
	}
	
	@Override
	public  ArrayList<Publication> getCitations(Publication citedPub) throws CitedPubNotFoundEx, AmbiguousSearchEx, ExternDatabaseErrorEx {
		// First, retrive the UT (Web of Science ID) of the researched article
		String UT = getWosUT(citedPub);

		// then, search for the articles citing the requested article
		return getWosCitations(UT);
	}	

	/**
	 * Joins up to four clauses with AND: authors, title, source title and year. For example,
	 * authors Smith (John) and Lee (Ann), title Foo and source Nature 2005 give AU=(Smith, J. AND
	 * Lee, A.) AND TI=(Foo) AND SO=(Nature) AND PY=(2005). A publication with none of these gives
	 * an empty string.
	 */
	protected String buildQuery(Publication pub) {
		StringBuilder b = new StringBuilder();
		boolean first = true;
		if (pub.getAuthors().size() > 0) {
			b.append("AU=(");
			for (int i = 0; i < pub.getAuthors().size(); i++) {
				if (i>0) b.append(" AND ");
				b.append(pub.getAuthors().get(i).getIDXFormat());
			}
			b.append(")");
			first = false;
		}
		if (pub.getTitle() != null) {
			if (!first) b.append(" AND ");
			first = false;
			b.append("TI=(");
			b.append(pub.getTitle());
			b.append(")");
		}
		if (pub.getSource()!= null && pub.getSource().getTitle() != null && !pub.getSource().getTitle().isEmpty()) {
			if (!first) b.append(" AND ");
			first = false;
			b.append("SO=(");
			b.append(pub.getSource().getTitle());
			b.append(")");
			// The year is added only together with a non-empty source title; -1 means it is unset.
			if (pub.getSource().getPubYear()!=-1) {
				b.append(" AND ");
				b.append("PY=(");
				b.append(pub.getSource().getPubYear());
				b.append(")");
			}
		}
		return b.toString();
	}	
	
	// Gets the Web Of Science UT for a cited publication
	private String getWosUT(Publication pub) throws ExternDatabaseErrorEx, AmbiguousSearchEx, CitedPubNotFoundEx {		
		String result = "";
		SearchRetrieveServiceStub.Search sr;
		SearchRetrieveServiceStub.SearchResponse resp;
		
		try {
			// initialize the parameters 
			SearchRetrieveServiceStub service = new SearchRetrieveServiceStub();
			sr = new SearchRetrieveServiceStub.Search();
			sr.setDatabaseID("WOS");
			sr.setQuery(buildQuery(pub));
			sr.setDepth("");
			sr.setEditions("");
			sr.setFirstRec(1);
			sr.setNumRecs(requestRange);	
			
			// issue the search request
			System.out.println(sr.getQuery());
			resp = service.search(sr);

			// process the response
			System.out.println(resp.getSearchReturn().getRecords());
			// Several matches cannot be told apart, so the search fails instead of picking one.
			if (resp.getSearchReturn().getRecordsFound() > 1) {
				throw new AmbiguousSearchEx(_databaseID);
			}
			else if (resp.getSearchReturn().getRecordsFound() == 1) {
				WOSSearchRespParser respParser = new WOSSearchRespParser();
				// The UT is the text of the first KEY element in the returned records.
				result = respParser.parseFirstUT(resp.getSearchReturn().getRecords());
				if (result != null) {
					System.out.println(result);
					return result;
				}
				throw new ExternDatabaseErrorEx("Incalid Search() response format");
			}
			else {
				throw new CitedPubNotFoundEx();
			}
		}
		catch (AxisFault e) {
			throw new ExternDatabaseErrorEx(e.getMessage());
		} catch (RemoteException e) {
			throw new ExternDatabaseErrorEx(e.getMessage());
		} catch (WOSSearchRespParserEx e) {
			throw new ExternDatabaseErrorEx(e.getMessage());			
		}
	}

	// Gets the publications citing the publication of the given Web Of Science UT
	private ArrayList<Publication> getWosCitations(String UT) throws ExternDatabaseErrorEx {
		try {
			SearchRetrieveServiceStub service = new SearchRetrieveServiceStub();
			SearchRetrieveServiceStub.CitingArticles ca = new SearchRetrieveServiceStub.CitingArticles();
			ca.setDatabaseID("WOS");
			ca.setPrimaryKey(UT);
			ca.setDepth("");
			ca.setEditions("");
			ca.setFirstRec(1);
			ca.setNumRecs(requestRange);
			SearchRetrieveServiceStub.SearchResponse resp = service.citingArticles(ca);
			// Only the requested range of citing records is parsed into publications, and parser
			// errors are wrapped below.
			return new WOSCitingArticlesRespParser().parseResponse(resp.getSearchReturn().getRecords());
		} catch (RemoteException e) {
			throw new ExternDatabaseErrorEx(e.getMessage());
		} catch (WOSSearchRespParserEx e) {
			throw new ExternDatabaseErrorEx(e.getMessage());
		}
	}
}
