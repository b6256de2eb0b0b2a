package unnamed;

/**
 * One condition that an activity puts on the account it runs with. The activity's requirements
 * (AccountRequirements) list the app-wide one first, then the activity's own.
 */
public interface AccountRequirement {
}
