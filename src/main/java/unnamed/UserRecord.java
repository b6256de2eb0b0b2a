package unnamed;

import java.util.Date;

/**
 * The user's data that EventRelay hands to the lens engine through SetUserDataFunction.
 */
public final class UserRecord {
    public final String label;
    public final Date date;

    public UserRecord(String label, Date date) {
        this.label = label;
        this.date = date;
    }
}
