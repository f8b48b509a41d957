package tellelin;

import jp.kitec.lib.kwt.KColor;

/**
 * 見た目クラス<br>
 */

public class NethomeCoreLookAndFeel {

	// 記号選択色
	public static KColor SELECT_SYMBOL_COLOR = KColor.GREEN;
	// 記号選択域枠色
	public static KColor SELECT_SYMBOL_MARK_FRAME_COLOR = KColor.BLACK;
	// 部材選択色
	public static KColor SELECT_CADELEM_COLOR = KColor.RED;

}
