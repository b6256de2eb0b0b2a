/*
 * Holds one value. setValue stores the new value and then calls onChanged with the previous and
 * new values on each observer. Iteration runs over a snapshot taken while holding the set's lock.
 * finalize logs an error when observers are still registered at collection time.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds a value and notifies its observers when the value is set.
 */
public final class Observable2<O> implements Iterable<O> {
    public final Set<O> observers = new HashSet<>();
    public Object value;

    public Observable2() {
    }

    public Observable2(Object value) {
        this.value = value;
    }

    public final void setValue(Object value) {
        Object prevValue = this.value;
        this.value = value;
        // Every observer is treated as a ValueChangeListener. The field is assigned before
        // notification, so an observer that reads value sees the new one.
        for (ValueChangeListener o : (Observable2<ValueChangeListener>) (Observable2) this) {
            o.onChanged(prevValue, this.value);
        }
    }

    /**
     * Reports observers that were never removed.
     */
    @Override
    protected final void finalize() throws Throwable {
        if (!observers.isEmpty()) {
            Iterator<O> iterator = observers.iterator();
            // The set is non-empty here, so next() yields one sample observer for the message.
            String message = String
                    .format("Leaking %d observers, e.g. %s ",
                            observers.size(),
                            iterator.next());
            Log.e("Observable", message);
        }
        super.finalize();
    }

    @Override
    public final Iterator<O> iterator() {
        // Iterates over a copy of the observers.
        synchronized (observers) {
            // The copy lets observers be added or removed during a notification loop without
            // disturbing the loop.
            return new ArrayList<>(observers).iterator();
        }
    }
}
