/*
 * Decides whether two values count as equal under one of twenty-one fixed rules, chosen by an
 * integer kind that only the constructors set. The secondary constructors take typed null
 * arguments whose only role is to pick an overload, and with it a kind. The companion holds one
 * shared instance for each of kinds 1 through 20, while kind 0 comes only from the primary
 * constructor. isEqual casts both arguments to the types its kind expects. Most rules then compare
 * selected parts, such as fileRef fields, runtime classes or subtype membership, rather than
 * calling equals on the whole value.
 */
package unnamed

/**
 * An EqualityChecker whose kind field selects one fixed comparison in isEqual. The primary
 * constructor leaves kind at 0.
 */
class TypeEqualityComparator() : EqualityChecker<Any, Any> {
    /**
     * Each shared instance passes a typed null only so that overload resolution picks the
     * constructor that sets its kind. For example, byteArray1d gets kind 1, byteBytePair gets 19,
     * and charBytePair gets 20, which is handled by the else branch of isEqual.
     */
    companion object {
        /**
         * charBytePair is the instance with kind 20. isEqual has no numbered branch for 20, so
         * this instance uses the else rule, which compares the selected items of two Bundle3
         * values.
         */
        @JvmField
        val charBytePair = TypeEqualityComparator(null as CharArray?, null as ByteArray?)
        @JvmField
        val byteBytePair = TypeEqualityComparator(null as ByteArray?, null as ByteArray?)
        @JvmField
        val floatArray3d = TypeEqualityComparator(null as Array<Array<FloatArray>>?)
        @JvmField
        val booleanArray3d = TypeEqualityComparator(null as Array<Array<BooleanArray>>?)
        @JvmField
        val intArray3d = TypeEqualityComparator(null as Array<Array<IntArray>>?)
        @JvmField
        val shortArray3d = TypeEqualityComparator(null as Array<Array<ShortArray>>?)
        @JvmField
        val charArray3d = TypeEqualityComparator(null as Array<Array<CharArray>>?)
        @JvmField
        val byteArray3d = TypeEqualityComparator(null as Array<Array<ByteArray>>?)
        @JvmField
        val floatArray2d = TypeEqualityComparator(null as Array<FloatArray>?)
        @JvmField
        val booleanArray2d = TypeEqualityComparator(null as Array<BooleanArray>?)
        @JvmField
        val intArray2d = TypeEqualityComparator(null as Array<IntArray>?)
        @JvmField
        val shortArray2d = TypeEqualityComparator(null as Array<ShortArray>?)
        @JvmField
        val charArray2d = TypeEqualityComparator(null as Array<CharArray>?)
        @JvmField
        val byteArray2d = TypeEqualityComparator(null as Array<ByteArray>?)
        @JvmField
        val floatArray1d = TypeEqualityComparator(null as FloatArray?)
        @JvmField
        val booleanArray1d = TypeEqualityComparator(null as BooleanArray?)
        @JvmField
        val intArray1d = TypeEqualityComparator(null as IntArray?)
        @JvmField
        val shortArray1d = TypeEqualityComparator(null as ShortArray?)
        @JvmField
        val charArray1d = TypeEqualityComparator(null as CharArray?)
        /**
         * With byteArray1d, isEqual expects both arguments to be Triple values holding a FileRef,
         * an index and a List.
         */
        @JvmField
        val byteArray1d = TypeEqualityComparator(null as ByteArray?)
    }

    // Selects the comparison performed by isEqual; the constructor overloads only pick the value.
    private var kind:
            Int = 0

    /**
     * The parameter values are never read, so passing a non-null ByteArray gives the same kind 1
     * as passing null.
     */
    constructor(bytes: ByteArray?) : this() {
        this.kind = 1
    }

    /**
     * The second ByteArray parameter is what separates this overload, which sets kind 19, from the
     * single-ByteArray overload, which sets kind 1.
     */
    constructor(bytes1: ByteArray?, bytes2: ByteArray?) : this() {
        this.kind = 19
    }

    constructor(chars: CharArray?) : this() {
        this.kind = 2
    }

    constructor(chars: CharArray?, bytes: ByteArray?) : this() {
        this.kind = 20
    }

    constructor(floats: FloatArray?) : this() {
        this.kind = 6
    }

    constructor(ints: IntArray?) : this() {
        this.kind = 4
    }

    constructor(shorts: ShortArray?) : this() {
        this.kind = 3
    }

    constructor(flags: BooleanArray?) : this() {
        this.kind = 5
    }

    constructor(bytes: Array<ByteArray>?) : this() {
        this.kind = 7
    }

    constructor(chars: Array<CharArray>?) : this() {
        this.kind = 8
    }

    constructor(floats: Array<FloatArray>?) : this() {
        this.kind = 12
    }

