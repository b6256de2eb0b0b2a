package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The base of a proxy to a remote binder service: the remote binder and the interface descriptor
 * that the service expects.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
