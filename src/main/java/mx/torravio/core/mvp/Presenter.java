package mx.torravio.core.mvp;

/**
 * A presenter is bound to a view of type V between attachView and detachView.
 */
public interface Presenter<V extends View> {

    void attachView(V view);

    void detachView();

    void resume();

    void pause();

    void destroy();

    void handleError(Throwable throwable);

}
