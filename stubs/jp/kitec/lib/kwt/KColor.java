package jp.kitec.lib.kwt;

/**
 * Stand-in for the maker's own KColor (jp.kitec.lib, not to be had): a colour of red, green and
 * blue values with the constants NethomeCoreLookAndFeel uses.
 */
public class KColor {

	public static final KColor GREEN = new KColor(0, 255, 0);
	public static final KColor BLACK = new KColor(0, 0, 0);
	public static final KColor RED = new KColor(255, 0, 0);

	//** 赤・緑・青 **//
	private final int mRed;
	private final int mGreen;
	private final int mBlue;

	public KColor(int r, int g, int b) {
		mRed = r;
		mGreen = g;
		mBlue = b;
	}

}
