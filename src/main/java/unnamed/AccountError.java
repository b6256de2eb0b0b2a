package unnamed;

import java.io.Serializable;

/** Put in the result of an activity that is finished because no valid account was available. */
public final class AccountError implements Serializable {
}
