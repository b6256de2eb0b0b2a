package unnamed;

/** The id of one lens, asset or action; two ids are equal when their texts are. */
public class LensSource extends FileRef {
    public final String sourceId;
    /** The same text, under the name that the lens reporters read. */
    public final String id;

    public LensSource(String sourceId) {
        this.sourceId = sourceId;
        this.id = sourceId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensSource && ObjectsUtil.areEqual(sourceId, ((LensSource) other).sourceId));
    }

    @Override
    public int hashCode() {
        return sourceId != null ? sourceId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Id(id=" + sourceId + ")";
    }
}
