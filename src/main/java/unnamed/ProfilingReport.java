/*
 * Value object for a lens profiling result, made of a lens id and total CPU, total GPU and raw
 * profile strings. Equality, hash and string form cover these four fields.
 */
package unnamed;

public final class ProfilingReport extends TimestampConverter {

    public final FileRef lensId;

    public final String topLevelCpuProfile;

    public final String topLevelGpuProfile;

    public final String rawProfile;

    /**
     * The total CPU and GPU arguments are stored in the topLevel fields.
     */
    public ProfilingReport(FileRef lensId, String totalCpuProfile, String totalGpuProfile, String rawProfile, byte[] renderGraph) {
        this.lensId = lensId;
        this.topLevelCpuProfile = totalCpuProfile;
        this.topLevelGpuProfile = totalGpuProfile;
        this.rawProfile = rawProfile;
    }

    @Override
    public final boolean equals(Object other) {
        // Two reports are equal when all four fields match through ObjectsUtil.equalsNullable;
        // because the class is final, only another ProfilingReport can match.
        return this == other
                || other instanceof ProfilingReport
                && ObjectsUtil.equalsNullable(this.lensId, ((ProfilingReport) other).lensId)
                && ObjectsUtil.equalsNullable(
                this.topLevelCpuProfile, ((ProfilingReport) other).topLevelCpuProfile
        )
                && ObjectsUtil.equalsNullable(
                this.topLevelGpuProfile, ((ProfilingReport) other).topLevelGpuProfile
        )
                && ObjectsUtil.equalsNullable(this.rawProfile, ((ProfilingReport) other).rawProfile);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, counting null as 0; for example,
        // with only rawProfile non-null the result is rawProfile.hashCode(), since every earlier
        // term is 0.
        int result = this.lensId != null ? this.lensId.hashCode() : 0;
        result = result * 31 + (this.topLevelCpuProfile != null ? this.topLevelCpuProfile.hashCode() : 0);
        result = result * 31 + (this.topLevelGpuProfile != null ? this.topLevelGpuProfile.hashCode() : 0);
        return result * 31 + (this.rawProfile != null ? this.rawProfile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation renders a null field as the text null.
        return "ProfilingReport(lensId=" + this.lensId
                + ", topLevelCpuProfile=" + this.topLevelCpuProfile
                + ", topLevelGpuProfile=" + this.topLevelGpuProfile
                + ", rawProfile=" + this.rawProfile + ")";
    }
}
