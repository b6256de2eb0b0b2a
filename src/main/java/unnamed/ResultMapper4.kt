/*
 * Packs many small stream mapping functions into one Function4 class. Each companion instance
 * fixes an integer variant through the constructor overload that built it. apply switches on that
 * variant to cast its input and build the result. Only the parameter types of a constructor
 * matter; every companion instance passes nulls, whose static type picks the overload. Variant 20
 * and any unmatched value fall to the last branch.
 */
package unnamed

import com.google.common.base.Optional
import java.io.File
import java.util.concurrent.TimeUnit

class ResultMapper4<T, R> : Function4<T, R> {
    companion object {
        /**
         * Casting null to a specific array type, such as ShortArray? for CONTENT_DESCRIPTOR,
         * selects the overload and so the variant, here 3.
         */
        @kotlin.jvm.JvmField
        val IS_IN_PROGRESS = ResultMapper4<Any, Any>()
        @kotlin.jvm.JvmField
        val ALWAYS_THROWS = ResultMapper4<Any, Any>(null as ByteArray?)
        @kotlin.jvm.JvmField
        val IS_TERMINAL_COMMAND = ResultMapper4<Any, Any>(null as CharArray?)
        @kotlin.jvm.JvmField
        val CONTENT_DESCRIPTOR = ResultMapper4<Any, Any>(null as ShortArray?)
        @kotlin.jvm.JvmField
        val FIRST_PRESENT_RESPONSE = ResultMapper4<Any, Any>(null as BooleanArray?)
        @kotlin.jvm.JvmField
        val MODE_ACTION = ResultMapper4<Any, Any>(null as FloatArray?)
        @kotlin.jvm.JvmField
        val NORMALIZED_SELECTION = ResultMapper4<Any, Any>(null as Array<ByteArray>?)
        @kotlin.jvm.JvmField
        val INDICATOR_STATE = ResultMapper4<Any, Any>(null as Array<CharArray>?)
        @kotlin.jvm.JvmField
        val LOAD_INDICATOR = ResultMapper4<Any, Any>(null as Array<ShortArray>?)
        @kotlin.jvm.JvmField
        val RESOLVED_VALUE = ResultMapper4<Any, Any>(null as Array<IntArray>?)
        @kotlin.jvm.JvmField
        val ATTACH_ACTION = ResultMapper4<Any, Any>(null as Array<BooleanArray>?)
        @kotlin.jvm.JvmField
        val PAYLOAD_UPDATE = ResultMapper4<Any, Any>(null as Array<FloatArray>?)
        @kotlin.jvm.JvmField
        val SESSION_METADATA = ResultMapper4<Any, Any>(null as Array<Array<ByteArray>>?)
        @kotlin.jvm.JvmField
        val HOLDER_VALUE = ResultMapper4<Any, Any>(null as Array<Array<ShortArray>>?)
        @kotlin.jvm.JvmField
        val LENS_OBSERVABLE = ResultMapper4<Any, Any>(null as Array<Array<IntArray>>?)
        @kotlin.jvm.JvmField
        val FILE_URI = ResultMapper4<Any, Any>(null as Array<Array<FloatArray>>?)
        @kotlin.jvm.JvmField
        val OPTIONAL_ASSET_RESULT = ResultMapper4<Any, Any>(null as ByteArray?, null as ByteArray?)
        @kotlin.jvm.JvmField
        val RESOLVE_REFERENCE = ResultMapper4<Any, Any>(null as CharArray?, null as ByteArray?)
    }

    // Selects which mapping apply() performs
    private var variant: Int = 0

    /**
     * The no-argument form keeps variant 0; in the array forms the argument value is never read.
     */
    constructor()

    constructor(bs: ByteArray?) { variant = 1 }
    constructor(bs: ByteArray?, bs1: ByteArray?) { variant = 19 }
    constructor(cs: CharArray?) { variant = 2 }
    constructor(cs: CharArray?, bs: ByteArray?) { variant = 20 }
    constructor(fs: FloatArray?) { variant = 6 }
    constructor(ints: IntArray?) { variant = 4 }
    constructor(ss: ShortArray?) { variant = 3 }
    constructor(zs: BooleanArray?) { variant = 5 }
    constructor(bs: Array<ByteArray>?) { variant = 7 }
    constructor(cs: Array<CharArray>?) { variant = 8 }
    constructor(fs: Array<FloatArray>?) { variant = 12 }
    constructor(ints: Array<IntArray>?) { variant = 10 }
    constructor(ss: Array<ShortArray>?) { variant = 9 }
    constructor(zs: Array<BooleanArray>?) { variant = 11 }
    constructor(bs: Array<Array<ByteArray>>?) { variant = 13 }
    constructor(cs: Array<Array<CharArray>>?) { variant = 14 }
    constructor(fs: Array<Array<FloatArray>>?) { variant = 18 }
    constructor(ints: Array<Array<IntArray>>?) { variant = 16 }
    constructor(ss: Array<Array<ShortArray>>?) { variant = 15 }
    constructor(zs: Array<Array<BooleanArray>>?) { variant = 17 }

