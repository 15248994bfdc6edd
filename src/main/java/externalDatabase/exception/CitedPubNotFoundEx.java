package externalDatabase.exception;

/**
 * No publication of the database matches the cited publication.
 */
public class CitedPubNotFoundEx extends ExternDatabaseEx {

	private static final long serialVersionUID = 1L;

	public CitedPubNotFoundEx() {
		super("Cited publication not found");
	}
	
}
