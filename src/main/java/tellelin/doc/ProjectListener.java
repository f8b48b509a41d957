/*
 * Receives the ProjectEvent that fireProjectChanged sends to each registered listener.
 */
package tellelin.doc;

import java.util.EventListener;

public interface ProjectListener extends EventListener {

	public void projectChanged(ProjectEvent event);

}
