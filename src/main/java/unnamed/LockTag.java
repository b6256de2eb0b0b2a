/*
 * Named focus lock. toString gives the name, while equality stays by identity.
 */
package unnamed;

public final class LockTag
{
    private final String name;
    
    public LockTag(String names)
    {
        name = names;
    }

    @Override
    public final String toString()
    {
        return name;
    }
}
