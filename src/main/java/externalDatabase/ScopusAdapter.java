package externalDatabase;

import data.Publication;

import externalDatabase.exception.AmbiguousSearchEx;
import externalDatabase.exception.CitedPubNotFoundEx;
import externalDatabase.exception.ExternDatabaseErrorEx;

import java.util.ArrayList;

public class ScopusAdapter extends Adapter {

	private ScopusAdapter() {
		// This identifier names the database this adapter stands for.
		_databaseID = "Scopus";
	}

	/**
	 * One shared instance is created on the first getInstance call and reused afterwards.
	 */
	private static ScopusAdapter _self = null;
	
	public static ScopusAdapter getInstance() {
		if (_self == null) {
			_self = new ScopusAdapter();
		}
		return _self;
	}
	
	
	private String buildRequest(Publication citedPub) {
		StringBuilder b = new StringBuilder();
		return null;
	}	
	
	@Override
	public ArrayList<Publication> getCitations(Publication citedPub)
			throws CitedPubNotFoundEx, AmbiguousSearchEx, ExternDatabaseErrorEx {
		return null;
	}
	
	
}
