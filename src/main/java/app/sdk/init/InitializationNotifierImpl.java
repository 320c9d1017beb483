/*
 * Keeps initialization listeners in a shared map, holding each one only through a weak reference
 * keyed by its hash code. Both notify methods walk the map under a lock on it and pass each live
 * listener's callback to ThreadUtil.runOnUiThread. While walking, they collect the entries whose
 * listener has been garbage-collected and remove them afterwards. A failure message is logged once
 * before any listener is told.
 */
package app.sdk.init;

import app.sdk.util.ThreadUtil;

import com.unity3d.splash.services.core.log.DeviceLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class InitializationNotifierImpl implements InitializationNotifier {
    /**
     * Created on the first getInstance call and returned unchanged afterwards.
     */
    public static InitializationNotifierImpl instance;
    /**
     * Maps an Integer hash code to a WeakReference. A second listener with the same hashCode
     * replaces the first one's entry.
     */
    public HashMap listeners = new HashMap();

    public static InitializationNotifierImpl getInstance() {
        if (instance == null) {
            instance = new InitializationNotifierImpl();
        }
        return instance;
    }

    @Override
    public void addListener(InitializationListener listener) {
        synchronized (this.listeners) {
            if (listener != null) {
                // The weak reference means registering here does not keep the listener alive, and
                // a collected one is dropped at the next notify.
                this.listeners.put(new Integer(listener.hashCode()), new WeakReference(listener));
            }
        }
    }

    @Override
    public void removeListener(InitializationListener listener) {
        synchronized (this.listeners) {
            if (listener != null) {
                // Removes whichever listener is stored under this hash code, even if it is a
                // different object with an equal hashCode.
                removeListenerKey(new Integer(listener.hashCode()));
            }
        }
    }

    @Override
    public void notifyComplete() {
        synchronized (this.listeners) {
            // Stale keys are gathered first and removed after the loop, because removing from the
            // map while iterating its entrySet would throw ConcurrentModificationException.
            ArrayList<Integer> listenersToRemove = new ArrayList<>();
            for (Map.Entry<Integer, WeakReference> entry : (Set<Map.Entry<Integer, WeakReference>>) this.listeners.entrySet()) {
                if (entry.getValue().get() != null) {
                    // The local strong reference captured by the Runnable keeps the listener
                    // reachable until its callback runs.
                    final InitializationListener l = (InitializationListener) entry.getValue().get();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l.onInitializationComplete();
                        }
                    });
                } else {
                    listenersToRemove.add(entry.getKey());
                }
            }
            for (Integer key : listenersToRemove) {
                this.listeners.remove(key);
            }
        }
    }

    @Override
    public void notifyFailed(String message, int code) {
        synchronized (this.listeners) {
            // A null message gives "SDK Failed to Initialize due to null", because string
            // concatenation turns null into that text.
            final String errorMessage = "SDK Failed to Initialize due to " + message;
            DeviceLog.f(errorMessage);
            final int errorCode = code;
            ArrayList<Integer> listenersToRemove = new ArrayList<>();
            for (Map.Entry<Integer, WeakReference> entry : (Set<Map.Entry<Integer, WeakReference>>) this.listeners.entrySet()) {
                if (entry.getValue().get() != null) {
                    final InitializationListener l = (InitializationListener) entry.getValue().get();
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            l.onInitializationFailed(errorMessage, errorCode);
                        }
                    });
                } else {
                    listenersToRemove.add(entry.getKey());
                }
            }
            for (Integer key : listenersToRemove) {
                this.listeners.remove(key);
            }
        }
    }

    /**
     * Takes no lock of its own. removeListener calls it while already holding the lock on the map.
     */
    public final void removeListenerKey(Integer key) {
        this.listeners.remove(key);
    }
}
