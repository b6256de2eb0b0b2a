/*
 * BaseTask subclass that adds no fields or behavior.
 */
package unnamed;

public final class EmptyTask3 extends BaseTask {}
