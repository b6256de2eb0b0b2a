package unnamed;

/** A request for an activity's intent; the account selector's factory reads nothing from it. */
public final class IntentRequest {
}
