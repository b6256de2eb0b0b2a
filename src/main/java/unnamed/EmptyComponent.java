/*
 * Final subclass of EmptyBase3 that adds no members.
 */
package unnamed;

public final class EmptyComponent extends EmptyBase3 {}
