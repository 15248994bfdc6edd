/*
 * Stand-in for the Scopus search service, which cannot be reached here: a small HTTP server on
 * localhost that answers the queries of ScopusAdapter from the records file of the Web of Science
 * stand-in, with its matching. Start it with the port as its argument.
 */
package scopus;

import static com.isinet.esti.soap.search.SearchRetrieveServiceStub.values;

import com.isinet.esti.soap.search.SearchRetrieveServiceStub;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

public class ScopusServer {

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	/**
	 * Starts the server on the given port of localhost (0: a free one).
	 */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^query=", ""), "UTF-8");
			byte[] body = answer(query).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	// The entries of the records citing a record that matches every clause of the query
	private static String answer(String query) throws IOException {
		SearchRetrieveServiceStub wos = new SearchRetrieveServiceStub();
		Set<String> citing = new LinkedHashSet<String>();
		for (String cited : wos.find(query.replace("REFAUTH(", "AU=(").replace("REFTITLE(", "TI=(")
				.replace("REFSRCTITLE(", "SO=(").replaceAll("REFPUBYEAR IS (\\d+)", "PY=($1)"))) {
			citing.addAll(wos.citing(values(cited, "KEY").get(0)));
		}
		StringBuilder b = new StringBuilder("<search-results>");
		for (String rec : citing) {
			b.append("<entry><dc:title>").append(values(rec, "TI").get(0)).append("</dc:title>");
			for (String name : values(rec, "AU")) {
				String[] parts = name.split(", ");
				b.append("<author><surname>").append(parts[0]).append("</surname><initials>").append(parts[1])
						.append("</initials></author>");
			}
			b.append("<prism:publicationName>").append(values(rec, "SO").get(0))
					.append("</prism:publicationName><prism:coverDate>").append(values(rec, "PY").get(0))
					.append("</prism:coverDate></entry>");
		}
		return b.append("</search-results>").toString();
	}
}
