package data;

import java.util.ArrayList;

/**
 * Represents the author of the publication.
 *
 */
public class Author {
	
	// Authors' first name
	private ArrayList<String> _firstNames = new ArrayList<String>();
	
	// Authors last name
	private String _lastName;

	/**
	 * Returns the array of first names of this author
	 */
	public ArrayList<String> getFirstNames() {
		return _firstNames;
	}
	
	/**
	 * Sets the first names of this author
	 */
	public void setFirstNames(ArrayList<String> names) {
		// Stores the given list itself, so later appendFirstName calls also change the caller's
		// list.
		_firstNames = names;
	}

	/**
	 * Adds a first name to this author
	 */
	public void appendFirstName(String name) {
		_firstNames.add(name);
	}

	/**
	 * Returns true if none of the first names is longer than
	 * one character.
	 */
	public boolean isFullFirstNames() {
		// Returns true only when every first name is at most one character, so initials-only names
		// pass; an empty list also yields true.
		for (int i = 0; i < _firstNames.size(); i++) {
			if (_firstNames.get(i).length() > 1) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns the last name of the author.
	 */
	public String getLastName() {
		return _lastName;
	}

	/**
	 * Sets the authors last name.
	 */
	public void setLastName(String name) {
		_lastName = name;
	}


	/**
	 * Returns the IDX format of a name: "Lastname, " followed by the initial of each first name and a dot.
	 */
	public String getIDXFormat() {
		StringBuilder b = new StringBuilder();
		b.append(_lastName);
		// With no first names the result is the bare last name with no comma.
		if (_firstNames.size() > 0) {
			b.append(", ");
			for (int i = 0; i < _firstNames.size(); i++) {
				// Empty first names add neither an initial nor a dot. Example: Smith with John and
				// Paul gives "Smith, J.P."
				if (_firstNames.get(i).length() > 0) {
					b.append(_firstNames.get(i).substring(0, 1));
					b.append(".");
				} 
			}
		}
		return b.toString();
	}


}
