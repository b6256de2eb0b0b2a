/*
 * A one-argument function. It converts its stored user record to a LensUserData through
 * UserDataMapper, sets that on the LSCoreManagerWrapper it is given, and returns
 * UnitValue2.INSTANCE.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.LensUserData;

public final class SetUserDataFunction extends ArityFunction implements Transformer2 {
    public final UserRecord userData;

    public SetUserDataFunction(UserRecord userData) {
        // An arity of 1 matches the single argument that transform takes.
        super(1);
        this.userData = userData;
    }

    @Override
    public Object transform(Object lSCoreManagerWrapper) {
        // The input must be an LSCoreManagerWrapper, or this cast throws ClassCastException.
        LSCoreManagerWrapper lSCoreManagerWrapper2 = (LSCoreManagerWrapper)lSCoreManagerWrapper;
        LensUserData lensUserData = (LensUserData)UserDataMapper.INSTANCE.transform(this.userData);
        lSCoreManagerWrapper2.setUserData(lensUserData);
        return UnitValue2.INSTANCE;
    }
}
