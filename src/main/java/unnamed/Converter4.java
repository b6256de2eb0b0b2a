/*
 * Fixes LensesProvider2's type arguments without adding members.
 */
package unnamed;

public interface Converter4 extends LensesProvider2<SerializableWrappers, ThreadHolder> {
}
