package tellelin.doc;

import org.eclipse.core.commands.operations.IUndoableOperation;

/**
 * T is the document given to setDocument. DefaultProjectHistoryManager needs it set before undo,
 * redo or addHistory.
 */
public interface HistoryManager<T> {

	/**
	 * 履歴対象のドキュメントを設定する<br>
	 *
	 * @param project
	 * 設定するドキュメント
	 */
	public void setDocument(T project);

	/**
	 * 編集履歴をクリアする<br>
	 */
	public void flushHistory();

	/**
	 * 履歴を追加する<br>
	 *
	 * @param op
	 * 追加する操作
	 */
	public void addHistory(IUndoableOperation op);

	/**
	 * アンドゥ処理を行う<br>
	 *
	 * @return
	 * アンドゥが行われたか
	 */
	public boolean undo();

	/**
	 * リドゥ処理を行う<br>
	 *
	 * @return
	 * リドゥが行われたか
	 */
	public boolean redo();

	/**
	 * アンドゥ操作が可能かを返す<br>
	 *
	 * @return
	 * アンドゥ操作が可能か
	 */
	public boolean hasUndo();

	/**
	 * リドゥ操作が可能かを返す<br>
	 *
	 * @return
	 * リドゥ操作が可能か
	 */
	public boolean hasRedo();

	/**
	 * 履歴リストの最大数を指定する<br>
	 *
	 * @param num
	 * 履歴リストの最大数
	 */
	public void setMaxHistory(int num);

}
