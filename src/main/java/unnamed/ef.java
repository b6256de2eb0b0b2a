/*
 * Links one CancellationSignal to an owner: b() detaches the signal, and c() compares two state
 * codes.
 */
package unnamed;

import androidx.core.os.CancellationSignal;

class ef {
    public final gu a;
    public final CancellationSignal b;

    public ef(gu owner, CancellationSignal request) {
        this.a = owner;
        this.b = request;
    }

    final void b() {
        gu owner = this.a;
        CancellationSignal request = this.b;
        // The owner's a() runs only if this signal was present and removing it left the collection
        // empty; a repeat call finds nothing to remove and does nothing.
        if (owner.b.remove(request) && owner.b.isEmpty()) {
            owner.a();
        }
    }

    /**
     * Returns false only when the two codes differ and either one is 2; for example, 2 and 1 give
     * false, while 1 and 3 give true.
     */
    final boolean c() {
        int currentState = epo.j(a.a.N);
        int finalState = a.e;
        boolean unchanged = false;
        if (currentState != finalState) {
            if (currentState == 2) {
                return unchanged;
            }
            if (finalState == 2) {
                return false;
            }
        }
        return true;
    }
}
