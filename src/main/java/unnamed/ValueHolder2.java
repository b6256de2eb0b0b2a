/*
 * Holds a value of type T, though setValue accepts any Object.
 */
package unnamed;

public interface ValueHolder2<T>{
    T getValue();

    void setValue(Object value);
}
