package jp.kitec.lib.kwt;

/**
 * Stand-in for the maker's own KFont (jp.kitec.lib, not to be had): a font of a name, a style and
 * a size.
 */
public class KFont {

	//** フォント名 **//
	private final String mName;
	//** フォントスタイル **//
	private final int mStyle;
	//** フォントサイズ **//
	private final double mSize;

	private KFont(String name, int style, double size) {
		mName = name;
		mStyle = style;
		mSize = size;
	}

	/**
	 * Makes a new font of the given name, style and size on each call.
	 */
	public static KFont getFont(String name, int style, double size) {
		return new KFont(name, style, size);
	}

	public String getName() {
		return mName;
	}

	public int getStyle() {
		return mStyle;
	}

	public double getSize() {
		return mSize;
	}

}
