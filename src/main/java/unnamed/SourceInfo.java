package unnamed;

/** Where a lens comes from (the bundled set or a named remote group), as a lens request holds it. */
public interface SourceInfo {
    String getName();

    String getLabel();

    boolean isLocal();

    void release();
}
