package tellelin.doc;

/**
 * モデルインターフェース<br>
 */
public interface Model {

}
