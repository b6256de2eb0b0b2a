/*
 * Wraps a list so that running it calls gd.b with that list and the value 4.
 */
package unnamed;

import java.util.ArrayList;

final class ArrayListRunnable implements Runnable {
    final ArrayList list;

    public ArrayListRunnable(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void run() {
        gd.b(this.list, 4);
    }
}
