package externalDatabase.exception;

/**
 * The database could not be queried or its response could not be read.
 */
public class ExternDatabaseErrorEx extends ExternDatabaseEx {

	private static final long serialVersionUID = 1L;

	public ExternDatabaseErrorEx(String msg) {
		super(msg);
	}
	
}
