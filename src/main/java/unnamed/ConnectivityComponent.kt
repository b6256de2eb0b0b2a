package unnamed

import android.content.Context
import android.net.ConnectivityManager
import unnamed.DoubleCheck
import dagger.internal.MemoizedSentinel
import dagger.internal.Preconditions

/**
 * Scoped instances are held in volatile fields. Each field holds a MemoizedSentinel until its
 * first creation.
 */
class ConnectivityComponent {
    @Volatile
    var providerCache1: ValueSupplier2<*>? = null
    @Volatile
    var configurationProviderCache: ValueSupplier2<CompositeConfigurationProvider>? = null
    @Volatile
    var providerCache2: ValueSupplier2<*>? = null
    @Volatile
    var providerCache3: ValueSupplier2<*>? = null
    @Volatile
    var providerCache4: ValueSupplier2<*>? = null
    @Volatile
    var providerCache5: ValueSupplier2<*>? = null
    @Volatile
    var providerCache6: ValueSupplier2<*>? = null
    @Volatile
    var providerCache7: ValueSupplier2<*>? = null
    @Volatile
    var providerCache8: ValueSupplier2<*>? = null
    @Volatile
    var instanceCache1: Any? = null
    @Volatile
    var instanceCache2: Any? = null
    @Volatile
    var connectivityManagerInstance: Any? = null
    @Volatile
    var instanceCache3: Any? = null
    @Volatile
    var instanceCache4: Any? = null
    @Volatile
    var instanceCache5: Any? = null
    @Volatile
    var instanceCache6: Any? = null
    @Volatile
    var instanceCache7: Any? = null
    @Volatile
    var instanceCache8: Any? = null
    @Volatile
    var instanceCache9: Any? = null
    @Volatile
    var instanceCache10: Any? = null
    @Volatile
    var instanceCache11: Any? = null
    @Volatile
    var instanceCache12: Any? = null
    var module: ComponentDependencies? = null

    constructor()

    /**
     * Only this constructor installs the sentinels that connectivityManager() tests for.
     */
    constructor(module: ComponentDependencies?) {
        instanceCache1 = MemoizedSentinel()
        instanceCache2 = MemoizedSentinel()
        connectivityManagerInstance = MemoizedSentinel()
        instanceCache3 = MemoizedSentinel()
        instanceCache4 = MemoizedSentinel()
        instanceCache5 = MemoizedSentinel()
        instanceCache6 = MemoizedSentinel()
        instanceCache7 = MemoizedSentinel()
        instanceCache8 = MemoizedSentinel()
        instanceCache9 = MemoizedSentinel()
        instanceCache10 = MemoizedSentinel()
        instanceCache11 = MemoizedSentinel()
        instanceCache12 = MemoizedSentinel()
        this.module = module
    }

    /**
     * The cache write is not locked, so concurrent first calls may each create a provider. The
     * value last written is the one kept.
     */
    fun configurationProvider(): ValueSupplier2<CompositeConfigurationProvider> {
        var provider = configurationProviderCache
        if (provider == null) {
            provider = ComponentProvider3<CompositeConfigurationProvider>(this, 1)
            configurationProviderCache = provider
        }
        return provider
    }

    // Double-checked lazy creation of the scoped ConnectivityManager
    fun connectivityManager(): ConnectivityManager {
        var instance = connectivityManagerInstance
        if (instance is MemoizedSentinel) {
            // Locks on the sentinel itself. Every thread racing for this field sees that same
            // object until it is replaced.
            synchronized(instance) {
                var current = connectivityManagerInstance
                // Re-reads under the lock, because another thread may have created the instance
                // while this one waited.
                if (current is MemoizedSentinel) {
                    // module must be a DefaultSessionComponent with a non-null appContext.
                    // Otherwise this throws ClassCastException or NullPointerException.
                    val context = Preconditions.checkNotNull((module as DefaultSessionComponent).appContext,
                            "Cannot return null from a non-@Nullable component method")
                    current = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Runs before the write, while the field still holds the sentinel.
                    DoubleCheck.reentrantCheck(connectivityManagerInstance, current)
                    // The volatile write makes the created manager visible to later calls that
                    // skip the lock.
                    connectivityManagerInstance = current
                }
                instance = current
            }
        }
        return instance as ConnectivityManager
    }
}
