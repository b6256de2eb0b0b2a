/*
 * Value record of a profiling report: a set of filters, an iterable of profile data, and three
 * strings for raw data and the top-level CPU and GPU profiles. All five fields feed equals,
 * hashCode and toString.
 */
package unnamed;

import java.util.Set;

public final class Report {
    public final Set<ReportFilter> filters;
    public final Iterable<ProfileData> profiles;
    public final String rawData;
    public final String topLevelCpuProfile;
    public final String topLevelGpuProfile;

    public Report() {
        // No-argument form: both collections are the shared EmptyCollection and every string is
        // "{}".
        this(EmptyCollection.INSTANCE, EmptyCollection.INSTANCE, "{}", "{}", "{}");
    }

    public Report(Set<? extends ReportFilter> filters, Iterable<ProfileData> profiles, String rawData, String topLevelCpuProfile, String topLevelGpuProfile) {
        // Unchecked cast so a set of any ReportFilter subtype can be stored; the set is kept by
        // reference, not copied.
        this.filters = (Set<ReportFilter>) filters;
        this.profiles = profiles;
        this.rawData = rawData;
        this.topLevelCpuProfile = topLevelCpuProfile;
        this.topLevelGpuProfile = topLevelGpuProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Report) {
                Report other = (Report) o;
                if (ObjectsUtil.areEqual(filters, other.filters) && ObjectsUtil.areEqual(profiles, other.profiles) && ObjectsUtil.areEqual(rawData, other.rawData) && ObjectsUtil.areEqual(topLevelCpuProfile, other.topLevelCpuProfile) && ObjectsUtil.areEqual(topLevelGpuProfile, other.topLevelGpuProfile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Set<ReportFilter> filters = this.filters;
        // Null filters or profiles hash as 0, but the three strings are dereferenced below and
        // must be non-null.
        int result = (filters != null ? filters.hashCode() : 0) * 31;
        Iterable<ProfileData> profiles = this.profiles;
        // Folds each field in with multiplier 31 in declaration order, so reordering the terms
        // changes every hash.
        return (((result + (profiles != null ? profiles.hashCode() : 0)) * 31 + rawData.hashCode()) * 31 + topLevelCpuProfile.hashCode()) * 31 + topLevelGpuProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "Report(filters=" + filters + ", profiles=" + profiles + ", rawData=" + rawData + ", topLevelCpuProfile=" + topLevelCpuProfile
                + ", topLevelGpuProfile=" + topLevelGpuProfile + ")";
    }
}
