package example;

import data.Author;
import data.Publication;
import data.Source;

import integrator.Citation;
import integrator.CitationFind;
import integrator.CitationSearch;
import integrator.Integrator;

/**
 * Prints the publications citing a publication, each with the databases it was found in.
 * Arguments: author last name, author first name, title, source title, year.
 */
public class PrintCitations {

	public static void main(String[] args) {
		Author author = new Author();
		author.setLastName(args[0]);
		author.appendFirstName(args[1]);
		Source source = new Source();
		source.setTitle(args[3]);
		source.setPubYear(Integer.parseInt(args[4]));
		Publication pub = new Publication();
		pub.getAuthors().add(author);
		pub.setTitle(args[2]);
		pub.setSource(source);

		CitationSearch search = Integrator.getInstance().createSearch(pub);
		Integrator.getInstance().UpdateSearch(search);
		for (Citation citation : search.getCitingPub()) {
			StringBuilder b = new StringBuilder(citation.getPublication().getTitle());
			for (CitationFind find : citation.getFounds()) {
				b.append(" [").append(find.getDatabaseID()).append("]");
			}
			System.out.println(b);
		}
		System.out.println("Searched on " + search.getLastSearchDate());
	}
}