    constructor(ints: Array<IntArray>?) : this() {
        this.kind = 10
    }

    constructor(shorts: Array<ShortArray>?) : this() {
        this.kind = 9
    }

    constructor(flags: Array<BooleanArray>?) : this() {
        this.kind = 11
    }

    constructor(bytes: Array<Array<ByteArray>>?) : this() {
        this.kind = 13
    }

    constructor(chars: Array<Array<CharArray>>?) : this() {
        this.kind = 14
    }

    constructor(floats: Array<Array<FloatArray>>?) : this() {
        this.kind = 18
    }

    constructor(ints: Array<Array<IntArray>>?) : this() {
        this.kind = 16
    }

    constructor(shorts: Array<Array<ShortArray>>?) : this() {
        this.kind = 15
    }

    constructor(flags: Array<Array<BooleanArray>>?) : this() {
        this.kind = 17
    }

    /**
     * Both arguments are cast to the type that the kind expects, so a value of another type throws
     * ClassCastException. In several kinds only the first argument's subtype picks the branch, so
     * isEqual(a, b) and isEqual(b, a) can differ.
     */
    override fun isEqual(first: Any, second: Any): Boolean {
        when (this.kind) {
            // Kind 0 hands both values to NetworkMonitor.sameNetwork, so the result is whatever
            // that method decides for two OptionalValue2 instances.
            0 -> return NetworkMonitor.sameNetwork(first as OptionalValue2<*>, second as OptionalValue2<*>)
            1 -> {
                val triple1 = first as Triple<*, *, *>
                val triple2 = second as Triple<*, *, *>
                val fileRef1 = triple1.first as FileRef
                // The index may be any Number. For example, a Long 2 becomes the Int 2 before it
                // is used to index the lists.
                val index1 = (triple1.second as Number).toInt()
                val list1 = triple1.third as List<*>
                val fileRef2 = triple2.first as FileRef
                val index2 = (triple2.second as Number).toInt()
                val list2 = triple2.third as List<*>
                // Equal only when the FileRefs and indexes match, both lists are non-empty, and
                // the items at that index have equal fileRef values. For example, (r, 1, [a, b])
                // and (r, 1, [c, d]) compare b.fileRef with d.fileRef. Any failed check falls
                // through to the final return false.
                if (fileRef1 == fileRef2) {
                    if (index1 == index2) {
                        if (!list1.isEmpty()) {
                            if (!list2.isEmpty()) {
                                val item1 = list1[index1]
                                // A null item at the index throws NullPointerException instead of
                                // counting as unequal.
                                if (item1 == null) {
                                    throw NullPointerException("null cannot be cast to non-null type com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerItemView.Model.Image")
                                }

                                val image1 = item1 as ImageModel
                                val item2 = list2[index2]
                                if (item2 == null) {
                                    throw NullPointerException("null cannot be cast to non-null type com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerItemView.Model.Image")
                                }

                                val image2 = item2 as ImageModel
                                return image1.fileRef == image2.fileRef
                            }
                        }
                    }
                }
            }

            2 -> {
                // A BaseDialog first argument matches any BaseDialog second argument. An
                // EmptyReceiver first argument matches only a second argument equal to
                // EmptyReceiver.INSTANCE. Any other Timeouts subtype as first argument throws
                // InvalidStateException. Kinds 3, 5, 6, 8, 9, 12, 15 and 18 repeat this same rule.
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            3 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            4 -> {
                val composite1 = first as CompositeEvent
                val composite2 = second as CompositeEvent
                // Kind 4 reads only the action field. Two CompositeEvents match only when both
                // actions are DeactivateAction, so events whose actions are of any other type
                // compare false, even when those actions are equal.
                return composite1.action is DeactivateAction && composite2.action is DeactivateAction
            }

            5 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            6 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            7 -> {
                val pair1 = first as TypedPair<*, *>
                val pair2 = second as TypedPair<*, *>
                // Only the first element of each pair is read. Pairs whose second elements differ
                // still match when the two components have equal item.fileRef values.
                val component1 = pair1.first as Component
                val component2 = pair2.first as Component
                return component1.item.fileRef == component2.item.fileRef
            }

            8 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            9 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            10 -> {
                val descriptor1 = first as Descriptor2
                val descriptor2 = second as Descriptor2
                // A DescriptorSubtype first argument matches by comparing ClassUtil.classOf of
                // both runtime classes. A SpecA, WithSelectedCustomAction or SpecC first argument
                // matches only when the second argument is a SpecC. Any other Descriptor2 throws
                // InvalidStateException.
                return if (descriptor1 is DescriptorSubtype) {
                    // Descriptors of this subtype match when ClassUtil.classOf gives the same
                    // result for both runtime classes.
                    ClassUtil.classOf(descriptor1::class.java) == ClassUtil.classOf(descriptor2::class.java)
                } else if (descriptor1 is SpecA || descriptor1 is WithSelectedCustomAction || descriptor1 is SpecC) {
                    descriptor2 is SpecC
                } else {
                    throw InvalidStateException()
                }
            }

            11 -> {
                val selfMapper1 = first as SelfMapper2
                val selfMapper2 = second as SelfMapper2
                // Kind 11 compares only ClassUtil.classOf of the two runtime classes, so two
                // instances whose classes map to the same result match whatever their fields hold.
                return ClassUtil.classOf(selfMapper1::class.java) == ClassUtil.classOf(selfMapper2::class.java)
            }

            12 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            13 -> {
                val lens1 = first as LensResult2
                val lens2: LensResult2 = second as LensResult2
                // This calls lens2.equals(lens1), so the equals method of the second argument
                // decides the result.
                return lens2 == lens1
            }

            14 -> {
                val base1 = first as EmptyBase2
                val base2 = second as EmptyBase2
                // SharedEmptyHolder and NotStreamingState match each other interchangeably. A
                // DualSource2 matches only another DualSource2 with an equal kind.
                return if (base1 !is SharedEmptyHolder && base1 !is NotStreamingState) {
                    if (base1 is DualSource2) {
                        if (base2 is DualSource2) {
                            base1.kind == base2.kind
                        } else {
                            false
                        }
                    } else {
                        // A first argument of any other EmptyBase2 subtype throws
                        // InvalidStateException, even when the second argument is a DualSource2.
                        throw InvalidStateException()
                    }
                } else {
                    base2 is SharedEmptyHolder || base2 is NotStreamingState
                }
            }

            15 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            16 -> {
                val visible1 = first as VisibleItemsChanged
                val visible2 = second as VisibleItemsChanged
                // Kind 16 first requires the same selected fileRef, then walks both visibleItems
                // sequences in step, comparing fileRef. For [a, b] against [a, b, c], both steps
                // match, iterator1 runs out, and the leftover c makes the result false. A
                // differing selected item falls through to return false.
                if (visible1.selected.fileRef == visible2.selected.fileRef) {
                    val items1 = visible1.visibleItems
                    val items2 = visible2.visibleItems
                    val iterator1 = items1.iterator()
                    val iterator2 = items2.iterator()

                    while (true) {
                        if (iterator1.hasNext()) {
                            if (!iterator2.hasNext()) {
                                return false
                            }

                            val element1 = iterator1.next()
                            val element2 = iterator2.next()
                            if (element1.fileRef == element2.fileRef) {
                                continue
                            }
                            return false
                        }

                        // Reached once iterator1 is exhausted. The result is true only if
                        // iterator2 is exhausted as well, so two empty sequences with the same
                        // selected item match.
                        return !iterator2.hasNext()
                    }
                }
            }

            17 -> {
                val pointer1 = first as Pointer
                val pointer2 = second as Pointer
                // Two Pointers match exactly when their position values are equal by equals.
                return pointer1.position == pointer2.position
            }

            18 -> {
                val timeout1 = first as Timeouts
                val timeout2 = second as Timeouts
                if (timeout1 is BaseDialog) {
                    return timeout2 is BaseDialog
                } else {
                    if (timeout1 is EmptyReceiver) {
                        return timeout2 == EmptyReceiver.INSTANCE
                    }
                    throw InvalidStateException()
                }
            }

            19 -> {
                val result1 = first as ResultStage
                val result2 = second as ResultStage
                if (result1 is RefA) {
                    // Values match when ClassUtil.classOf gives the same result for both runtime
                    // classes.
                    return ClassUtil.classOf(result1::class.java) == ClassUtil.classOf(result2::class.java)
                } else {
                    // A BaseConfigHolder first argument always gives false, whatever the second
                    // argument is. A ResultStage that is neither RefA nor BaseConfigHolder throws
                    // InvalidStateException.
                    if (result1 is BaseConfigHolder) {
                        return false
                    }
                    throw InvalidStateException()
                }
            }

            else -> {
                val bundle1 = first as Bundle3
                val bundle2 = second as Bundle3
                // getOrNull turns a negative or too-large selectedItemPosition into null. For
                // example, position 5 in a 3-item list yields null, so two bundles that both lack
                // a valid selection compare equal.
                val item1 = bundle1.items.getOrNull(bundle1.selectedItemPosition)
                val fileRef1: FileRef? = if (item1 != null) item1.fileRef else null
                val item2 = bundle2.items.getOrNull(bundle2.selectedItemPosition)
                val fileRef2: FileRef? = if (item2 != null) item2.fileRef else null
                return fileRef1 == fileRef2
            }
        }

        // Only kinds 1 and 16 reach this line, each after one of its checks fails; every other
        // branch returns or throws before it.
        return false
    }
}
