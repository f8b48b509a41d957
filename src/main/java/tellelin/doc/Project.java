/*
 * Contract for a project: saving to and loading from an ObjectFolder tree, a saved flag, one
 * model, keyed presentations, an undo history and project listeners. In DefaultProject the history
 * methods route to a HistoryManager, which clears the saved flag after each successful change.
 * fireProjectChanged notifies listeners with an event built from the source and the project.
 */
package tellelin.doc;

import jp.kitec.lib.util.tree.ObjectFolder;

import org.eclipse.core.commands.operations.IUndoableOperation;

public interface Project {

	// セーブ/ロード
	public ObjectFolder save();
	public void load(ObjectFolder rootf, DocumentFactory docFactory);

	// ★ 保存済みフラグ
	public void setSaved(boolean saved);
	public boolean isSaved();

	//** ★　モデルのget・set **//
	public Model getModel();
	public void setModel(Model model);
	
	//** プレゼンテーションのget・set **//
	public Presentation getPresentation(Object key);
	/**
	 * Returns the presentation previously stored under the key, or null.
	 */
	public Presentation setPresentation(Object key, Presentation p);
	
	//** プレゼンテーションの再生成 **//
	public void refreshPresentation();
	
	///////////////ヒストリ操作///////////////
	// ★ 履歴をクリア
	public void flushHistory();
	// ★ アンドゥ
	public boolean undo();
	// ★ リドゥ
	public boolean redo();

	// ★ 履歴を追加
	public void addHistory(IUndoableOperation op);
	// ★ アンドゥ可否
	public boolean hasUndo();
	// ★ リドゥ可否
	public boolean hasRedo();

	/**
	 * 履歴リストの最大数を指定する<br>
	 *
	 * @param num
	 * 履歴リストの最大数
	 */
	public void setMaxHistory(int num);

	//** リスナー処理 **//
	public void addProjectListener(ProjectListener l);
	public void removeProjectListener(ProjectListener l);
	public void fireProjectChanged(Object source);

}
