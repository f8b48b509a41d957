package tellelin.doc;

import java.util.EventListener;

/**
 * 変更リスナ<br>
 *
 * @param <T>
 * ターゲットの型
 */
public interface ChangeListener<T> extends EventListener {

	/**
	 * 対象が変更されたことを通知する<br>
	 *
	 * @param event
	 * 変更通知イベントオブジェクト
	 */
	public void targetChanged(ChangeEvent<T> event);

}
