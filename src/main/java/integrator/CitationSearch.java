/*
 * Holds a cited publication, the citations found for it, and whether and when it was last
 * searched. Integrator creates it through the package-private constructor and calls setSearched
 * after querying every database.
 */
package integrator;

import data.Publication;

import java.util.ArrayList;
import java.util.Date;

public class CitationSearch {
	protected Publication _citedPub;
	protected ArrayList<Citation> _citingPub;
	protected boolean _searched;
	protected Date _lastSearchDate;
	
	CitationSearch(Publication citedPub) {
		setCitedPub(citedPub);
		_citingPub = new ArrayList<Citation>();
		_searched = false;
	}

	public Publication getCitedPub() {
		return _citedPub;
	}

	public void setCitedPub(Publication pub) {
		this._citedPub = pub;
	}

	public ArrayList<Citation> getCitingPub() {
		return _citingPub;
	}

	public boolean searched() {
		return _searched;
	}	

	public void setSearched() {
		_searched = true;
		_lastSearchDate = new Date();
	}	
	
	/**
	 * Stays null until setSearched has been called; each later call moves it forward.
	 */
	public Date getLastSearchDate() {
		if (!searched()) return null;
		return _lastSearchDate;
	}	
		
}
