/*
 * Drives DefaultProject through the WordProject example: edits recorded in its history, undo and
 * redo, the saved flag, the history cap and flush, presentations kept by key, and listeners of the
 * project and of a presentation. setUp builds a fresh project with a history of 10 before each
 * test and registers one presentation under "plan", so no test sees another's edits or listeners.
 */
package tellelin.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.Before;
import org.junit.Test;

import tellelin.example.WordsExample.AddWordOperation;
import tellelin.example.WordsExample.WordModel;
import tellelin.example.WordsExample.WordPresentation;
import tellelin.example.WordsExample.WordProject;

public class DefaultProjectTest {

	private WordProject mProject;
	private WordModel mModel;
	private WordPresentation mView;

	@Before
	public void setUp() {
		mProject = new WordProject(10);
		mModel = (WordModel) mProject.getModel();
		mView = new WordPresentation();
		mProject.setPresentation("plan", mView);
	}

	/**
	 * Each word goes through addHistory, which runs the operation's execute, so the model's words
	 * grow in the order given.
	 */
	private void add(String... words) {
		for (String word : words)
			mProject.addHistory(new AddWordOperation(mModel, word));
	}

	@Test
	public void undoAndRedoRunEditsBackAndForthAndMarkUnsaved() {
		add("wall", "door");
		assertEquals(Arrays.asList("wall", "door"), mModel.getWords());
		// Recording an edit clears the saved flag, which starts true on a new project.
		assertFalse(mProject.isSaved());
		mProject.setSaved(true);
		assertTrue(mProject.undo());
		// The view shows "wall" without a refreshPresentation call here, so a successful undo
		// rebuilds the presentations itself.
		assertEquals("wall", mView.getText());
		assertFalse(mProject.isSaved());
		assertTrue(mProject.hasRedo());
		mProject.setSaved(true);
		assertTrue(mProject.redo());
		assertEquals("wall door", mView.getText());
		assertFalse(mProject.isSaved());
		assertFalse(mProject.hasRedo());
	}

	@Test
	public void undoAndRedoWithNothingToRunFailAndKeepTheSavedFlag() {
		// With an empty history, undo and redo both report false and leave the saved flag
		// untouched.
		assertFalse(mProject.undo());
		assertFalse(mProject.redo());
		assertTrue(mProject.isSaved());
	}

	@Test
	public void failedEditsLeaveTheSavedFlag() {
		// Only the undo of this operation fails, returning CANCEL_STATUS. undo then reports false
		// and the project stays saved.
		mProject.addHistory(new AbstractOperation("cancelled undo") {
			@Override
			public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
				return Status.OK_STATUS;
			}

			@Override
			public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
				return Status.OK_STATUS;
			}

			@Override
			public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
				return Status.CANCEL_STATUS;
			}
		});
		mProject.setSaved(true);
		assertFalse(mProject.undo());
		assertTrue(mProject.isSaved());
		// The exception from execute does not escape addHistory, or the test would stop here. The
		// failed edit also leaves the saved flag true.
		mProject.addHistory(new AddWordOperation(mModel, "wall") {
			@Override
			public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
				throw new IllegalStateException("broken");
			}
		});
		assertTrue(mProject.isSaved());
	}

	@Test
	public void maxHistoryCapsTheList() {
		// With a cap of 1, only the "door" edit is kept. One undo removes "door", leaves ["wall"]
		// and empties the undo list.
		mProject.setMaxHistory(1);
		add("wall", "door");
		assertTrue(mProject.undo());
		assertFalse(mProject.hasUndo());
		assertEquals(Arrays.asList("wall"), mModel.getWords());
	}

	@Test
	public void flushHistoryEmptiesTheListAndKeepsItUsable() {
		add("wall", "door");
		mProject.undo();
		// The flush follows an undo, so it must clear the redo list as well as the undo list.
		// Edits recorded afterwards are tracked again.
		mProject.flushHistory();
		assertFalse(mProject.hasUndo());
		assertFalse(mProject.hasRedo());
		add("roof");
		assertTrue(mProject.hasUndo());
	}

	@Test
	public void presentationsAreReplacedAndRebuiltFromTheModel() {
		WordPresentation other = new WordPresentation();
		// setPresentation returns the presentation it replaced under the same key. A key never
		// registered gives null from getPresentation.
		assertSame(mView, mProject.setPresentation("plan", other));
		assertSame(other, mProject.getPresentation("plan"));
		assertNull(mProject.getPresentation("elevation"));
		WordModel model = new WordModel();
		model.getWords().add("roof");
		mProject.setModel(model);
		// The new model reaches the registered presentations, so the refreshed text comes from its
		// single word "roof".
		mProject.refreshPresentation();
		assertEquals("roof", other.getText());
	}

	@Test
	public void projectListenersRunInReverseOrderWithTheProjectAsTarget() {
		List<String> calls = new ArrayList<String>();
		Object source = new Object();
		// The event carries the object passed to fireProjectChanged as its source and the project
		// itself as its target.
		ProjectListener first = e -> {
			assertSame(source, e.getSource());
			assertSame(mProject, e.getTarget());
			calls.add("first");
		};
		ProjectListener second = new ProjectListener() {
			@Override
			public void projectChanged(ProjectEvent event) {
				calls.add("second");
				// second removes itself while the event is being sent. first is still called in
				// that round, and the next round skips second.
				mProject.removeProjectListener(this);
			}
		};
		// first is added twice and null once, yet first is called only once and null causes no
		// error. Listeners run newest first: third, second, first.
		mProject.addProjectListener(first);
		mProject.addProjectListener(null);
		mProject.addProjectListener(second);
		mProject.addProjectListener(e -> calls.add("third"));
		mProject.addProjectListener(first);
		mProject.fireProjectChanged(source);
		assertEquals(Arrays.asList("third", "second", "first"), calls);
		calls.clear();
		mProject.fireProjectChanged(source);
		assertEquals(Arrays.asList("third", "first"), calls);
	}

	@Test
	public void presentationListenersRunInReverseOrderWithoutNullsOrRepeats() {
		List<Object> calls = new ArrayList<Object>();
		// The calls show that the name passed to firePresentationChanged becomes the source and
		// the presentation becomes the target. Reverse order runs source before target, which
		// gives ["plan", mView].
		ChangeListener<Presentation> target = e -> calls.add(e.getTarget());
		ChangeListener<Presentation> source = e -> calls.add(e.getSource());
		mView.addChangeListener(target);
		mView.addChangeListener(null);
		mView.addChangeListener(source);
		mView.addChangeListener(target);
		mView.firePresentationChanged("plan");
		assertEquals(Arrays.asList("plan", mView), calls);
		calls.clear();
		mView.removeChangeListener(source);
		mView.firePresentationChanged("plan");
		assertEquals(Arrays.asList(mView), calls);
	}

	@Test
	public void saveGivesAFolderNamedData() {
		// save returns a folder named "DATA".
		assertEquals("DATA", mProject.save().getName());
	}

}
