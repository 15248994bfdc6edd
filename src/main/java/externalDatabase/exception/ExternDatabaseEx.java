package externalDatabase.exception;

/**
 * Checked failure of a search in an external database; the Integrator skips that database.
 */
public class ExternDatabaseEx extends Exception {

	private static final long serialVersionUID = 1L;

	public ExternDatabaseEx(String msg) {
		super(msg);
	}
	
}
