package unnamed;

/** What a root trace is known by: its name and its tags. */
public final class TraceKey {
    public final String name;
    public final Tag tags;

    public TraceKey(String name, Tag tags) {
        this.name = name;
        this.tags = tags;
    }
}
