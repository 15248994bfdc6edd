package integrator;

import data.Publication;

import externalDatabase.Adapter;
import externalDatabase.ScopusAdapter;
import externalDatabase.WOSAdapter;
import externalDatabase.exception.ExternDatabaseEx;

import java.util.ArrayList;
import java.util.Date;

/**
 * 
 * The Integrator is used to search the citations of a citedPub
 * in the external databases.
 *
 */
public class Integrator {
	// A list of databases
	private ArrayList<Adapter> _externDatabases;
	
	private static Integrator _self = null;

	
	private Integrator() {
		_externDatabases = new ArrayList<Adapter>();
		_externDatabases.add(WOSAdapter.getInstance());
		_externDatabases.add(ScopusAdapter.getInstance());
	}
	
	/**
	 * One shared instance is created on first use.
	 */
	public static Integrator getInstance() {
		if (_self== null) {
			_self = new Integrator();
		}
		return _self;
	}

	/**
	 * Returns a new search for the citations of the given publication.
	 */
	public CitationSearch createSearch(Publication citedPub) {
		return new CitationSearch(citedPub);
	}
	
	/**
	 * A database failing with ExternDatabaseEx is skipped, so the remaining databases are still
	 * queried.
	 */
	public void UpdateSearch(CitationSearch search) {
		for (int i=0; i < _externDatabases.size(); i++) {
			try {
				Adapter adapter = _externDatabases.get(i);
				for (Publication pub : adapter.getCitations(search.getCitedPub())) {
					addFind(search, pub, adapter.getDatabaseID());
				}
			} catch (ExternDatabaseEx ex) {
				
			}
		}
		search.setSearched();
	}

	/**
	 * Records that the publication was found in the database: a publication already among the
	 * search's citations (same title, ignoring case) gets the find, and a database already among
	 * its finds adds none.
	 */
	private void addFind(CitationSearch search, Publication pub, String databaseID) {
		Citation citation = null;
		for (Citation c : search.getCitingPub()) {
			if (c.getPublication().getTitle().equalsIgnoreCase(pub.getTitle())) {
				citation = c;
			}
		}
		if (citation == null) {
			citation = new Citation(pub);
			search.getCitingPub().add(citation);
		}
		for (CitationFind find : citation.getFounds()) {
			if (find._databaseID.equals(databaseID)) {
				return;
			}
		}
		CitationFind find = new CitationFind();
		find._databaseID = databaseID;
		find._date = new Date();
		citation.getFounds().add(find);
	}
}
