/*
 * Dispatches on an integer kind chosen by whichever constructor overload built the instance. Each
 * mapping casts its input to a fixed type and returns a value, flag or stream. The constructor
 * arguments are never read; passing a typed null just selects the overload. The companion object
 * keeps one shared instance per kind used here, plus a child-count filter.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewStub

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView

import java.util.LinkedHashMap

/**
 * Each instance applies the mapping selected by the constructor overload it was created with.
 */
class TypedMapper3<T, R> : Function4<Any?, Any?> {

    /**
     * Defaults to 0 for the no-argument constructor; kinds without a branch, such as 20, fall to
     * the final else.
     */
    private var kind = 0

    constructor()

    // region Boolean
    constructor(marker: BooleanArray?) {
        kind = 5
    }

    constructor(marker: Array<BooleanArray>?) {
        kind = 11
    }

    constructor(marker: Array<Array<BooleanArray>>?) {
        kind = 17
    }
    // endregion

    // region Byte
    constructor(marker: ByteArray?) {
        kind = 1
    }

    constructor(marker: ByteArray?, extra: ByteArray?) {
        kind = 19
    }

    constructor(marker: Array<ByteArray>?) {
        kind = 7
    }

    constructor(marker: Array<Array<ByteArray>>?) {
        kind = 13
    }
    // endregion

    // region Char
    constructor(marker: CharArray?) {
        kind = 2
    }

    constructor(marker: CharArray?, extra: ByteArray?) {
        kind = 20
    }

    constructor(marker: Array<CharArray>?) {
        kind = 8
    }

    constructor(marker: Array<Array<CharArray>>?) {
        kind = 14
    }
    // endregion

    // region Float
    constructor(marker: FloatArray?) {
        kind = 6
    }

    constructor(marker: Array<FloatArray>?) {
        kind = 12
    }

    constructor(marker: Array<Array<FloatArray>>?) {
        kind = 18
    }
    // endregion

    // region Integer
    constructor(marker: IntArray?) {
        kind = 4
    }

    constructor(marker: Array<IntArray>?) {
        kind = 10
    }

    constructor(marker: Array<Array<IntArray>>?) {
        kind = 16
    }
    // endregion

    // region Short
    constructor(marker: ShortArray?) {
        kind = 3
    }

    constructor(marker: Array<ShortArray>?) {
        kind = 9
    }

    constructor(marker: Array<Array<ShortArray>>?) {
        kind = 15
    }
    // endregion

