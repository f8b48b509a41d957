package jp.kitec.lib.util.tree;

/**
 * Stand-in for the maker's own ObjectFolder (jp.kitec.lib, not to be had): a named folder of saved
 * data.
 */
public class ObjectFolder {

	//** フォルダ名 **//
	private final String mName;

	public ObjectFolder(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

}
