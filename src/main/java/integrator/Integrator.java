package integrator;

import externalDatabase.Adapter;
import externalDatabase.exception.ExternDatabaseEx;

import java.util.ArrayList;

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
	};
	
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
	 * A database failing with ExternDatabaseEx is skipped, so the remaining databases are still
	 * queried.
	 */
	public void UpdateSearch(CitationSearch search) {
		for (int i=0; i < _externDatabases.size(); i++) {
			try {
				Adapter adapter = _externDatabases.get(i);
				adapter.getCitations(search.getCitedPub());
			} catch (ExternDatabaseEx ex) {
				
			}
		}
		
	}
}
