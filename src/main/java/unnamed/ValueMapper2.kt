/*
 * One mapper class carries 21 unrelated conversions, and apply() picks one of them by the int
 * spec. Each constructor overload sets a fixed spec from 0 to 20 and ignores its array arguments,
 * which are never stored, so the argument types serve only to choose the overload. Spec values 0
 * to 19 have their own branches, and 20 falls to the final else. The companion object holds ready
 * instances for some of the specs.
 */
package unnamed

import com.belrorix.lenses.camera.carousel.bitmoji.DefaultBitmojiPopupView
import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView
import java.io.File

// The constructor used only selects which mapping apply() performs.
class ValueMapper2<T, R> : Mapper<Any?, Any?> {
    /**
     * Each branch casts its input to the type it expects and throws ClassCastException on a
     * mismatch. The result is cast to R without a check.
     */
    override fun apply(input: Any?): Any? = when (spec) {
        0 -> ((input as LensButtonView) as DefaultLensButtonView).clickEvents.get() as Observable3<*>
        // Flattens an array of lens lists. A one-element array returns that list itself, not a
        // copy; otherwise non-empty lists are appended in order, so [[a], [], [b, c]] gives [a, b,
        // c].
        1 -> (input as Array<*>).let {
            when (it.size) {
                0 -> emptyList<Lens>()
                1 -> it[0] as List<Lens>
                else -> mutableListOf<Lens>().apply {
                    for (task in it) {
                        if ((task as List<Lens>).isNotEmpty()) {
                            addAll(task)
                        }
                    }
                }
            }
        }
        2 -> (input as Selection).let {
            when (it) {
                is ActiveSelection -> ActiveSelectionState.INSTANCE
                is InactiveSelection -> InactiveState.INSTANCE
            }
        }
        // Both confirmed and pending lens selections give a target for their lens; every other
        // selection gives NoLensTarget.
        3 -> (input as Selection).let { value ->
            when (value) {
                is LensSelection -> LensTarget(value.lens)
                is PendingLensSelection -> LensTarget(value.lens)
                else -> NoLensTarget.INSTANCE
            }
        }
        // True only for ProcessingDone; every other status gives false.
        4 -> (input as ProcessingStatus) is ProcessingDone
        // Picks a loader by the kind of content source; the loaders are constructed with no
        // arguments.
        5 -> (input as ContentSource2).let {
            when (it) {
                is LensContentSource -> it.lens.let {
                    LensContentLoader()
                }
                is BundleContentSource -> it.bundle.let {
                    BundleContentLoader()
                }
                is NoContentSource -> NoContentLoader.INSTANCE
            }
        }
        // CustomMode is matched by type and the other modes by equality. A mode that matches none
        // of them gives an empty stream.
        6 -> (input as Mode2).let {
            when (it) {
                is CustomMode, StandardMode.INSTANCE -> Observable3.just(StandardLayout.INSTANCE)
                AlternateMode.INSTANCE -> Observable3.just(AlternateLayout.INSTANCE)
                ExtendedMode.INSTANCE -> Observable3.just(ExtendedLayout.INSTANCE)
                else -> EmptyObservable.INSTANCE
            }
        }
        7 -> {
            val file = input as File
            // Produces the same (Boolean, File) shape that spec 15 reads.
            Pair(FileChecks.isValid(file), file)
        }
        // last() throws NoSuchElementException on an empty list; spec 9 is the variant that
        // handles an empty list.
        8 -> (input as List<*>).last() as StateEntry
        9 -> (input as List<*>).let { entries ->
            if (entries.isNotEmpty()) {
                entries.last() as StateEntry
            } else {
                NoResult.INSTANCE
            }
        }
        // IN_PROGRESS wins if any signal is in progress. An empty array has no such signal and
        // all() on it is true, so it gives COMPLETED.
        10 -> (input as Array<*>).let { states ->
            if (states.any { it === InProgressSignal.INSTANCE })
                TaskState.IN_PROGRESS
            else if (states.all { it === CompletedSignal.INSTANCE })
                TaskState.COMPLETED
            else TaskState.PENDING
        }
        11 -> (input as Visibility2).let {
            when (it) {
                is Hidden -> false
                is Visible -> true
            }
        }
        12 -> {
            input as LensAction
            throw NullPointerException()
        }
        13 -> (input as LoadOutcome).let {
            when (it) {
                is LoadFinished -> LoadedState2.INSTANCE
            }
        }
        // Selected and highlighted lenses give a flag of false, while opened and reopened ones
        // give true. Ignored events emit nothing, and a cleared selection emits an empty selection
        // with false.
        14 -> (input as CarouselEvent2).let {
            when (it) {
                is LensSelected -> Observable3.just(it.lens.let {
                    SelectionUpdate2(LensSelection(it), false)
                })
                is LensHighlighted -> Observable3.just(it.lens.let {
                    SelectionUpdate2(LensSelection(it), false)
                })
                is LensOpened -> Observable3.just(it.lens.let {
                    SelectionUpdate2(LensSelection(it), true)
                })
                is LensReopened -> Observable3.just(it.lens.let {
                    SelectionUpdate2(LensSelection(it), true)
                })
                is CarouselIgnored -> EmptyObservable.INSTANCE
                is SelectionCleared -> Observable3.just(SelectionUpdate2(EmptySelection(), false))
            }
        }
        // Emits the file only when the flag is true, as produced by spec 7.
        15 -> (input as Pair<*, *>).let {
            val hasFile = it.first as Boolean
            val file = it.second as File
            if (hasFile) Observable3.just(file) else EmptyObservable.INSTANCE
        }
        16 -> (input as ValueHolder<*>).value
        17 -> (input as LensContext).session().id()
        18 -> {
            input as LensUpdate
            false
        }
        // The mapping follows the declaration order of TaskState (0 to DONE, 1 to IN_PROGRESS, 2
        // to IDLE), so reordering its constants changes the result.
        19 -> when ((input as TaskState).ordinal) {
            0 -> LoadingState.DONE
            1 -> LoadingState.IN_PROGRESS
            2 -> LoadingState.IDLE
            else -> throw NoWhenBranchMatchedException()
        }
        else -> ((input as BitmojiPopupView) as DefaultBitmojiPopupView).popupEvents.get() as Observable3<*>
    } as R

