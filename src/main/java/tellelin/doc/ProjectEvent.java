package tellelin.doc;

/**
 * プロジェクト変更通知イベント<br>
 */
public class ProjectEvent extends ChangeEvent<Project> {

	private static final long serialVersionUID = 1L;

	/**
	 * プロジェクト変更通知イベントを作成する<br>
	 *
	 * @param source
	 * イベントを通知したオブジェクトへの参照
	 * @param target
	 * 変更のあったプロジェクトへの参照
	 */
	public ProjectEvent(Object source, Project target) {
		super(source, target);
	}

}
