/*
 * Describes a named source that is never local. Name and label both return sourceName, release
 * does nothing, and equality and hashing depend on sourceName alone.
 */
package unnamed;

public final class CustomSourceInfo implements SourceInfo {

    public final String sourceName;

    public CustomSourceInfo(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public String getName() {
        return sourceName;
    }

    @Override
    public String getLabel() {
        return sourceName;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another CustomSourceInfo with an
        // equal sourceName matches.
        if (this != o) {
            if (o instanceof CustomSourceInfo) {
                CustomSourceInfo other = (CustomSourceInfo) o;
                if (Equality2.equal(sourceName, other.sourceName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.sourceName;
        // A null name counts as 0 and gives 1; a name whose hash is 2 gives 2 * 31 + 1 = 63.
        return (name != null ? name.hashCode() : 0) * 31 + 1;
    }

    @Override
    public String toString() {
        return "Custom(sourceName=" + sourceName + ", remote=true)";
    }
}
