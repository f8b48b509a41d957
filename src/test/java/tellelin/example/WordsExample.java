/*
 * Shows the project classes working on a list of words. WordProject gives a history capped at the
 * given count and starts with a WordModel. Each AddWordOperation appends its word on execute and
 * redo and removes the last word on undo. WordPresentation turns the model's words into one
 * space-separated string. main feeds each word through the history and prints the view and flags
 * after each step, then marks the project saved, undoes once and redoes once.
 */
package tellelin.example;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import tellelin.doc.AbstractPresentation;
import tellelin.doc.DefaultProject;
import tellelin.doc.DefaultProjectHistoryManager;
import tellelin.doc.Model;

/**
 * 使用例<br>
 * Records each word of the command line as an edit of a project, then undoes and redoes the last
 * one, printing what the presentation shows and whether the project is saved after each step.
 */
public class WordsExample {

	/**
	 * 単語のモデル<br>
	 */
	public static class WordModel implements Model {

		//** 単語のリスト **//
		private final List<String> mWords = new ArrayList<String>();

		/**
		 * The live list is returned, so operations and the presentation change and read the same
		 * words.
		 */
		public List<String> getWords() {
			return mWords;
		}

	}

	/**
	 * 単語を並べて見せるプレゼンテーション<br>
	 */
	public static class WordPresentation extends AbstractPresentation {

		//** モデル **//
		private WordModel mModel;
		//** 表示文字列 **//
		private String mText = "";

		@Override
		public void update(Model model) {
			// update only keeps the model. The text changes only in refreshPresentation, which
			// needs update to have run first because mModel starts null.
			mModel = (WordModel) model;
		}

		@Override
		public void refreshPresentation() {
			// For example, ["wall", "door"] gives "wall door", and an empty list gives "".
			mText = String.join(" ", mModel.getWords());
		}

		public String getText() {
			return mText;
		}

	}

	/**
	 * 単語のプロジェクト<br>
	 */
	public static class WordProject extends DefaultProject<WordProject> {

		public WordProject(int histnum) {
			// The cap goes to the history manager, and the model is set at once so getModel
			// returns a WordModel for operations to cast.
			super(new DefaultProjectHistoryManager<WordProject>(histnum));
			setModel(new WordModel());
		}

	}

	/**
	 * 単語を追加する操作<br>
	 */
	public static class AddWordOperation extends AbstractOperation {

		//** モデル **//
		private final WordModel mModel;
		//** 追加する単語 **//
		private final String mWord;

		public AddWordOperation(WordModel model, String word) {
			super("add " + word);
			mModel = model;
			mWord = word;
		}

		@Override
		public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
			mModel.getWords().add(mWord);
			return Status.OK_STATUS;
		}

		@Override
		public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
			// Redo appends the same word again by running execute.
			return execute(monitor, info);
		}

		@Override
		public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
			// The last word is the one this operation added only while edits are undone in reverse
			// order of execution. An empty list throws IndexOutOfBoundsException.
			mModel.getWords().remove(mModel.getWords().size() - 1);
			return Status.OK_STATUS;
		}

	}

	public static void main(String[] args) {
		// With no arguments, three default words are used.
		String[] words = args.length > 0 ? args : new String[] { "wall", "door", "roof" };
		WordProject prj = new WordProject(10);
		WordPresentation view = new WordPresentation();
		prj.setPresentation("plan", view);
		for (String word : words) {
			prj.addHistory(new AddWordOperation((WordModel) prj.getModel(), word));
			// The view is refreshed so the printed text includes the word just added.
			prj.refreshPresentation();
			print("add " + word, prj, view);
		}
		// 保存したことにする
		System.out.println("save " + prj.save().getName());
		// The project is marked saved so the undo that follows can show the flag being cleared.
		prj.setSaved(true);
		print("saved", prj, view);
		print("undo " + prj.undo(), prj, view);
		print("redo " + prj.redo(), prj, view);
	}

	private static void print(String step, WordProject prj, WordPresentation view) {
		// For example, after the first default word this prints "[wall]" with saved=false.
		System.out.println(step + ": [" + view.getText() + "] saved=" + prj.isSaved() + " undo=" + prj.hasUndo()
				+ " redo=" + prj.hasRedo());
	}

}
