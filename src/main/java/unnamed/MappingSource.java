package unnamed;

/** What ValueMapper's MappingSource kind holds and hands to each MappableValue it maps. */
public interface MappingSource {
}
