/*
 * Declares the one factory method that Project.load receives for creating projects.
 */
package tellelin.doc;

/**
 * プロジェクトファクトリー<br>
 */
public interface DocumentFactory {
	
	public Project createNewProject();

}
