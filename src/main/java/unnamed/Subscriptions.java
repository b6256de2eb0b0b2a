package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of Disposables released together: dispose disposes each one, and one added afterwards is
 * disposed at once. As an ItemCallback it is a task's parent: onDrop adds the task, isSwipeable
 * removes and disposes it, isDraggable removes it without disposing (the task finished).
 */
public class Subscriptions implements Disposable, ItemCallback {
    private Set<Disposable> resources;
    private volatile boolean disposed;

    public boolean add(Disposable d) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    if (this.resources == null) {
                        this.resources = new LinkedHashSet<>();
                    }
                    this.resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /**
     * Disposes every member and keeps d alone in their place; once this is disposed, d is disposed.
     */
    public void set(Disposable d) {
        Set<Disposable> old;
        synchronized (this) {
            old = this.resources;
            this.resources = null;
        }
        if (old != null) {
            for (Disposable member : old) {
                member.dispose();
            }
        }
        add(d);
    }

    /**
     * Removes d and disposes it.
     */
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes d without disposing it.
     */
    public boolean delete(Disposable d) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            return !this.disposed && this.resources != null && this.resources.remove(d);
        }
    }

    @Override
    public void onDrop(Disposable holder) {
        add(holder);
    }

    @Override
    public boolean isDraggable(Disposable holder) {
        return delete(holder);
    }

    @Override
    public boolean isSwipeable(Disposable holder) {
        return remove(holder);
    }

    @Override
    public void dispose() {
        Set<Disposable> set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        if (set == null) {
            return;
        }
        Throwable first = null;
        for (Disposable d : set) {
            try {
                d.dispose();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                if (first == null) {
                    first = e;
                } else {
                    first.addSuppressed(e);
                }
            }
        }
        if (first != null) {
            throw ExceptionHelper.wrapOrThrow(first);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
