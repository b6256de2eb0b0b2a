/*
 * Wraps a remote binder as a proxy tied to one fixed interface descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerProxy extends BinderProxyBase implements IInterface {
    public AuthManagerProxy(IBinder remote) {
        super(remote, "com.google.android.auth.IAuthManagerService");
    }
}
