/*
 * Casts its input to UserRecord and returns a new LensUserData. The getClass call throws
 * NullPointerException on a null record before any field is read.
 */
package unnamed;

import com.looksery.sdk.domain.LensUserData;

import java.util.Date;

public final class UserDataMapper extends ArityFunction implements Transformer2 {
    public static final UserDataMapper INSTANCE = new UserDataMapper();

    public UserDataMapper() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        UserRecord coreInfo = (UserRecord) obj;
        coreInfo.getClass();
        String label = coreInfo.label;
        Date date = coreInfo.date;
        return new LensUserData(null, null, 0, null, "", null);
    }
}
