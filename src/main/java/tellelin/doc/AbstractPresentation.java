/*
 * Supplies change-listener bookkeeping for presentations, leaving update and refreshPresentation
 * to subclasses.
 */
package tellelin.doc;

import java.util.ArrayList;

public abstract class AbstractPresentation implements Presentation {

	//** 変更を通知するリスナーのリスト **//
	protected ArrayList<ChangeListener<Presentation>> mListeners;

	public AbstractPresentation() {
		mListeners = new ArrayList<ChangeListener<Presentation>>();
	}

	@Override
	public void addChangeListener(ChangeListener<Presentation> l) {
		// Null listeners are ignored, and a listener already registered is not added twice.
		if (l == null)
			return;
		if (mListeners.contains(l))
			return;
		mListeners.add(l);
	}

	@Override
	public void removeChangeListener(ChangeListener<Presentation> l) {
		mListeners.remove(l);
	}

	public void firePresentationChanged(Object source) {
		ChangeEvent<Presentation> e = new ChangeEvent<Presentation>(source, this);
		int size = mListeners.size();
		// Walking backward lets a listener remove itself during notification without skipping
		// another. Listeners are called newest first, each with an event whose target is this
		// presentation.
		for (int i = size - 1; i >= 0; i--) {
			mListeners.get(i).targetChanged(e);
		}
	}

}
