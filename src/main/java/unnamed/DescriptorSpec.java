package unnamed;

/** What an answer to a lens's URI request takes from the request: its id (kind), name and label. */
public class DescriptorSpec {
    public final LensSource kind;
    public final String name;
    public final String label;

    public DescriptorSpec(LensSource kind, String name, String label) {
        this.kind = kind;
        this.name = name;
        this.label = label;
    }
}
