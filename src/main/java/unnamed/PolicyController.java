package unnamed;

/** The app's account policy controller, which an activity's account state consults. */
public final class PolicyController {
}
