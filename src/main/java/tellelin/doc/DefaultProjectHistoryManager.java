package tellelin.doc;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.DefaultOperationHistory;
import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.ObjectUndoContext;
import org.eclipse.core.runtime.IStatus;

/**
 * Wraps an Eclipse operation history, counting only operations tagged with one undo context owned
 * by this manager, for undo, redo and the history limit. setDocument must be called before undo,
 * redo or addHistory, since those call back into the project; DefaultProject does this in its
 * constructor. A successful undo or redo refreshes the project's presentations and marks it
 * unsaved, and a failure returns false without touching the project.
 */
public class DefaultProjectHistoryManager<T extends DefaultProject<T>> implements HistoryManager<T> {

	//** ドキュメント **//
	private T mProject;
	//** 履歴コンテキスト **//
	private ObjectUndoContext mHistoryContext;
	//** 履歴マネージャ **//
	private IOperationHistory mHistory;

	/**
	 * デフォルトプロジェクト履歴マネージャのコンストラクタ<br>
	 *
	 * @param histnum
	 * 履歴数
	 */
	public DefaultProjectHistoryManager(int histnum) {
		mHistoryContext = new ObjectUndoContext(this);
		mHistory = new DefaultOperationHistory();
		// histnum caps how many operations this context keeps; the history discards the oldest
		// once the cap is passed.
		mHistory.setLimit(mHistoryContext, histnum);
	}

	@Override
	public void setDocument(T project) {
		mProject = project;
	}

	@Override
	public void flushHistory() {
		// Flushes both the undo and redo lists for this context but keeps the context itself, so
		// the limit still applies.
		mHistory.dispose(mHistoryContext, true, true, false);
	}
	@Override
	public boolean undo() {
		boolean flag = false;
		try {
			// A non-OK status, such as when there is nothing to undo, skips the refresh and
			// returns false.
			IStatus result = mHistory.undo(mHistoryContext, null, null);
			if (!result.isOK()) {
				flag = false;
			} else {
				mProject.refreshPresentation();
				flag = true;
			}
		} catch (ExecutionException e) {
			flag = false;
		}
		if (flag)
			mProject.setSaved(false);
		return flag;
	}

	@Override
	public boolean redo() {
		boolean flag = false;
		try {
			IStatus result = mHistory.redo(mHistoryContext, null, null);
			if (!result.isOK()) {
				flag = false;
			} else {
				mProject.refreshPresentation();
				flag = true;
			}
		} catch (ExecutionException e) {
			flag = false;
		}
		if (flag)
			mProject.setSaved(false);
		return flag;
	}

	@Override
	public void addHistory(IUndoableOperation op) {
		try {
			// The context must be added before execute so that the history records the operation
			// under it. execute runs the operation once and makes it undoable.
			op.addContext(mHistoryContext);
			mHistory.execute(op, null, null);
			mProject.setSaved(false);
		} catch (ExecutionException e) {
			// On failure the trace is printed and the saved flag is left unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public boolean hasUndo() {
		return mHistory.canUndo(mHistoryContext);
	}

	@Override
	public boolean hasRedo() {
		return mHistory.canRedo(mHistoryContext);
	}

	@Override
	public void setMaxHistory(int num) {
		mHistory.setLimit(mHistoryContext, num);
	}

}
