/*
 * Exercises WOSAdapter on the records that SearchRetrieveServiceStub searches. The tests cover the
 * citing publications of a known record, the ambiguous and not-found cases, and the query text
 * built from whichever fields of a publication are known. The helpers pub and citedPub build these
 * inputs and are also used by the Scopus and Integrator tests.
 */
package externalDatabase;

import static org.junit.Assert.assertEquals;

import data.Author;
import data.Publication;
import data.Source;

import externalDatabase.exception.AmbiguousSearchEx;
import externalDatabase.exception.CitedPubNotFoundEx;

import java.util.ArrayList;

import org.junit.Test;

public class WOSAdapterTest {

	/**
	 * A publication of one author; a null source title leaves the source out.
	 */
	public static Publication pub(String lastName, String firstName, String title, String source, int year) {
		Publication pub = new Publication();
		Author author = new Author();
		author.setLastName(lastName);
		author.appendFirstName(firstName);
		pub.getAuthors().add(author);
		pub.setTitle(title);
		if (source != null) {
			pub.setSource(new Source());
			pub.getSource().setTitle(source);
			pub.getSource().setPubYear(year);
		}
		return pub;
	}

	public static Publication citedPub() {
		return pub("Smith", "John", "Citation indexing", "Journal of Documentation", 2001);
	}

	@Test
	public void getCitationsReturnsTheCitingPublications() throws Exception {
		ArrayList<Publication> res = WOSAdapter.getInstance().getCitations(citedPub());
		assertEquals(2, res.size());
		assertEquals("Comparing citation counts across databases", res.get(0).getTitle());
		Publication second = res.get(1);
		assertEquals("Citation analysis of research groups", second.getTitle());
		assertEquals("Garcia, M.L.", second.getAuthors().get(0).getIDXFormat());
		assertEquals("Smith", second.getAuthors().get(1).getLastName());
		Source source = second.getSource();
		assertEquals("Scientometrics", source.getTitle());
		assertEquals(2007, source.getPubYear());
		assertEquals(70, source.getVolume());
		assertEquals(-1, source.getIssue());
		assertEquals(101, source.getStartPage());
		assertEquals(118, source.getEndPage());
	}

	@Test(expected = AmbiguousSearchEx.class)
	public void twoMatchingRecordsAreAmbiguous() throws Exception {
		// With only the author known, and no title, source or year, the query is broad enough to
		// match more than one record, and the adapter refuses to choose.
		WOSAdapter.getInstance().getCitations(pub("Smith", "J", null, null, -1));
	}

	@Test(expected = CitedPubNotFoundEx.class)
	public void noMatchingRecordIsNotFound() throws Exception {
		// Only the source title differs from citedPub, so the SO clause leaves no record and the
		// adapter reports the cited publication as not found.
		WOSAdapter.getInstance().getCitations(pub("Smith", "John", "Citation indexing", "Scientometrics", 2001));
	}

	@Test
	public void buildQueryJoinsTheKnownFields() {
		Publication pub = citedPub();
		Author second = new Author();
		second.setLastName("Doe");
		pub.getAuthors().add(second);
		// Each author goes into a single AU clause in index form, joined by AND. An author with no
		// first name, such as Doe, shows as the last name alone, and the clauses run AU, TI, SO,
		// PY.
		assertEquals("AU=(Smith, J. AND Doe) AND TI=(Citation indexing) AND SO=(Journal of Documentation) AND PY=(2001)",
				WOSAdapter.getInstance().buildQuery(pub));
		// A year of -1, a null title and an empty author list each drop their clause, so only SO
		// is left.
		pub.getSource().setPubYear(-1);
		pub.setTitle(null);
		pub.getAuthors().clear();
		assertEquals("SO=(Journal of Documentation)", WOSAdapter.getInstance().buildQuery(pub));
		pub.setTitle("Citation indexing");
		// A new Source with nothing set yields neither an SO nor a PY clause, so only TI is left.
		pub.setSource(new Source());
		assertEquals("TI=(Citation indexing)", WOSAdapter.getInstance().buildQuery(pub));
	}
}
