/*
 * Represents a wildcard such as ? extends T or ? super T for reflection code: the constructor
 * checks and canonicalizes its one bound, the getters hand out fresh arrays, and equality, hashing
 * and printing all work from the two stored bounds.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

/**
 * Immutable WildcardType with one upper bound, and at most one lower bound (then the upper bound
 * is Object). Its bounds are canonicalized on construction.
 */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // The bound counts are checked first, so two upper or two lower bounds are refused before
        // any element is read.
        Preconditions.checkArgument(lowerBounds.length <= 1);
        Preconditions.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                throw new NullPointerException();
            }
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            // A lower bound requires the upper bound to be exactly Object, as in ? super X.
            Preconditions.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) {
                throw new NullPointerException();
            }
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final Type[] getUpperBounds() {
        // A new array on each call, so a caller writing into it cannot change this wildcard.
        return new Type[] {this.upperBound};
    }

    @Override
    public final Type[] getLowerBounds() {
        return this.lowerBound == null ? TypeUtils.EMPTY_TYPES : new Type[] {this.lowerBound};
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WildcardType && TypeUtils.equals2(this, (WildcardType) other);
    }

    /** Agrees with the bounds' arrays, as equals2 compares them. */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds());
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + TypeUtils.typeToString(this.lowerBound);
        }
        // For an upper bound of Number this gives "? extends " plus Number's string; an Object
        // upper bound prints just "?".
        return this.upperBound == Object.class ? "?" : "? extends " + TypeUtils.typeToString(this.upperBound);
    }
}
