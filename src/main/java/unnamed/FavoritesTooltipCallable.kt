/*
 * Supplies a publisher of the "favorites tooltip shown" flag, read from the settings view model
 * with the flag spec's default until the flag emits, and wrapped with DispatchMode.DEFAULT.
 */
package unnamed

import java.util.concurrent.Callable

class FavoritesTooltipCallable<V : Any?>(private val flags: FeatureFlags2) : Callable<Any?> {
    override fun call(): Any? {
        val flagProvider = ViewModelResolver.resolveViewModel(flags.settings)
        val tooltipKey = FlagKey.LENSES_FAVORITES_TOOLTIP_SHOWN
        val tooltipShown: Observable3<Boolean> = flagProvider.observeBoolean(tooltipKey)
        val typedStream = tooltipShown.map(TypeMapper(Boolean::class.javaObjectType))
        val defaultValue = tooltipKey.spec.defaultValue as Boolean
        val defaulted = typedStream.withDefault(defaultValue)
        val mode = DispatchMode.DEFAULT
        return MappingPublisher(defaulted, mode)
    }
}
