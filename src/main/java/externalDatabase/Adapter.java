package externalDatabase;

import data.Publication;

import externalDatabase.exception.AmbiguousSearchEx;
import externalDatabase.exception.CitedPubNotFoundEx;
import externalDatabase.exception.ExternDatabaseErrorEx;

import java.util.ArrayList;

/**
 * An external bibliographic database in which the citations of a publication are searched.
 *
 */
public abstract class Adapter {
	/**
	 * The identifier of the database, set by each adapter.
	 */
	protected String _databaseID;

	public String getDatabaseID() {
		return _databaseID;
	}

	/**
	 * Returns the publications citing the given publication in this database.
	 */
	public abstract ArrayList<Publication> getCitations(Publication citedPub)
			throws CitedPubNotFoundEx, AmbiguousSearchEx, ExternDatabaseErrorEx;
}
