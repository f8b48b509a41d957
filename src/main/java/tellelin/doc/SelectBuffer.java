/*
 * Keeps an ordered selection of elements. addSelectBuffer never adds an element already present
 * and can optionally toggle such an element off, and sortSelectBuffer can reorder the selection to
 * follow a given list.
 */
package tellelin.doc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectBuffer<T> implements Serializable {

	//** 選択要素 **//
	protected ArrayList<T> mSelectBuffer;
	//** ソートテンポラリ **//
	protected ArrayList<T> mSortTmp = new ArrayList<T>();

	public SelectBuffer() {
		mSelectBuffer = new ArrayList<T>();
	}

	/**
	 * 選択要素を選択バッファに追加する<br>
	 *
	 * @param g
	 * 選択対象の要素
	 * @param flip
	 * 要素がすでに選択されている時に、選択を解除するか
	 */
	public void addSelectBuffer(T g, boolean flip) {
		// contains and remove compare with equals; without flip, an already selected element is
		// left as it is.
		if (mSelectBuffer.contains(g)) {
			if (flip)
				mSelectBuffer.remove(g);
		} else
			mSelectBuffer.add(g);
	}

	/**
	 * 選択要素を選択バッファに追加する<br>
	 *
	 * @param list
	 * 選択対象の要素のリスト
	 * @param flip
	 * 要素がすでに選択されている時に、選択を解除するか
	 */
	public void addSelectBuffer(Collection<? extends T> list, boolean flip) {
		for (T g : list) {
			// Each element is checked against the buffer as updated so far, so a list [a, a] with
			// flip true adds a and then removes it again.
			if (mSelectBuffer.contains(g)) {
				if (flip)
					mSelectBuffer.remove(g);
			} else
				mSelectBuffer.add(g);
		}
	}

	/**
	 * 選択バッファをクリアする<br>
	 */
	public void clearSelectBuffer() {
		mSelectBuffer.clear();
	}

	/**
	 * 選択バッファを取得する<br>
	 *
	 * @return
	 * 選択バッファ
	 */
	public List<T> getSelectBuffer() {
		// Returns the live list, so changes made by the caller alter the selection itself.
		return mSelectBuffer;
	}

	/**
	 * 指定された順序に選択要素を並びかえる<br>
	 *
	 * @param elements
	 * 選択要素の順序のリスト
	 */
	public void sortSelectBuffer(List<T> elements) {
		if (mSelectBuffer.size() == 0) return;
		mSortTmp.clear();
		for (int i = 0; i < elements.size(); i++) {
			T o = elements.get(i);
			// Selected elements missing from elements are dropped, and duplicates in elements
			// repeat. For example, buffer [c, a] with elements [a, b, c] becomes [a, c].
			if (mSelectBuffer.contains(o)) {
				mSortTmp.add(o);
			}
		}
		mSelectBuffer.clear();
		mSelectBuffer.addAll(mSortTmp);
		mSortTmp.clear();
	}

}
