/*
 * Picks the transition and the shared-element transition for one fragment operation, and finds
 * which handler can run a given transition. The constructor chooses between field values on op.a.Q
 * and method results on op.a, based on op.e and the direction. wrapTransition later matches a
 * chosen value to gd.a or gd.b.
 */
package unnamed;

import android.transition.Transition;
import androidx.core.os.CancellationSignal;

final class FragmentTransitionSet extends ef {
    public final Object transition;
    public final boolean hasTransition;
    public final Object sharedTransition;

    /**
     * If op.e is 2, going back takes Q.l (or C() when l equals es.f) and going forward takes A().
     * Otherwise going back takes Q.j (or A() when j equals es.f) and going forward takes C(). A
     * null Q gives null, and hasTransition is true on every path.
     */
    public FragmentTransitionSet(gu op, CancellationSignal cancellationSignal, boolean isBack, boolean allowNonExistent) {
        super(op, cancellationSignal);
        Object value;
        if (op.e == 2) {
            if (isBack) {
                es fragment = op.a;
                ep viewState = fragment.Q;
                if (viewState == null) {
                    value = null;
                } else if (viewState.l == es.f) {
                    value = fragment.C();
                } else {
                    value = fragment.Q.l;
                }
            } else {
                value = op.a.A();
            }
            this.transition = value;
            this.hasTransition = true;
        } else {
            if (isBack) {
                es fragment = op.a;
                ep viewState = fragment.Q;
                if (viewState == null) {
                    value = null;
                } else if (viewState.j == es.f) {
                    value = fragment.A();
                } else {
                    value = fragment.Q.j;
                }
            } else {
                value = op.a.C();
            }
            this.transition = value;
            this.hasTransition = true;
        }
        // sharedTransition is set only when allowNonExistent and isBack both hold: it is Q.m
        // unless Q is null or m equals es.f. Every other case leaves it null.
        if (allowNonExistent) {
            if (isBack) {
                es fragment = op.a;
                ep viewState = fragment.Q;
                this.sharedTransition = viewState != null && viewState.m != es.f ? fragment.Q.m : null;
                return;
            }
        }
        this.sharedTransition = null;
    }

    /**
     * A null value gives null. A Transition instance goes to gd.a when gd.a is non-null. Anything
     * else must be accepted by gd.b.d, or IllegalArgumentException names the value and a.a.
     */
    public final gl wrapTransition(Object transitionValue) {
        if (transitionValue == null) {
            return null;
        }
        if (gd.a != null && (transitionValue instanceof Transition)) {
            return gd.a;
        }
        if (gd.b == null || !gd.b.d(transitionValue)) {
            throw new IllegalArgumentException("Transition " + transitionValue + " for fragment " + a.a + " is not a valid framework Transition or AndroidX Transition");
        }
        return gd.b;
    }
}
