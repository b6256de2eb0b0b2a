/*
 * Fixed-capacity last-in-first-out pool. acquire returns the most recently released element and
 * clears its slot, or returns null when the pool is empty. release silently drops elements once
 * the pool is full. With capacity 2, releasing a, b and c keeps a and b, and acquire then returns
 * b.
 */
package unnamed;

final class ObjectPool<T> {
    public final Object[] items;
    public int size;

    public ObjectPool(int capacity) {
        this.items = new Object[capacity];
    }

    public final T acquire() {
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object[] pool = this.items;
            Object element = pool[last];
            pool[last] = null;
            this.size = last;
            return (T) element;
        }
        return null;
    }

    public final void release(T element) {
        int count = this.size;
        if (count < this.items.length) {
            this.items[count] = element;
            this.size = count + 1;
        }
    }
}
