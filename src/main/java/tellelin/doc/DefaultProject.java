/*
 * Base project that holds one model, a map of keyed presentations, a saved flag and project
 * listeners, and hands all undo and redo work to the HistoryManager given at construction. The
 * constructor binds that manager back to this project. After each successful undo, redo or added
 * operation, the manager refreshes presentations and clears the saved flag. refreshPresentation
 * pushes the current model into every registered presentation before asking each to refresh. save
 * returns only an empty folder named DATA, and load leaves the project unchanged.
 */
package tellelin.doc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.kitec.lib.util.tree.ObjectFolder;

import org.eclipse.core.commands.operations.IUndoableOperation;

/**
 * ドキュメントの基底クラス<br>
 *
 * @param <T>
 * 自身の型<br>
 */
public class DefaultProject<T extends DefaultProject<T>> implements Project {

	// モデル
	protected Model mModel;
	// プレゼンテーションのリスト
	protected Map<Object, Presentation> mPresentations;
	// 		履歴マネージャ
	protected HistoryManager<T> mHistoryManager;
	// データを保存したか
	protected boolean mSaved;
	// リスナーのリスト
	protected ArrayList<ProjectListener> mListeners;

	/**
	 * The raw cast is needed because setDocument expects T, and it assumes this object really is a
	 * T. history must not be null. A new project starts marked as saved.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DefaultProject(HistoryManager<T> history) {
		// 履歴マネージャ
		mHistoryManager = history;
		((HistoryManager) mHistoryManager).setDocument(this);
		mPresentations = new HashMap<Object, Presentation>();
		mListeners = new ArrayList<ProjectListener>();
		setSaved(true);
	}

	@Override
	public Model getModel() {
		return mModel;
	}

	@Override
	public void setModel(Model model) {
		// Setting the model neither refreshes presentations nor clears the saved flag.
		mModel = model;
	}
	
	@Override
	public ObjectFolder save() {
		return new ObjectFolder("DATA");
	}

	@Override
	public void load(ObjectFolder rootf, DocumentFactory docFactory) {

	}

	@Override
	public Presentation getPresentation(Object key) {
		// Returns null both for an absent key and for a key mapped to null.
		if (mPresentations.containsKey(key))
			return mPresentations.get(key);
		return null;
	}

	@Override
	public Presentation setPresentation(Object key, Presentation p) {
		// Returns the presentation previously stored under the key, or null.
		return mPresentations.put(key, p);
	}

	@Override
	public void refreshPresentation() {
		// 各プレゼンテーションを更新
		for (Presentation p : mPresentations.values()) {
			// mModel is passed as is and may be null if setModel was never called. Each
			// presentation is updated before it refreshes.
			p.update(mModel);
			p.refreshPresentation();
		}
	}

	@Override
	public void setSaved(boolean saved) {
		mSaved = saved;
	}

	@Override
	public boolean isSaved() {
		return mSaved;
	}

	@Override
	public void flushHistory() {
		mHistoryManager.flushHistory();
	}

	@Override
	public boolean undo() {
		return mHistoryManager.undo();
	}

	@Override
	public boolean redo() {
		return mHistoryManager.redo();
	}

	@Override
	public void addHistory(IUndoableOperation op) {
		mHistoryManager.addHistory(op);
	}

	@Override
	public boolean hasUndo() {
		return mHistoryManager.hasUndo();
	}

	@Override
	public boolean hasRedo() {
		return mHistoryManager.hasRedo();
	}

	@Override
	public void setMaxHistory(int num) {
		mHistoryManager.setMaxHistory(num);
	}

	@Override
	public void addProjectListener(ProjectListener l) {
		if (l == null)
			return;
		if (mListeners.contains(l))
			return;
		mListeners.add(l);
	}

	@Override
	public void removeProjectListener(ProjectListener l) {
		mListeners.remove(l);
	}

	@Override
	public void fireProjectChanged(Object source) {
		ProjectEvent e = new ProjectEvent(source, this);
		int size = mListeners.size();
		// The backward loop tolerates listeners that remove themselves, and notifies the newest
		// first.
		for (int i = size - 1; i >= 0; i--) {
			mListeners.get(i).projectChanged(e);
		}
	}

}
