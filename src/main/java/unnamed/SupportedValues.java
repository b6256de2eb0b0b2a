package unnamed;

public final class SupportedValues
{
    public static final int DEFAULT = 0;

    private static final int[] VALUES = new int[] {
        1, 2
    };

    /**
     * Creates a new array containing all of the values.
     *
     * @return A new array of all possible values.
     */
    public static int[] getValues()
    {
        // Returns a copy so callers cannot change the shared array. DEFAULT (0) is not among the
        // returned values.
        return VALUES.clone();
    }
}
