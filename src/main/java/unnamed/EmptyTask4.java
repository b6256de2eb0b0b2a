/*
 * Singleton with no state; the private constructor leaves INSTANCE as its only object.
 */
package unnamed;

public final class EmptyTask4
{
    public static final EmptyTask4 INSTANCE = new EmptyTask4();

    private EmptyTask4()
    {
    }
}
