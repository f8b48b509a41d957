/*
 * Holds a single project reference, which is null until setProject is called.
 */
package tellelin.doc;

/**
 * ドキュメントのクラス<br>
 */
public class Document {

	//** プロジェクト **//
	private Project mProject;

	public Document() {
		mProject = null;
	}

	public Project getProject() {
		return mProject;
	}

	public void setProject(Project prj) {
		mProject = prj;
	}

}
