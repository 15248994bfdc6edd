/*
 * Checks how an Author builds its index form from a last name and initials, and when it counts as
 * having full first names, by adding first names one at a time and asserting the result after each
 * step.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AuthorTest {

	@Test
	public void idxFormatTakesTheInitialOfEachFirstName() {
		Author author = new Author();
		author.setLastName("Smith");
		assertEquals("Smith", author.getIDXFormat());
		author.appendFirstName("John");
		// An empty first name adds no initial, so John, "" and Paul give "J.P.".
		author.appendFirstName("");
		author.appendFirstName("Paul");
		assertEquals("Smith, J.P.", author.getIDXFormat());
	}

	@Test
	public void fullFirstNamesOnlyWhenNoneIsLongerThanOneCharacter() {
		Author author = new Author();
		author.appendFirstName("J");
		assertTrue(author.isFullFirstNames());
		author.appendFirstName("Paul");
		assertFalse(author.isFullFirstNames());
	}
}
