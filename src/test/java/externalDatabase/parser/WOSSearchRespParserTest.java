/*
 * Checks that WOSSearchRespParser returns the KEY of the first REC in a response and null when
 * there is no REC. It must throw WOSSearchRespParserEx on XML that is not well-formed.
 */
package externalDatabase.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WOSSearchRespParserTest {

	@Test
	public void parseFirstUTReadsTheFirstKeyOrNull() throws Exception {
		WOSSearchRespParser parser = new WOSSearchRespParser();
		assertEquals("UT1", parser.parseFirstUT("<records><REC><KEY>UT1</KEY></REC><REC><KEY>UT2</KEY></REC></records>"));
		assertNull(parser.parseFirstUT("<records></records>"));
		// A non-ASCII author field placed before KEY must not disturb reading the key.
		assertEquals("UT3", parser.parseFirstUT("<records><REC><AU>M\u00fcller, K.</AU><KEY>UT3</KEY></REC></records>"));
	}

	@Test(expected = WOSSearchRespParserEx.class)
	public void malformedResponseThrows() throws Exception {
		new WOSSearchRespParser().parseFirstUT("<records><REC>");
	}
}
