package data;

import java.util.ArrayList;

/**
 * Represents a publication: its authors, title and source.
 *
 */
public class Publication {
	/**
	 * Empty at first; callers add the authors to the list itself.
	 */
	private ArrayList<Author> _authors = new ArrayList<Author>();
	/**
	 * Title and source stay null until set; WOSAdapter.buildQuery skips them then.
	 */
	private String _title;
	private Source _source;

	public ArrayList<Author> getAuthors() {
		return _authors;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public Source getSource() {
		return _source;
	}

	public void setSource(Source source) {
		_source = source;
	}
}
