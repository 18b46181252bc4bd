package mx.torravio.core.rxextensions;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Runs the Single on the subscribe scheduler and delivers on the observe scheduler. Errors thrown
 * while building the Single also reach the observer's onError.
 */
public abstract class SingleUseCase<T, P> {

    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SingleUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract Single<T> createObservableUseCase(P params);

    public void execute(SingleCaseObserver<T> observer, P params) {
        disposables.add(Single.defer(() -> createObservableUseCase(params))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(observer));
    }

    /**
     * Drops the results of every pending execution.
     */
    public void dispose() {
        disposables.clear();
    }
}
