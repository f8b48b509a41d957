/*
 * Checks how NethomeCoreResource hands out scale fonts and text resources. Each test changes
 * public static fields and puts them back in a finally block. Those fields are shared by every
 * test in the same JVM, so a value left behind would change the results of later tests.
 */
package tellelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import jp.kitec.lib.kwt.KFont;

public class NethomeCoreResourceTest {

	@Test
	public void defAndRoomInAnyCaseGiveTheSharedFonts() {
		// assertSame rather than assertEquals: "def" must give the very object held in mScaleFont,
		// not an equal font made anew.
		assertSame(NethomeCoreResource.mScaleFont, NethomeCoreResource.getScaleFont("def"));
		assertSame(NethomeCoreResource.mRoomNameScaleFont, NethomeCoreResource.getScaleFont("Room"));
	}

	@Test
	public void otherNamesAreMadeOnceWithTheRoomStyleThenCached() {
		int style = NethomeCoreResource.SCALEFONT_ROOM_FONTTYPE;
		try {
			// The room style is set before the first lookup of "Mincho", so the font made at that
			// lookup carries style 2.
			NethomeCoreResource.SCALEFONT_ROOM_FONTTYPE = 2;
			KFont font = NethomeCoreResource.getScaleFont("Mincho");
			assertEquals("Mincho", font.getName());
			assertEquals(2, font.getStyle());
			assertEquals(NethomeCoreResource.SCALEFONTSIZE, font.getSize(), 0.0);
			// KFont.getFont makes a new object on every call, so getting the same instance back
			// shows the font was kept rather than rebuilt.
			assertSame(font, NethomeCoreResource.getScaleFont("Mincho"));
		} finally {
			NethomeCoreResource.SCALEFONT_ROOM_FONTTYPE = style;
		}
	}

	@Test
	public void updateRebuildsTheFontsFromTheFields() {
		String name = NethomeCoreResource.SCALEFONT_DEF_FONTNAME;
		KFont before = NethomeCoreResource.getScaleFont("DEF");
		try {
			NethomeCoreResource.SCALEFONT_DEF_FONTNAME = "Meiryo";
			// update re-reads the fields; the name change shows in the font only after this call.
			NethomeCoreResource.update();
			assertEquals("Meiryo", NethomeCoreResource.getScaleFont("DEF").getName());
			assertNotSame(before, NethomeCoreResource.mScaleFont);
		} finally {
			NethomeCoreResource.SCALEFONT_DEF_FONTNAME = name;
			// update runs again after the name is restored, so mScaleFont holds a font of the
			// original name for later tests.
			NethomeCoreResource.update();
		}
	}

	@Test
	public void textResourcesLoadFromTheClassPathAndRetryAfterAFailure() {
		String file = NethomeCoreResource.mTextPropertyFile;
		try {
			NethomeCoreResource.mTextPropertyFile = "missing.properties";
			// A file that cannot be read gives null for every key.
			assertNull(NethomeCoreResource.getTextResource("confirm"));
			NethomeCoreResource.mTextPropertyFile = "text.properties";
			// Pointing back at text.properties loads it, so the earlier failure was not kept as an
			// empty result.
			assertEquals("OK", NethomeCoreResource.getTextResource("confirm"));
			assertNull(NethomeCoreResource.getTextResource("unknown"));
		} finally {
			NethomeCoreResource.mTextPropertyFile = file;
		}
	}

}
