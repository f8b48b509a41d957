/*
 * Marks objects that can paint themselves onto the rich graphics context passed in.
 */
package tellelin.doc;

import jp.kitec.lib.kwt.IRichGraphics;

public interface IDrawable {

	public void draw(IRichGraphics g);

}
