/*
 * Checks SingleUseCase's scheduling and disposal, and Transform's list mapping. The use case gets
 * the trampoline scheduler, which runs work at once on the calling thread, and a TestScheduler
 * that runs nothing until triggerActions. The anonymous observer stores the value in received,
 * which JUnit resets by creating a new instance per test.
 */
package mx.torravio.core.rxextensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Arrays;

import org.junit.Test;

public class RxExtensionsTest {

    private final TestScheduler observeScheduler = new TestScheduler();
    private final SingleUseCase<String, String> useCase =
            new SingleUseCase<String, String>(Schedulers.trampoline(), observeScheduler) {
                @Override
                protected Single<String> createObservableUseCase(String params) {
                    return Single.just("hola " + params);
                }
            };
    private String received;
    private final SingleCaseObserver<String> observer = new SingleCaseObserver<String>() {
        @Override
        public void onSuccess(String s) {
            received = s;
        }
    };

    @Test
    public void useCaseDeliversOnObserveScheduler() {
        useCase.execute(observer, "mundo");
        // The Single has already produced "hola mundo", but delivery waits on the TestScheduler,
        // so nothing has arrived yet.
        assertNull(received);
        observeScheduler.triggerActions();
        assertEquals("hola mundo", received);
    }

    @Test
    public void useCaseDropsResultsAfterDispose() {
        useCase.execute(observer, "mundo");
        // dispose falls between subscription and delivery, so triggering the queued action
        // afterwards must not reach the observer.
        useCase.dispose();
        observeScheduler.triggerActions();
        assertNull(received);
    }

    @Test
    public void transformListKeepsOrderAndSize() {
        Transform<String, Integer> transform = new Transform<String, Integer>() {
            @Override
            public Integer transform(String value) {
                return Integer.valueOf(value);
            }

            @Override
            public String reverseTransform(Integer value) {
                return String.valueOf(value);
            }
        };
        // The list overload must map element by element without sorting: "3", "1", "2" give 3, 1,
        // 2.
        assertEquals(Arrays.asList(3, 1, 2), transform.transform(Arrays.asList("3", "1", "2")));
    }
}
