package mx.torravio.core.rxextensions;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer of a SingleUseCase; both callbacks do nothing unless overridden.
 */
public class SingleCaseObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
