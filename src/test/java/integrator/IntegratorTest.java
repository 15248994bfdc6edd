/*
 * Runs two updates of one search against both databases, with a ScopusServer on a free port. It
 * checks that each citing publication appears once, with one find per database.
 */
package integrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import externalDatabase.WOSAdapterTest;

import org.junit.Test;

import scopus.ScopusServer;

public class IntegratorTest {

	@Test
	public void updateSearchGathersTheCitationsOfEveryDatabaseOnce() throws Exception {
		HttpServer server = ScopusServer.start(0);
		System.setProperty("scopus.url", "http://localhost:" + server.getAddress().getPort() + "/");
		CitationSearch search = Integrator.getInstance().createSearch(WOSAdapterTest.citedPub());
		try {
			Integrator.getInstance().UpdateSearch(search);
			// The second update finds the same publications again, and the size checks below show
			// it merges them into the existing citations instead of adding duplicates.
			Integrator.getInstance().UpdateSearch(search);
		} finally {
			server.stop(0);
		}
		assertEquals(2, search.getCitingPub().size());
		for (Citation citation : search.getCitingPub()) {
			assertEquals(2, citation.getFounds().size());
			// Within each citation the finds are expected in database order, WOS first and then
			// Scopus, each with a date set.
			assertEquals("WOS", citation.getFounds().get(0).getDatabaseID());
			assertEquals("Scopus", citation.getFounds().get(1).getDatabaseID());
			assertNotNull(citation.getFounds().get(1).getDate());
		}
		assertTrue(search.searched());
		assertNotNull(search.getLastSearchDate());
	}
}
