package unnamed;

/** A source that a {@link SourcePolicy} names beside its internal flag. */
public interface PolicySource {
}
