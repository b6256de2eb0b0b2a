package unnamed;

/** A value that ValueMapper's MappingSource kind maps with the source it holds. */
public interface MappableValue {
    Object map(MappingSource source);
}
