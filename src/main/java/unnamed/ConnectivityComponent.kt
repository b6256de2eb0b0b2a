/*
 * Holds the scoped objects of an injection component for connectivity code, each in its own
 * volatile slot. The one-argument constructor puts a fresh LazyToken in every scoped slot and
 * keeps the parent dependencies. getConnectivityManager swaps its slot's token for the system
 * ConnectivityManager on first use. It does this with a double-checked lock on that token and
 * reads the application context from the parent. getConfigurationProvider builds a
 * ComponentProvider3 bound to this component once, then returns the cached one.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import unnamed.DoubleCheck
import com.belrorix.framework.lifecycle.ApplicationLifecycleHelper
import dagger.internal.Preconditions

/**
 * Scoped instances are held in volatile fields. Each field holds a LazyToken until its
 * first creation.
 */
class ConnectivityComponent {
    /**
     * The constructor leaves the ValueSupplier2 fields null; in the shown code only
     * configurationProviderCache gets filled, by getConfigurationProvider.
     */
    @Volatile
    @JvmField
    var primaryProvider: ValueSupplier2<*>? = null
    @Volatile
    @JvmField
    var configurationProviderCache: ValueSupplier2<CompositeConfigurationProvider>? = null
    @Volatile
    @JvmField
    var indexUtilsProvider: ValueSupplier2<*>? = null
    @Volatile
    @JvmField
    var factoryChooserProvider: ValueSupplier2<CardDataProvider>? = null
    @Volatile
    @JvmField
    var defaultFactoryProvider: ValueSupplier2<*>? = null
    @Volatile
    @JvmField
    var callbackFactoryProvider: ValueSupplier2<*>? = null
    @Volatile
    @JvmField
    var lifecycleHelperProvider: ValueSupplier2<ApplicationLifecycleHelper>? = null
    @Volatile
    @JvmField
    var secondaryProvider: ValueSupplier2<*>? = null
    @Volatile
    @JvmField
    var retryPredicatesProvider: ValueSupplier2<Set<ErrorPredicate>>? = null
    @Volatile
    @JvmField
    var networkStatusManager: Any? = null
    @Volatile
    @JvmField
    var configurationProvider: Any? = null
    @Volatile
    @JvmField
    var connectivityManagerInstance: Any? = null
    @Volatile
    @JvmField
    var indexUtils: Any? = null
    @Volatile
    @JvmField
    var networkStatusFactoryChooser: Any? = null
    @Volatile
    @JvmField
    var defaultNetworkStatusFactory: Any? = null
    @Volatile
    @JvmField
    var callbackNetworkStatusFactory: Any? = null
    @Volatile
    @JvmField
    var applicationLifecycleHelper: Any? = null
    @Volatile
    @JvmField
    var causeChainMatcher: Any? = null
    @Volatile
    @JvmField
    var firstRetryPredicate: Any? = null
    @Volatile
    @JvmField
    var secondRetryPredicate: Any? = null
    @Volatile
    @JvmField
    var configSupplier: Any? = null
    @Volatile
    @JvmField
    var coordinator: Any? = null
    /**
     * getConnectivityManager casts this to DefaultSessionComponent to read appContext.
     */
    @JvmField
    var parent: ComponentDependencies? = null

    /**
     * Leaves every slot null rather than holding a LazyToken, so creation in
     * getConnectivityManager only runs after the one-argument constructor.
     */
    constructor()

    /**
     * Each slot gets its own LazyToken object, which is also the lock for that slot, so creating
     * one scoped object never blocks on another.
     */
    constructor(module: ComponentDependencies?) {
        networkStatusManager = LazyToken()
        configurationProvider = LazyToken()
        connectivityManagerInstance = LazyToken()
        indexUtils = LazyToken()
        networkStatusFactoryChooser = LazyToken()
        defaultNetworkStatusFactory = LazyToken()
        callbackNetworkStatusFactory = LazyToken()
        applicationLifecycleHelper = LazyToken()
        causeChainMatcher = LazyToken()
        firstRetryPredicate = LazyToken()
        secondRetryPredicate = LazyToken()
        configSupplier = LazyToken()
        coordinator = LazyToken()
        this.parent = module
    }

    fun getConfigurationProvider(): ValueSupplier2<CompositeConfigurationProvider> {
        // Filled without a lock, so concurrent first calls may each build a provider; the last
        // store stays in the field.
        var provider = configurationProviderCache
        if (provider == null) {
            // Passes this component and the index 1 to the provider.
            provider = ComponentProvider3<CompositeConfigurationProvider>(this, 1)
            configurationProviderCache = provider
        }
        return provider
    }

    // Double-checked lazy creation of the scoped ConnectivityManager
    fun getConnectivityManager(): ConnectivityManager {
        // A single volatile read; once the manager is stored, later calls skip the lock entirely.
        var instance = connectivityManagerInstance
        if (instance is LazyToken) {
            synchronized(instance) {
                // Re-read under the lock: another thread may have finished creation while this one
                // waited, and then its instance is used.
                var current = connectivityManagerInstance
                if (current is LazyToken) {
                    // parent must be a DefaultSessionComponent with a non-null appContext.
                    // Otherwise this throws ClassCastException or NullPointerException.
                    val context = Preconditions.checkNotNull((parent as DefaultSessionComponent).appContext,
                            "Cannot return null from a non-@Nullable component method")
                    current = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Given the old slot value and the new manager before the store.
                    DoubleCheck.reentrantCheck(connectivityManagerInstance, current)
                    connectivityManagerInstance = current
                }
                // Covers both paths: the instance just made or the one another thread already
                // stored.
                instance = current
            }
        }
        return instance as ConnectivityManager
    }
}
