package mx.torravio.core.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly; getView returns null once the view is detached.
 */
public class BasePresenter<V extends View> implements Presenter<V> {

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        viewRef = null;
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Detaches the view, so results arriving later are dropped by isViewAttached.
     */
    @Override
    public void destroy() {
        detachView();
    }

    @Override
    public void handleError(Throwable throwable) {
    }
}