    /**
     * These instances can be shared, because spec, set at construction, is the only state a
     * ValueMapper2 has.
     */
    companion object {
        @JvmField
        val DEFAULT = ValueMapper2<Any, Any>()

        @JvmField
        val BYTE_ARRAY = ValueMapper2<Any, Any>(null as ByteArray?)

        @JvmField
        val CHAR_ARRAY = ValueMapper2<Any, Any>(null as CharArray?)

        @JvmField
        val SHORT_ARRAY = ValueMapper2<Any, Any>(null as ShortArray?)

        @JvmField
        val INT_ARRAY = ValueMapper2<Any, Any>(null as IntArray?)

        @JvmField
        val BOOLEAN_ARRAY = ValueMapper2<Any, Any>(null as BooleanArray?)

        @JvmField
        val BYTE_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<ByteArray>?)

        @JvmField
        val CHAR_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<CharArray>?)

        @JvmField
        val SHORT_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<ShortArray>?)

        @JvmField
        val INT_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<IntArray>?)

        @JvmField
        val BOOLEAN_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<BooleanArray>?)

        /**
         * Spec 12, whose apply() branch always throws after checking its input's type.
         */
        @JvmField
        val FLOAT_ARRAY_2D = ValueMapper2<Any, Any>(null as Array<FloatArray>?)

        @JvmField
        val BYTE_ARRAY_3D = ValueMapper2<Any, Any>(null as Array<Array<ByteArray>>?)

        @JvmField
        val SHORT_ARRAY_3D = ValueMapper2<Any, Any>(null as Array<Array<ShortArray>>?)

        @JvmField
        val INT_ARRAY_3D = ValueMapper2<Any, Any>(null as Array<Array<IntArray>>?)

        @JvmField
        val BOOLEAN_ARRAY_3D = ValueMapper2<Any, Any>(null as Array<Array<BooleanArray>>?)

        @JvmField
        val FLOAT_ARRAY_3D = ValueMapper2<Any, Any>(null as Array<Array<FloatArray>>?)

        /**
         * The (CharArray?, ByteArray?) overload sets spec 20, which falls through to the
         * popup-events branch of apply().
         */
        @JvmField
        val BYTE_CHAR_ARRAYS = ValueMapper2<Any, Any>(null as CharArray?, null as ByteArray?)
    }

    /**
     * Set exactly once by whichever constructor runs, and read on every call to apply().
     */
    private val spec: Int

    constructor() {
        this.spec = 0
    }

    /**
     * The null casts in the companion exist only to pick one of these overloads.
     */
    constructor(array: ByteArray?) {
        this.spec = 1
    }

    constructor(array: CharArray?) {
        this.spec = 2
    }

    constructor(array: ShortArray?) {
        this.spec = 3
    }

    constructor(array: IntArray?) {
        this.spec = 4
    }

    constructor(array: BooleanArray?) {
        this.spec = 5
    }

    constructor(array: FloatArray?) {
        this.spec = 6
    }

    constructor(array: Array<ByteArray>?) {
        this.spec = 7
    }

    constructor(array: Array<CharArray>?) {
        this.spec = 8
    }

    constructor(array: Array<ShortArray>?) {
        this.spec = 9
    }

    constructor(array: Array<IntArray>?) {
        this.spec = 10
    }

    constructor(array: Array<BooleanArray>?) {
        this.spec = 11
    }

    constructor(array: Array<FloatArray>?) {
        this.spec = 12
    }

    constructor(array: Array<Array<ByteArray>>?) {
        this.spec = 13
    }

    constructor(array: Array<Array<CharArray>>?) {
        this.spec = 14
    }

    constructor(array: Array<Array<ShortArray>>?) {
        this.spec = 15
    }

    constructor(array: Array<Array<IntArray>>?) {
        this.spec = 16
    }

    constructor(array: Array<Array<BooleanArray>>?) {
        this.spec = 17
    }

    constructor(array: Array<Array<FloatArray>>?) {
        this.spec = 18
    }

    /**
     * This is the only overload that gives spec 19, the branch that maps TaskState ordinals to
     * loading states.
     */
    constructor(array: ByteArray?, array2: ByteArray?) {
        this.spec = 19
    }

    constructor(b: CharArray?, att: ByteArray?) {
        this.spec = 20
    }
}
