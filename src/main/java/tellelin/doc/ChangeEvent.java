package tellelin.doc;

import java.util.EventObject;

/**
 * 変更通知イベント<br>
 *
 * @param <T>
 * ターゲットの型
 */
public class ChangeEvent<T> extends EventObject {

	private static final long serialVersionUID = 1L;
	private T mTarget;

	/**
	 * 変更通知イベントを作成する<br>
	 *
	 * @param source
	 * イベントを通知したオブジェクトへの参照
	 * @param target
	 * 変更のあったオブジェクトへの参照
	 */
	public ChangeEvent(Object source, T target) {
		// source is whoever sent the notice and target is what changed. EventObject rejects a null
		// source.
		super(source);
		mTarget = target;
	}

	/**
	 * 変更のあったオブジェクトの参照を返す<br>
	 *
	 * @return
	 * 変更のあったオブジェクトの参照
	 */
	public T getTarget() {
		return mTarget;
	}

}
