/*
 * Holds mutable static settings for fonts, text resources and display values, and builds the
 * shared font objects from them. The static initializer calls update once, so mDefFont, mScaleFont
 * and mRoomNameScaleFont exist as soon as the class loads. Callers who change a font name, style
 * or size field must call update again before those three fonts reflect it. getScaleFont turns a
 * font key into a font and caches any name other than the two built-in keys. getTextResource loads
 * the properties file named by mTextPropertyFile on first use.
 */
package tellelin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import jp.kitec.lib.kwt.KFont;

/**
 * 見た目・リソース・パラメータクラス<br>
 */

public class NethomeCoreResource {

	// 確認
	public static final String TEXT_CONFIRM = "確認";

	// ライブラリディレクトリ
	public static String LIB_DIR = "library";
	// ライブラリの種類
	public static String[] LIB_TYPES = null;

	// 縦書き項目に文字追加
	public static String TATE_STRING = "ー（）()";

	// ε（点線間隔）
	public static float EPS_DOT_LEN = 5.0f;

	// デフォルトのフォントサイズ
	public static int SCALEFONTSIZE = 100;

	// デフォルトフォント名
	public static String DEF_FONT_NAME = "Dialog";
	// デフォルトフォント
	public static KFont mDefFont;

	// デフォルト寸法フォント
	public static String SCALEFONT_DEF_NAME = "DEF";
	// デフォルト寸法フォント
	public static KFont mScaleFont;
	// フォント名
	public static String SCALEFONT_DEF_FONTNAME = "MS Gothic";
	// フォントスタイル
	public static int SCALEFONT_DEF_FONTTYPE = 0;

	// ROOM_NAMEフォント
	public static String SCALEFONT_ROOM_NAME = "ROOM";
	// ROOM_NAMEフォント
	public static KFont mRoomNameScaleFont;
	// フォント名
	public static String SCALEFONT_ROOM_FONTNAME = "MS Gothic";
	// フォントスタイル
	public static int SCALEFONT_ROOM_FONTTYPE = 0;

	// グリッドの分割数
	public static int[] GRID_DIVS = new int[] { 1, 2, 4 };

	// 縦書き方向
	public static boolean TATEGAKI_DIR = false;

	// マーカのサイズ
	public static short MARKER_SIZE = 3;

	// CORP
	public static String CORP = "";

	// テキストリソースファイル
	public static String mTextPropertyFile = null;

	// 最大ページ数
	public static int MAX_PAGE_NUMBER = 3;

	/**
	 * Lazily loaded text table. It stays null until a load succeeds and is reset to null after a
	 * failure, so the next call tries again.
	 */
	private static Properties mTextProperty = null;

	// アプレットモード
	public static boolean mAppletMode = true;

	// ランタイム名
	public static String RUNTIME_NAME = null;

	static {
		update();
	}

	// 外部FONT初期化
	public static void update() {
		// Each call reads the current field values, so settings changed before calling update are
		// picked up here.
		mDefFont = KFont.getFont(DEF_FONT_NAME, 0, 12.0);
		mScaleFont = KFont.getFont(SCALEFONT_DEF_FONTNAME, SCALEFONT_DEF_FONTTYPE, SCALEFONTSIZE);
		mRoomNameScaleFont = KFont.getFont(SCALEFONT_ROOM_FONTNAME, SCALEFONT_ROOM_FONTTYPE, SCALEFONTSIZE);
	}

	// 外部参照FONTマップ
	private static HashMap<String, KFont> mScaleFontDB = new HashMap<String, KFont>();

	// 寸法データ用FONT
	public static KFont getScaleFont(String aFontName) {
		// aFontName must not be null, since equalsIgnoreCase is called on it. The built-in keys
		// match regardless of case, so "def" or "Room" hit them, while cached names match only by
		// exact string.
		if (aFontName.equalsIgnoreCase(SCALEFONT_DEF_NAME)) {
			return mScaleFont;
		} else if (aFontName.equalsIgnoreCase(SCALEFONT_ROOM_NAME)) {
			return mRoomNameScaleFont;
		} else if (mScaleFontDB.get(aFontName) != null) {
			return mScaleFontDB.get(aFontName);
		} else {
			// 不在の場合
			KFont aFont = KFont.getFont(aFontName, SCALEFONT_ROOM_FONTTYPE, SCALEFONTSIZE);
			// Cached fonts use the room font style and the size current at first request, and
			// update never rebuilds them, so a later change to SCALEFONTSIZE leaves them
			// unchanged.
			mScaleFontDB.put(aFontName, aFont);
			return aFont;
		}
	}

	// テキストリソース取得
	public static synchronized String getTextResource(String key) {
		String res = null;
		try {
			// mTextPropertyFile must be set before the first call. If the resource is missing,
			// load receives null and throws, which the catch below handles.
			if (mTextProperty == null) {
				mTextProperty = new Properties();
				try (InputStream aIn = NethomeCoreResource.class.getResourceAsStream(mTextPropertyFile)) {
					mTextProperty.load(aIn);
				}
			}
			res = mTextProperty.getProperty(key);
		} catch (Exception xx) {
			// Discarding the half-built table makes the next call reload the file, and this call
			// returns null.
			mTextProperty = null;
			xx.printStackTrace();
		}
		return res;
	}

}
