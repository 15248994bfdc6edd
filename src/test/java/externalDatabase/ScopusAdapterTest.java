/*
 * Runs ScopusAdapter against a ScopusServer on a free localhost port and checks the citing
 * publications it parses. After the server stops, the same call must end in ExternDatabaseErrorEx.
 */
package externalDatabase;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import data.Publication;

import externalDatabase.exception.ExternDatabaseErrorEx;

import java.util.ArrayList;

import org.junit.Test;

import scopus.ScopusServer;

public class ScopusAdapterTest {

	@Test
	public void getCitationsAsksTheServiceAndFailsWhenItIsDown() throws Exception {
		HttpServer server = ScopusServer.start(0);
		// Port 0 let the server pick a free port, so the real port is read back and put into
		// scopus.url before the search runs.
		System.setProperty("scopus.url", "http://localhost:" + server.getAddress().getPort() + "/");
		ArrayList<Publication> res;
		try {
			res = ScopusAdapter.getInstance().getCitations(WOSAdapterTest.citedPub());
		} finally {
			server.stop(0);
		}
		assertEquals(2, res.size());
		Publication second = res.get(1);
		assertEquals("Citation analysis of research groups", second.getTitle());
		assertEquals("Garcia, M.L.", second.getAuthors().get(0).getIDXFormat());
		assertEquals("Scientometrics", second.getSource().getTitle());
		assertEquals(2007, second.getSource().getPubYear());
		try {
			ScopusAdapter.getInstance().getCitations(WOSAdapterTest.citedPub());
			throw new AssertionError("no server, yet no ExternDatabaseErrorEx");
		} catch (ExternDatabaseErrorEx expected) {
		}
	}
}
