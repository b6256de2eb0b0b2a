package unnamed;

/**
 * An entry of the lens sources that SourceHolder3 holds; the lines that name it read no member of it.
 */
public interface SourceEntry {
}
