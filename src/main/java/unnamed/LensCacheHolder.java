/*
 * Holds lazily built, per-instance values for a lens cache. Each lazy field starts as its own
 * LazyToken. Once the field holds a real value, a getter returns it without locking. Otherwise the
 * getter locks that token, checks again, builds the value, passes old and new to
 * DoubleCheck.reentrantCheck and stores it. The volatile fields let unlocked reads see stored
 * values. Values come from a new NetworkClient, the component's configuration repository, the app
 * package name and a new Dispatcher2, which close shuts down.
 */
package unnamed;

import java.io.Closeable;
import java.net.URI;

public final class LensCacheHolder implements Closeable {
    /**
     * getContentRatio reads this key; its TypedValue2 carries 0.75f.
     */
    public static final DynamicConfigurationKey CONTENT_RATIO_KEY = new DynamicConfigurationKey(
            "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO",
            new TypedValue2<>(4, 0.75f)
    );
    public volatile Object contentRatio;
    public CameraKitComponent component;
    public Long id;
    public volatile Object lazyG;
    public volatile Object lazyH;
    public volatile Object lazyI;
    public volatile Object lazyJ;
    public volatile Object lazyK;
    public volatile Object lensStore;
    public volatile Object providerUri;
    public volatile Object statsTracker;

    /**
     * Leaves every field null; the getters rely on the LazyToken values that only the two-argument
     * constructor installs.
     */
    public LensCacheHolder() {
    }

    public LensCacheHolder(CameraKitComponent component, Long id) {
        this.providerUri=new LazyToken();
        this.statsTracker=new LazyToken();
        this.contentRatio=new LazyToken();
        this.lazyG=new LazyToken();
        this.lazyH=new LazyToken();
        this.lazyI=new LazyToken();
        this.lazyJ=new LazyToken();
        this.lazyK=new LazyToken();
        this.lensStore=new LazyToken();
        this.component=component;
        this.id=id;
    }

    public final NetworkClient getStatsTracker(){
        Object tmp = this.statsTracker;
        Object b;
        if (!(tmp instanceof LazyToken)) {
            return (NetworkClient)tmp;
        }
        else {
            // Locking the token instead of this keeps a first build from blocking callers of the
            // other getters.
            synchronized (tmp) {
                b = this.statsTracker;
                if (b instanceof LazyToken) {
                    b = new NetworkClient();
                    DoubleCheck.reentrantCheck(this.statsTracker, b);
                    this.statsTracker = b;
                }
                return (NetworkClient)b;
            }
        }
    }


    public final float getContentRatio(){
        Object contentRatio=this.contentRatio;
        Object b;
        if (!(contentRatio instanceof LazyToken)) {
            // Once built, the cached Float is unboxed on each later call.
            return (Float)contentRatio;
        }
        synchronized (contentRatio) {
            b = this.contentRatio;
            if (b instanceof LazyToken) {
                // The component is cast to DefaultLensesComponent, so the first call needs a
                // component of that type.
                Bridge touchHandlers = ((DefaultLensesComponent) component).getConfigurationRepository();
                NullChecks.checkNotNull(touchHandlers, "Cannot return null from a non-@Nullable component method");
                // The configuration read happens only on the first call, and that call must come
                // from a thread other than the main one.
                ThreadChecks.checkNotMainThread();
                b = touchHandlers.createValueSource().getFloat(
                        CONTENT_RATIO_KEY);
                DoubleCheck.reentrantCheck(this.contentRatio, b);
                this.contentRatio = b;
            }
            return (Float)b;
        }
    }


    public final URI getProviderUri(){
        Object obj;
        Object b;
        obj = this.providerUri;
        if (!(obj instanceof LazyToken)) {
            return (URI)obj;
        }
        synchronized (obj) {
            b = this.providerUri;
            if (b instanceof LazyToken) {
                b = URI.create((new StringBuilder("content://")).append(((DefaultLensesComponent)this.component).getContext().getPackageName()).append(".provider").toString());
                NullChecks.checkNotNull(b, "Cannot return null from a non-@Nullable @Provides method");
                DoubleCheck.reentrantCheck(this.providerUri, b);
                this.providerUri = b;
            }
            return (URI) b;
        }
    }



    public final Dispatcher2 getLensStore(){
        Object b = this.lensStore;
        if (!(b instanceof LazyToken)) {
            return (Dispatcher2)b;
        }
        synchronized(b) {
            Object value = this.lensStore;
            if (value instanceof LazyToken) {
                value = new Dispatcher2();
                DoubleCheck.reentrantCheck(this.lensStore, value);
                this.lensStore = value;
            }
            return (Dispatcher2)value;
        }
    }

    @Override
    public final void close() {
        // If the lens store was never requested, it is built here only to be shut down.
        getLensStore().shutdown();
    }

}
