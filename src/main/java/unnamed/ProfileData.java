/*
 * Immutable value grouping a scope marker, a statistic and raw text, compared field by field.
 * hashCode combines the three fields in that order with multiplier 31. A null scope or rawData
 * counts as 0, but statistic is dereferenced directly, so a null statistic makes hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class ProfileData {
    public final ExtensionMarker scope;
    public final Statistic statistic;
    public final String rawData;

    public ProfileData(ExtensionMarker tigerMarkScope, Statistic statistic, String rawData) {
        this.scope = tigerMarkScope;
        this.statistic = statistic;
        this.rawData = rawData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileData) {
                ProfileData profile = (ProfileData) obj;
                if (ObjectsUtil.areEqual(this.scope, profile.scope) && ObjectsUtil.areEqual(this.statistic, profile.statistic) && ObjectsUtil.areEqual(this.rawData, profile.rawData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ExtensionMarker tigerMarkScope = this.scope;
        int rawDataHash = 0;
        // Example: scope hash 2, statistic hash 3 and rawData null give (2*31+3)*31+0 = 2015.
        int hashCode = (((tigerMarkScope != null ? tigerMarkScope.hashCode() : 0) * 31) + this.statistic.hashCode()) * 31;
        String rawData = this.rawData;
        if (rawData != null) {
            rawDataHash = rawData.hashCode();
        }
        return hashCode + rawDataHash;
    }

    @Override
    public final String toString() {
        return "Profile(scope=" + this.scope + ", statistic=" + this.statistic + ", rawData=" + this.rawData + ")";
    }
}
