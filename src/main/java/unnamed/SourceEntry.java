package unnamed;

/**
 * An entry of the lens sources that LazyDeps is handed as a stream and SourceHolder3 holds; the lines
 * that name it read no member of it.
 */
public interface SourceEntry {
}
