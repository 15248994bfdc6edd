/*
 * Records one database a citation was found in, and when. Integrator.addFind sets the
 * package-visible fields directly.
 */
package integrator;

import java.util.Date;

public class CitationFind {
	String _databaseID;	
	Date _date;
	
	public String getDatabaseID() {
		return _databaseID;
	}
	public void setDatabaseID(String databaseid) {
		this._databaseID = databaseid;
	}
	public Date getDate() {
		return _date;
	}
	
	public void setDate(Date date) {
		this._date = date;
	}
}
