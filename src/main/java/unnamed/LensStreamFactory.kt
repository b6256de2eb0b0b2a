/*
 * Maps a DebugMode to a subscription on the lens stream session kept in a shared ComponentHolder2.
 * On first use it creates that session, and the combined stream plugin the session needs. Both are
 * created with double-checked locking on each field's MemoizedSentinel, so the holder's fields
 * change from sentinel to real object. The plugin lock is taken inside the session lock, so that
 * nesting order applies to both.
 */
package unnamed

import unnamed.DoubleCheck
import dagger.internal.MemoizedSentinel

class LensStreamFactory<T, R>(val state: ComponentHolder2) : Function4<T, R> {

    override fun apply(o: Any?): Any? {
        val debugMode = o as DebugMode
        val holder = this.state
        var session = holder.lensStreamSession
        // While the field still holds the sentinel, that same sentinel object is the lock every
        // caller shares.
        if (session is MemoizedSentinel) {
            synchronized(session) {
                var currentSession = holder.lensStreamSession
                // Re-checked under the lock, so a session stored meanwhile by another thread is
                // reused.
                if (currentSession is MemoizedSentinel) {
                    val source = holder.source
                    val config = holder.streamConfig()
                    var plugin = holder.streamPlugin
                    if (plugin is MemoizedSentinel) {
                        synchronized(plugin) {
                            var currentPlugin = holder.streamPlugin
                            if (currentPlugin is MemoizedSentinel) {
                                val pluginSource = holder.pluginSource
                                val enabled = holder.enabled
                                val plugins = ArrayList<StreamPlugin>()
                                plugins.add(ObservableStreamPlugin(pluginSource))
                                // When enabled is false, FallbackStreamPlugin is added after the
                                // observable plugin, and combine receives them in list order.
                                if (!enabled) {
                                    plugins.add(FallbackStreamPlugin)
                                }
                                val pluginArray = plugins.toTypedArray()
                                currentPlugin = StreamPlugins.combine(*pluginArray)
                                DoubleCheck.reentrantCheck(holder.streamPlugin, currentPlugin)
                                holder.streamPlugin = currentPlugin
                            }
                            plugin = currentPlugin
                        }
                    }
                    val streamPlugin = plugin as StreamPlugin
                    val listener = holder.streamListener()
                    val newSession = LensStreamSession(source, config, streamPlugin, listener)
                    DoubleCheck.reentrantCheck(holder.lensStreamSession, newSession)
                    holder.lensStreamSession = newSession
                    currentSession = newSession
                }
                session = currentSession
            }
        }

        val lensStreamSession = session as LensStreamSession
        // Every event goes to a ModeEventConsumer holding this factory and the given debugMode.
        return LensStreams.toObservable(lensStreamSession)
                .subscribe(ModeEventConsumer<Any?>(this, debugMode), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }
}
