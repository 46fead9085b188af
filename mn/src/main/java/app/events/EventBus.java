/*
 * Keeps named events with ordered listener lists, and calls every listener registered for an
 * event, in registration order, when that event is emitted. on and once add listeners; off,
 * removeAll and clear take them away; emit reads the same map. The map and queues come from
 * java.util.concurrent, so threads can register, remove and emit without locking. All the public
 * operations except matches return the bus so calls can be chained.
 */
package app.events;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public abstract class EventBus {

    /**
     * Maps each event name to a ConcurrentLinkedQueue of listeners. A queue that off empties stays
     * in the map until removeAll or clear drops it.
     */
    public ConcurrentMap listeners;

    /** Removes itself from the event before delegating, so it fires at most once. */
    public class OnceListener implements Listener {

        public final EventBus.Listener listener;
        public final String event;

        public OnceListener(String event, EventBus.Listener listener) {
            super();
            this.event = event;
            this.listener = listener;
        }

        @Override
        public void call(Object... args) {
             // Because it removes itself before delegating, the wrapped listener is not called
             // again even if it emits the same event from inside its own call.
             EventBus.this.off(this.event, this);
    this.listener.call(args);
        }
    }



    public interface Listener {
         void call(Object... objectArray);
    }

    public EventBus() {
        super();
        this.listeners = new ConcurrentHashMap();
    }

    // A listener also matches a once-wrapper around it.
    public static boolean matches(EventBus.Listener searchListener, EventBus.Listener listener) {
        // Checking equality first lets off remove a once wrapper by passing that wrapper itself,
        // which is what OnceListener does.
        if (searchListener.equals(listener)) {
            return true;
        }
        if (listener instanceof OnceListener) {
            return searchListener.equals(((OnceListener)listener).listener);
        }
        return false;
    }

    public EventBus emit(String event, Object... args) {
        ConcurrentMap listeners = this.listeners;
        Object listenerObj = listeners.get(event);
        if (listenerObj != null) {
            // The queue's iterator never throws ConcurrentModificationException, so once listeners
            // can remove themselves mid-loop. Listeners added during the loop may or may not be
            // called.
            for (EventBus.Listener l : (ConcurrentLinkedQueue<EventBus.Listener>) listenerObj) {
                l.call(args);
            }
        }
        return this;
    }

    public EventBus clear() {
        this.listeners.clear();
        return this;
    }

    public EventBus removeAll(String event) {
        this.listeners.remove(event);
        return this;
    }

    public EventBus off(String event, EventBus.Listener listener) {
        ConcurrentMap listeners = this.listeners;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) listeners.get(event);
        if (queue != null) {
            EventBus.Listener l;
            Iterator i = queue.iterator();
            while (i.hasNext()) {
                l = (EventBus.Listener) i.next();
                if (EventBus.matches(listener, l)) {
                    i.remove();
                    // Only the first match is removed, so a listener registered twice needs two
                    // off calls.
                    break;
                }
            }
        }
        return this;
    }

    public EventBus on(String event, EventBus.Listener listener) {
        ConcurrentMap listeners = this.listeners;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) listeners.get(event);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue();
            // If two threads register a new event at once, putIfAbsent makes both use the same
            // queue, so neither listener is lost.
            ConcurrentLinkedQueue<EventBus.Listener> existing = (ConcurrentLinkedQueue) listeners.putIfAbsent(event, queue);
            if (existing != null) {
                queue = existing;
            }
        }
        queue.add(listener);
        return this;
    }

    public EventBus once(String event, EventBus.Listener listener) {
        // The wrapper is what gets stored, so off with the original listener finds it through
        // matches.
        this.on(event, (EventBus.Listener)new EventBus.OnceListener(event, listener));
        return this;
    }
}
