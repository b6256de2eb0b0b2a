package unnamed;

/** How a navigation action treats the back stack: the destination popped up to first (-1 for none), and whether it goes too. */
public final class NavOptions {
    public final int popUpTo;
    public final boolean popUpToInclusive;

    public NavOptions(int popUpTo, boolean popUpToInclusive) {
        this.popUpTo = popUpTo;
        this.popUpToInclusive = popUpToInclusive;
    }
}
