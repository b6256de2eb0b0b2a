/*
 * Interface that reuses Transformer2 from V to T under another name and declares nothing new.
 */
package unnamed;

public interface KeyedConverter<V, T> extends Transformer2<V, T> {
}
