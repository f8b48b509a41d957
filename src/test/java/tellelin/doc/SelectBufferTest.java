/*
 * Checks SelectBuffer's list of selected strings. Adding with the flag set removes an element
 * already present, while adding without it keeps the element and never duplicates it. Sorting
 * reorders the list by a reference list.
 */
package tellelin.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SelectBufferTest {

	private SelectBuffer<String> mBuffer = new SelectBuffer<String>();

	@Test
	public void addOneFlipsOnlyWhenAsked() {
		mBuffer.addSelectBuffer("A", true);
		mBuffer.addSelectBuffer("B", false);
		// "A" is already present and the flag is off, so the list neither changes nor gains a
		// second "A".
		mBuffer.addSelectBuffer("A", false);
		assertEquals(Arrays.asList("A", "B"), mBuffer.getSelectBuffer());
		mBuffer.addSelectBuffer("A", true);
		assertEquals(Arrays.asList("B"), mBuffer.getSelectBuffer());
	}

	@Test
	public void addManyFlipsEachElementInTurn() {
		mBuffer.addSelectBuffer("A", false);
		// Elements flip one at a time: "A" is removed, "B" is added, and the two "C"s cancel out,
		// leaving ["B"].
		mBuffer.addSelectBuffer(Arrays.asList("A", "B", "C", "C"), true);
		assertEquals(Arrays.asList("B"), mBuffer.getSelectBuffer());
		mBuffer.addSelectBuffer(Arrays.asList("B", "D"), false);
		assertEquals(Arrays.asList("B", "D"), mBuffer.getSelectBuffer());
		mBuffer.clearSelectBuffer();
		assertTrue(mBuffer.getSelectBuffer().isEmpty());
	}

	@Test
	public void sortFollowsTheGivenOrderAndDropsWhatItDoesNotName() {
		mBuffer.addSelectBuffer(Arrays.asList("C", "X", "A"), false);
		// "X" is not in the reference order, so the sort drops it.
		mBuffer.sortSelectBuffer(Arrays.asList("A", "B", "C"));
		assertEquals(Arrays.asList("A", "C"), mBuffer.getSelectBuffer());
	}

}
