/*
 * Delivers events by reflection. register() finds each annotated one-argument method along the
 * class chain and stores them per object. post() hands every registered method whose parameter
 * type accepts the event to deliver(). deliver() runs the call directly, on the main looper, or on
 * a thread pool, according to the annotation's ThreadMode. Every method that touches the
 * subscriber map is synchronized on the bus.
 */
package app.bus;

import android.os.Handler;
import android.os.Looper;

import app.subscribe.EventSubscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's event bus: delivers posted events to the @EventSubscribe methods of registered
 * objects on the thread each asks for.
 */
public final class BusProvider {
    private static final BusProvider DEFAULT = new BusProvider();
    /**
     * The LinkedHashMap keeps registration order, so post() reaches subscribers in that order, and
     * registering the same object again replaces its method list.
     */
    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();
    /**
     * The cached pool runs ASYNC deliveries and BACKGROUND deliveries posted from the main thread.
     */
    private final ExecutorService background = Executors.newCachedThreadPool();
    /**
     * main is created on first use, the first time a delivery must move to the main thread.
     */
    private Handler main;

    public static BusProvider getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        // The walk climbs through superclasses so that inherited subscriber methods count, and
        // stops before Object.
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Annotated methods with any other number of parameters are skipped without
                // notice.
                if (m.isAnnotationPresent(EventSubscribe.class) && m.getParameterTypes().length == 1) {
                    // setAccessible lets private subscriber methods be invoked.
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void post(Object event) {
        // post() iterates over a copy because a direct subscriber call can re-enter register or
        // unregister on the same thread, and changing the live map mid-loop would throw
        // ConcurrentModificationException.
        for (Map.Entry<Object, List<Method>> e : new ArrayList<>(subscribers.entrySet())) {
            for (Method m : e.getValue()) {
                // isInstance matches supertypes too, so a method taking Object receives every
                // event.
                if (m.getParameterTypes()[0].isInstance(event)) {
                    deliver(e.getKey(), m, event);
                }
            }
        }
    }

    // Nothing posts sticky events on this bus, so there is none to remove.
    public boolean removeStickyEvent(Object event) {
        return false;
    }

    private void deliver(Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            try {
                method.invoke(subscriber, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        ThreadMode mode = method.getAnnotation(EventSubscribe.class).threadMode();
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        // MAIN_ORDERED always queues to the main thread, while MAIN queues only when posted off
        // it; ASYNC always uses the pool, while BACKGROUND uses it only when posted from main.
        if (mode == ThreadMode.MAIN_ORDERED || (mode == ThreadMode.MAIN && !onMain)) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
            main.post(call);
        } else if (mode == ThreadMode.ASYNC || (mode == ThreadMode.BACKGROUND && onMain)) {
            background.execute(call);
        } else {
            // Every other case, including POSTING, runs on the posting thread while post() still
            // holds the bus lock.
            call.run();
        }
    }
}
