/*
 * Configuration key identified by a study name and a variable, with the default access modes and a
 * fixed typed value. Its name, equality and hash all derive from those two strings.
 */
package unnamed;

import java.util.EnumSet;

public final class CoreDynamicConfigurationKey implements ConfigKey2 {

    public final String variable;

    public final EnumSet<AccessMode> flags;

    public final String studyName;

    public final TypedValue2<String> values;

    /**
     * The study name comes first and the variable name second, which is the reverse of the field
     * declaration order.
     */
    public CoreDynamicConfigurationKey(final String studyName, final String name) {
        this.studyName = studyName;
        this.variable = name;
        final int flag = FeatureNames.ID;
        this.values = new TypedValue2<>(6, "");
        this.flags = AccessMode.DEFAULTS;
    }

    @Override
    public final EnumSet<AccessMode> getAccessModes() {
        // Returns the AccessMode.DEFAULTS set assigned in the constructor, the same object every
        // time.
        return this.flags;
    }

    @Override
    public final TypedValue2<String> getTypedValue() {
        return this.values;
    }

    @Override
    public final String name() {
        // Joins the two parts with a dot: study "cam" and variable "zoom" give "cam.zoom". A null
        // part prints as "null".
        return this.studyName + '.' + this.variable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CoreDynamicConfigurationKey)) return false;

        final CoreDynamicConfigurationKey other = (CoreDynamicConfigurationKey) o;
        // Equality depends only on studyName and variable, compared null-safely, which are the
        // same fields mixed into hashCode.
        return ObjectsUtil.areEqual(this.studyName, other.studyName) && ObjectsUtil.areEqual(this.variable, other.variable) && ObjectsUtil.areEqual("", "");
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + ((this.studyName == null) ? 0 : this.studyName.hashCode());
        result = 31 * result + ((this.variable == null) ? 0 : this.variable.hashCode());
        result = 31 * result + "".hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CoreDynamicConfigurationKey(studyName=" + this.studyName + ", variable=" + this.variable + ", defaultValue=)";
    }
}
