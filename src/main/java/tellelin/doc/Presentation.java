/*
 * DefaultProject.refreshPresentation calls update with the model and then refreshPresentation on
 * each presentation; change listeners register here.
 */
package tellelin.doc;

/**
 * プレゼンテーションのインターフェース<br>
 */
public interface Presentation {

	public void update(Model model);
	
	public void refreshPresentation();
	
	public void addChangeListener(ChangeListener<Presentation> l);
	public void removeChangeListener(ChangeListener<Presentation> l);

}
