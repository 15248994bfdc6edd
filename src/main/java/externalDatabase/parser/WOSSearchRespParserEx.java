/*
 * Checked exception for an unreadable Web of Science response; it carries only a message.
 */
package externalDatabase.parser;

public class WOSSearchRespParserEx extends Exception {

	private static final long serialVersionUID = 1L;

	public WOSSearchRespParserEx(String msg) {
		super(msg);
	}
	
}
