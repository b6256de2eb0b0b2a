package unnamed;

/** The account requirement of a component that holds no activity. */
public final class NoActivityAccountRequirement implements AccountRequirement {
}