    override fun apply(thing: Any?): Any? {
        return when (variant) {
            // True only when the status is IN_PROGRESS.
            0 -> (thing as LoadStatus).run { this == LoadStatus.IN_PROGRESS }
            // Casts to PendingRequest, so a wrong type gives ClassCastException; otherwise it
            // always throws NullPointerException.
            1 -> (thing as PendingRequest).run {
                throw NullPointerException()
            }
            2 -> (thing as LensCommand) is TerminalLensCommand

            3 -> ((thing as LensSessionState).content() as LensContent).descriptor.get() as LensDescriptor

            4 -> (thing as TypedPair<*, *>).let { pair ->
                val bytes = pair.left as ByteArray
                // Writes the pair's bytes to the pair's file and returns what FileBytes.write
                // returns.
                FileBytes.write(pair.right as File, bytes)
            }


            // Every element must be an Optional; [absent, of(x), of(y)] gives of(x), and an empty
            // array gives absent.
            5 -> (thing as Array<*>).run {
                val responses = ArrayList<Optional<*>>(size)
                for (element in this) {
                    responses.add(element as Optional<*>)
                }
                responses.firstOrNull { it.isPresent } ?: Optional.absent<Any>()
            }


            6 -> (thing as ModeChange).run {
                // Only ModeEnabled and ModeDisabled map; any other ModeChange throws.
                when (this) {
                    ModeEnabled -> EnabledAction(EmptyState)
                    ModeDisabled -> DisabledAction
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            7 -> (thing as SelectionState).run {
                if (this is ItemsSelectionState) {
                    // Presence is checked against entries(), while the replacement comes from
                    // items.
                    val selectionPresent = entries().any { it.id == selectedId }
                    if (!selectionPresent) {
                        if (items.isNotEmpty()) {
                            // The return exits apply directly. With selectedId 7 and item ids [3,
                            // 5], the result is a copy selecting 3.
                            return copy(selectedId = items.first().id)
                        }
                        if (items.isEmpty()) {
                            // With no items, the selection becomes empty but keeps label,
                            // description and metadata.
                            return EmptySelectionState(label = label, description = description, metadata = metadata)
                        }
                    }
                }
                // States that are not ItemsSelectionState, or whose selection is still present,
                // pass through unchanged.
                this
            }
            8 -> (thing as IndicatorChange).run {
                when (this) {
                    IndicatorShown -> ShownIndicatorState(EmptyState)
                    IndicatorHidden -> HiddenIndicatorState(false, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            9 -> (thing as LoadEvent).run {
                val indicator: Indicator = when (this) {
                    is LoadStarted -> LoadingIndicator
                    is LoadFailed -> ErrorIndicator(null, 3)
                    else -> return EmptyObservable
                }
                Observable3.just(indicator)
            }

            10 -> (thing as TypedPair<*, *>).left as ResolvedValue

            11 -> (thing as Boolean).run {
                if (this)
                    // Attach and detach use the same name string, so the Boolean alone chooses the
                    // action.
                    AttachAction("AttachCarouselAndSnappablesToCamera")
                else DetachAction("AttachCarouselAndSnappablesToCamera")
            }


            12 -> PayloadUpdate((thing as PayloadEvent).payload)

            13 -> (thing as LensSessionState).metadata().value()

            14 -> (thing as Boolean).run {
                // Pairs the flag with the current time in milliseconds from ElapsedClock.system;
                // variant 17 builds the same pair.
                TypedPair(this, ElapsedClock.system.read(TimeUnit.MILLISECONDS))
            }

            15 -> (thing as ValueHolder).value

            16 -> Observable3.create(LensOnSubscribe(thing as LensRequest))

            17 -> (thing as Boolean).run {
                TypedPair(this, ElapsedClock.system.read(TimeUnit.MILLISECONDS))
            }

            // Delegates to FileUtil.fileToUri, which throws IllegalArgumentException if the built
            // string lacks the file scheme.
            18 -> FileUtil.fileToUri(thing as File)

            // A present LensAsset becomes a loaded result; an absent Optional gives NoAssetResult.
            19 -> ((thing as Optional<*>).orNull() as LensAsset?)
                    ?.let { AssetResults.loaded(it) } ?: NoAssetResult

            else -> (thing as AssetReference).resolve()
        }
    }
}
