package unnamed;

/**
 * Fixes LensesProvider2's parameters to Object and AbstractSingleton.
 */
public interface ResultHandler2 extends LensesProvider2<Object, AbstractSingleton> {
}
