package integrator;

import data.Publication;

import java.util.ArrayList;

/**
 * For a given query, represents a publication citing the cite pub.
 *
 */
public class Citation {
	private Publication _pub;
	// Indicates if the citation has been sent to the automatic coding buffer
	private boolean _auto;
	
	/**
	 * Starts false and changes only through setPotentialAuto.
	 */
	private boolean _potentialAuto;
	// The databases in which the citation was found
	private ArrayList<CitationFind> _foundIn;
	
	
	/**
	 * A new citation is neither auto nor potential auto and has no database finds yet.
	 */
	public Citation(Publication pub) {
		_pub = pub;
		_auto = false;
		_potentialAuto = false;
		_foundIn = new ArrayList<CitationFind>(); 
	}
	
	/**
	 * Returns the citing publication associated with this citation
	 */
	public Publication getPublication() {
		return _pub;
	}
	
	/**
	 * Sets the citing publication associated with this citation.
	 */
	public void setPublication(Publication pub) {
		_pub = pub;
	}

	
	/**
	 * Returns true if this citation has been sent to the automatic coding buffer.
	 */
	public boolean isAuto() {
		return _auto;
	}
	
	/**
	 * Indicates if the citation has been sent to the automatic coding buffer.
	 */
	public void setAuto(boolean auto) {
		_auto = auto;
	}

	public boolean isPotentialAuto() {
		return _potentialAuto;
	}
	
	public void setPotentialAuto(boolean auto) {
		_potentialAuto = auto;
	}
	
	/**
	 * Returns the list itself, so callers record finds by adding to it directly.
	 */
	public ArrayList<CitationFind> getFounds() {
		return _foundIn;
	}
}
