/*
 * postSticky is the only way in. It records the event in stickyEvents under its key and exact
 * class, then pushes an Event tagged with the key through a single serialized PublishSubject.
 * register filters that one stream by key and class, and registertoObservableSticky adds the
 * recorded events at subscription time. The sticky map is used from several threads, so every
 * access to it locks on the map itself.
 */
package utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus over RxJava 2. Every event is posted under a key ("code1", "navigation",
 * ...); a subscriber names the key and the class it expects, and only gets the events of that key
 * which are instances of that class. One key may carry payloads of several classes.
 * <p>
 * postSticky also keeps the event, one per key and payload class, so that a subscriber made later
 * with registertoObservableSticky gets it first. Events are delivered on the posting thread; the
 * callers pick their own schedulers.
 */
public class RxBus {

    /**
     * volatile lets the double-checked getInstance give other threads a fully built instance.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized lets postSticky run on several threads at once without breaking the subject's
     * one-at-a-time delivery.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    // key -> (payload class -> last event of that class posted under the key)
    private final Map<String, Map<Class<?>, Object>> stickyEvents = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the event as the sticky one of its key and class, and sends it to the current
     * subscribers of that key. A null event cannot travel through RxJava and is dropped.
     */
    public void postSticky(String code, Object event) {
        if (event == null) {
            return;
        }
        synchronized (stickyEvents) {
            Map<Class<?>, Object> byClass = stickyEvents.get(code);
            if (byClass == null) {
                byClass = new HashMap<>();
                stickyEvents.put(code, byClass);
            }
            // Keyed by exact runtime class. Posting "a" and then 5 under "navigation" keeps both,
            // while a second String replaces "a".
            byClass.put(event.getClass(), event);
        }
        bus.onNext(new Event(code, event));
    }

    /**
     * Events of this key and class posted from now on.
     */
    public <T> Observable<T> register(final String code, final Class<T> eventType) {
        // Every Event goes through each subscriber's filter, so register("navigation",
        // String.class) skips the 5 posted under the same key.
        return bus.ofType(Event.class)
                .filter(e -> e.code.equals(code) && eventType.isInstance(e.event))
                .map(e -> eventType.cast(e.event));
    }

    /**
     * Like register, but a subscriber first gets the sticky event of this key and class, if one
     * was posted and not removed since.
     */
    public <T> Observable<T> registertoObservableSticky(final String code, final Class<T> eventType) {
        final Observable<T> observable = register(code, eventType);
        // defer reads the sticky map at each subscription, not when this method is called, so one
        // returned Observable gives each later subscriber the sticky events current at that
        // moment.
        return Observable.defer(() -> {
            List<T> sticky = new ArrayList<>();
            synchronized (stickyEvents) {
                Map<Class<?>, Object> byClass = stickyEvents.get(code);
                if (byClass != null) {
                    for (Object event : byClass.values()) {
                        // isInstance also matches subclasses, so asking with Object.class returns
                        // every sticky event of the key, in HashMap order.
                        if (eventType.isInstance(event)) {
                            sticky.add(eventType.cast(event));
                        }
                    }
                }
            }
            if (sticky.isEmpty()) {
                return observable;
            }
            // mergeWith subscribes to the live stream first and then emits the sticky events
            // synchronously, so they reach the subscriber before anything posted afterwards.
            return observable.mergeWith(Observable.fromIterable(sticky));
        });
    }

    /**
     * Forgets every sticky event of every key.
     */
    public void removeAllStickyEvents() {
        synchronized (stickyEvents) {
            // Subscribers that already got sticky events keep them; only later subscriptions see
            // the empty map.
            stickyEvents.clear();
        }
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }

    /**
     * Tags a payload with its key, so one subject carries every key.
     */
    private static class Event {
        final String code;
        final Object event;

        Event(String code, Object event) {
            this.code = code;
            this.event = event;
        }
    }
}
