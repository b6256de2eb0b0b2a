/*
 * Declares a single conversion from an input of type F to a T.
 */
package unnamed;

public interface Converter3<F, T> {
    T convert(F input);
}
