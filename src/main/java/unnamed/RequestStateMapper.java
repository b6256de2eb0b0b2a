package unnamed;

/** Turns a source selection into the stream of what the selected source answers. */
public interface RequestStateMapper {
    Observable3 map(SourceSelection state);
}