    override fun apply(value: Any?): Any? {
        // Each branch casts its input unchecked, so an input of the wrong type throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val event = value as LensEvent
                // True only for applied or updated lens events.
                event is LensAppliedEvent || event is LensUpdatedEvent
            }
            1 -> {
                val state = value as RichUriState
                var update: UriParser? = null
                if (state is UriState) {
                    update = VisibleIconList(state.uri, state.options)
                } else if (state is UriStateInvalidated) {
                    update = AllowAnimationState(true)
                }
                // URI state maps to visible icons and invalidation enables animation; any other
                // state returns rxx.a.
                if (update != null) OptionalValue2.of(update) else rxx.a
            }
            2 -> (value as Host).stateProvider().get()
            3 -> {
                val pair = value as TypedPair<*, *>
                val context = pair.first as LensContext
                val lens = pair.second as Lens
                EmptyObservable.EMPTY
            }
            4 -> SharedMappers.lensMapper.apply(value)
            5 -> {
                val response = value as MetadataResponse
                // A LinkedHashMap keeps the response's entry order; two entries with the same
                // title keep the first position but the later value.
                val map: MutableMap<String, LensMetadata> = LinkedHashMap()
                for (entry in response.entries) {
                    map[(entry.key as LensKey).title] = entry.value
                }
                LensMetadataMap(map)
            }
            6 -> Observable3.create(EventSourceEmitter(value as EventSource))
            7 -> (value as DefaultInfoCardButtonView).tapped.get()
            8 -> (value as ViewGroup).findViewById<ViewStub>(R.id.info_card_button_view_stub)
            9 -> Observable3.just(IdleState.INSTANCE)
            10 -> ((value as Host).getCoreComponentProvider() as CoreComponentProvider).observe().map(HostMappers.coreOutputMapper)
            11 -> (value as OptionalValue2<*>).get() as SelectedItem
            12 -> {
                val state = value as LensSelectionState
                val result: Observable3<*>
                if (state is Selected) {
                    val id = state.id
                    result = Observable3.just(LoadingState.IN_PROGRESS)
                        .flatMap(StreamMappers<Any?, Any?>(null as Array<Array<BooleanArray>>?))
                } else {
                    result = Observable3.just(EmptyState.INSTANCE)
                }
                result
            }
            // Copies the rectangle with the arguments 0 and 13.
            13 -> ViewRectangle.copyOf(value as ViewRectangle, 0, 13)
            14 -> EmptyObservable.EMPTY
            15 -> {
                // Synthetics interfaces map to the default state and mock interfaces to a
                // MockState created with true.
                val state: InterfaceState = when (value as InterfaceType) {
                    is SyntheticsInterface -> DefaultInterfaceState
                    is MockInterface -> MockState(true)
                }
                state
            }
            16 -> ((value as Host).getLensCoreProvider() as TypedSource).source.get()
            17 -> {
                val pair = value as TypedPair<*, *>
                val first = pair.first as Int
                val second = pair.second as Int
                // False only when both numbers are zero, so (0, 0) gives false and (0, 3) gives
                // true.
                first != 0 || second != 0
            }
            // Every element is cast to Lens, so one non-lens element fails the whole mapping.
            18 -> (value as Array<Any?>).map { it as Lens }
            // True maps to the Manual instance and false to Auto.
            19 -> if (value as Boolean) {
                Manual.instance
            } else {
                Auto
            }
            else -> Observable3.just(ReadyState)
        }
    }

    /**
     * Each field's null argument picks its kind: ByteArray gives 1, the two-array ByteArray pair
     * gives 19, the CharArray and ByteArray pair gives 20 (the else branch), and the no-argument
     * constructor gives 0.
     */
    companion object {
        @JvmField
        val uriStateToUpdate = TypedMapper3<Any?, Any?>(null as ByteArray?)
        @JvmField
        val hostState = TypedMapper3<Any?, Any?>(null as CharArray?)
        @JvmField
        val toMetadataMap = TypedMapper3<Any?, Any?>(null as BooleanArray?)
        @JvmField
        val toEventObservable = TypedMapper3<Any?, Any?>(null as FloatArray?)
        @JvmField
        val infoCardTaps = TypedMapper3<Any?, Any?>(null as Array<ByteArray>?)
        @JvmField
        val findInfoCardStub = TypedMapper3<Any?, Any?>(null as Array<CharArray>?)
        @JvmField
        val unitToIdleState = TypedMapper3<Any?, Any?>(null as Array<ShortArray>?)
        @JvmField
        val hostCoreOutput = TypedMapper3<Any?, Any?>(null as Array<IntArray>?)
        @JvmField
        val selectedItem = TypedMapper3<Any?, Any?>(null as Array<BooleanArray>?)
        @JvmField
        val copyRectangle = TypedMapper3<Any?, Any?>(null as Array<Array<ByteArray>>?)
        @JvmField
        val toInterfaceState = TypedMapper3<Any?, Any?>(null as Array<Array<ShortArray>>?)
        @JvmField
        val hostLensCoreSource = TypedMapper3<Any?, Any?>(null as Array<Array<IntArray>>?)
        /**
         * Selects kind 17, the pair check.
         */
        @JvmField
        val hasNonZeroPair = TypedMapper3<Any?, Any?>(null as Array<Array<BooleanArray>>?)
        @JvmField
        val toLensList = TypedMapper3<Any?, Any?>(null as Array<Array<FloatArray>>?)
        @JvmField
        val booleanToMode = TypedMapper3<Any?, Any?>(null as ByteArray?, null as ByteArray?)
        /**
         * Kind 20 has no branch of its own and always yields ReadyState.
         */
        @JvmField
        val unitToReadyState = TypedMapper3<Any?, Any?>(null as CharArray?, null as ByteArray?)
        @JvmField
        val isLensEvent = TypedMapper3<Any?, Any?>()
        /** Passes a view group that holds children. */
        @JvmField
        val NOT_EMPTY = Filter2<ViewGroup> { it.childCount > 0 }
    }
}
