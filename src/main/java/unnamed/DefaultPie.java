/*
 * An empty final subclass of EmptyBase3 that adds no members.
 */
package unnamed;

public final class DefaultPie extends EmptyBase3 {}
