package jp.kitec.lib.kwt;

/**
 * Stand-in for the maker's own IRichGraphics (jp.kitec.lib, not to be had): the renderer's
 * graphics context that IDrawable.draw takes, a type only.
 */
public interface IRichGraphics {

}
