/*
 * Holds the details of the venue a publication appeared in. Every numeric field starts at -1,
 * meaning unknown, and the title starts empty. WOSAdapter.buildQuery adds a year clause only when
 * the year is not -1. The citing-articles parser writes -1 when a record has no value for a field.
 */
package data;

/**
 * Represents the source of a publication.
 *
 */
public class Source {
	private String _title = "";
	private int _volume = -1;
	private int _pubYear = -1;
	private int _issue = -1;
	private int _startPage = -1;
	private int _endPage = -1;
	
	public String getTitle() {
		return _title;
	}
	
	public void setTitle(String title) {
		_title = title;
	}
	
	public int getVolume() {
		return _volume;
	}
	
	public void setVolume(int volume) {
		_volume = volume;
	}
	
	public int getPubYear() {
		return _pubYear;
	}
	
	public void setPubYear(int year) {
		_pubYear = year;
	}
	
	public int getIssue() {
		return _issue;
	}
	
	public void setIssue(int issue) {
		_issue = issue;
	}
	
	public int getStartPage() {
		return _startPage;
	}
	
	public void setStartPage(int page) {
		_startPage = page;
	}

	public int getEndPage() {
		return _endPage;
	}
	
	public void setEndPage(int page) {
		_endPage = page;
	}
}
