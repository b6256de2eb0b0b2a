/*
 * Holds a version number and a map from Type to value, with equality, hash and text over both
 * fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Map;

public final class SessionSnapshot {
    public final int version;
    public final Map<Type, Object> bundle;

    public SessionSnapshot(int version, Map<Type, ? extends Object> bundle) {
        this.version = version;
        // The map is kept as passed in, not copied, so later changes by the caller show through.
        this.bundle = (Map<Type, Object>) bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionSnapshot)) {
            return false;
        }
        SessionSnapshot sessionSnapshot = (SessionSnapshot) other;
        // The three-way comparison is nonzero exactly when the versions differ, so this amounts to
        // equal versions and equal maps.
        if (((this.version > sessionSnapshot.version ? 1 : (this.version == sessionSnapshot.version ? 0 : -1)) != 0) || !ObjectsUtil.areEqual(this.bundle, sessionSnapshot.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, version 2 with a map hashing to 7 gives 2*31+7 = 69. A null bundle throws
        // here.
        return (this.version * 31) + this.bundle.hashCode();
    }

    @Override
    public final String toString() {
        return "Session(version=" + this.version + ", bundle=" + this.bundle + ")";
    }
}
