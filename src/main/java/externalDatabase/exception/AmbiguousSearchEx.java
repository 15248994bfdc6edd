package externalDatabase.exception;

/**
 * More than one publication of the database matches the cited publication.
 */
public class AmbiguousSearchEx extends ExternDatabaseEx {

	private static final long serialVersionUID = 1L;

	public AmbiguousSearchEx(String databaseID) {
		super("Ambiguous search in " + databaseID);
	}
	
}
