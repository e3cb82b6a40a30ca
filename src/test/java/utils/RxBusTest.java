/*
 * Checks RxBus's sticky events, which are keyed by a string and filtered by payload class. A
 * sticky subscriber replays the latest event of its class, a plain register subscriber sees only
 * later posts, and removeAllStickyEvents ends the replay.
 */
package utils;

import org.junit.Before;
import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class RxBusTest {

    private final RxBus bus = RxBus.getInstance();

    @Before
    public void clearStickies() {
        // RxBus is a shared singleton, so stickies left by other tests are cleared first.
        bus.removeAllStickyEvents();
    }

    @Test
    public void stickyEventsAreDeliveredByKeyAndClassUntilRemoved() {
        // "code1" carries payloads of several classes, posted before anyone subscribes.
        bus.postSticky("code1", "order-1");
        // The Integer does not replace the String under the same key; each class keeps its own
        // latest, as the asserts below show.
        bus.postSticky("code1", 42);

        TestObserver<String> strings = bus.registertoObservableSticky("code1", String.class).test();
        TestObserver<Integer> ints = bus.registertoObservableSticky("code1", Integer.class).test();
        TestObserver<Double> otherClass = bus.registertoObservableSticky("code1", Double.class).test();
        TestObserver<String> otherKey = bus.registertoObservableSticky("code2", String.class).test();
        TestObserver<String> plain = bus.register("code1", String.class).test();

        strings.assertValues("order-1");
        ints.assertValues(42);
        otherClass.assertNoValues();
        otherKey.assertNoValues();
        plain.assertNoValues();

        // A later post reaches the live subscribers of that key and class.
        bus.postSticky("code1", "order-2");
        strings.assertValues("order-1", "order-2");
        plain.assertValues("order-2");
        ints.assertValues(42);
        otherKey.assertNoValues();

        // A new sticky subscriber gets the latest of its class.
        bus.registertoObservableSticky("code1", String.class).test().assertValues("order-2");

        // After removal a new subscriber gets nothing.
        bus.removeAllStickyEvents();
        bus.registertoObservableSticky("code1", String.class).test().assertNoValues();
        bus.registertoObservableSticky("code1", Integer.class).test().assertNoValues();
    }
}
