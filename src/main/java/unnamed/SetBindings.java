/*
 * Forwards the set to the controller's applyChanges with an empty set as the second argument.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SetBindings {
    public static void bindSet(SessionController2 controller, Set set) {
        controller.applyChanges(set, Collections.emptySet());
    }
}
