/*
 * Equality strategy whose kind field picks one of many comparison rules in isEqual, deciding
 * whether two values of a given type count as the same. Each constructor only sets kind; its array
 * parameter is ignored and serves only to select an overload, which is why the static instances
 * pass null arrays. Most rules branch on the runtime subtype of the first argument and then
 * compare ids, labels, classes or singleton identity with the second. Several rules throw
 * InvalidStateException when the first argument has an unexpected subtype, instead of returning
 * false.
 */
package unnamed;

import java.util.Iterator;

public final class TypeMatcher3<T1, T2> implements EqualityChecker {
    /**
     * Uses the no-argument constructor, so kind stays 0 and isEqual compares LensesMethods values.
     */
    public static final TypeMatcher3 EMPTY = new TypeMatcher3();
    /**
     * The constant names follow the overload chosen, not the data compared: INT_ARRAY gets kind 4
     * (Timeouts), BYTE_ARRAY 1 (AbstractSingleton), CHAR_ARRAY 2 (VisibleItemsChanged) and
     * SHORT_ARRAY 3 (Timeouts).
     */
    public static final TypeMatcher3 INT_ARRAY = new TypeMatcher3((int[]) null);
    public static final TypeMatcher3 BYTE_ARRAY = new TypeMatcher3((byte[]) null);
    public static final TypeMatcher3 CHAR_ARRAY = new TypeMatcher3((char[]) null);
    public static final TypeMatcher3 SHORT_ARRAY = new TypeMatcher3((short[]) null);
    /**
     * FLOAT_ARRAY gets kind 6 and BOOLEAN_ARRAY kind 5 (EmptyBase3); INT_ARRAY_2D gets kind 10
     * (CollectionsUtil), and INT_ARRAY_3D gets 16, which has no case and falls to the Holder rule
     * in default.
     */
    public static final TypeMatcher3 FLOAT_ARRAY = new TypeMatcher3((float[]) null);
    public static final TypeMatcher3 BOOLEAN_ARRAY = new TypeMatcher3((boolean[]) null);
    public static final TypeMatcher3 INT_ARRAY_2D = new TypeMatcher3((int[][]) null);
    public static final TypeMatcher3 INT_ARRAY_3D = new TypeMatcher3((int[][][]) null);
    /**
     * BYTE_ARRAY_3D gets kind 13 (TypedPair), CHAR_ARRAY_2D 8, CHAR_ARRAY_3D 14, SHORT_ARRAY_2D 9
     * (LensRequest) and FLOAT_ARRAY_2D 12.
     */
    public static final TypeMatcher3 BYTE_ARRAY_3D = new TypeMatcher3((byte[][][]) null);
    public static final TypeMatcher3 CHAR_ARRAY_2D = new TypeMatcher3((char[][]) null);
    public static final TypeMatcher3 CHAR_ARRAY_3D = new TypeMatcher3((char[][][]) null);
    public static final TypeMatcher3 SHORT_ARRAY_2D = new TypeMatcher3((short[][]) null);
    public static final TypeMatcher3 FLOAT_ARRAY_2D = new TypeMatcher3((float[][]) null);
    // Selects the comparison that matches() performs.
    private int kind;

    /**
     * Leaves kind at its default of 0, which selects the LensesMethods rule.
     */
    public TypeMatcher3() {
    }

    /**
     * The array argument is never read; only the overload it selects matters, here kind 4.
     */
    public TypeMatcher3(int[] iArr) {
        this.kind = 4;
    }

    public TypeMatcher3(byte[] bArr) {
        this.kind = 1;
    }

    public TypeMatcher3(char[] cArr) {
        this.kind = 2;
    }

    public TypeMatcher3(short[] sArr) {
        this.kind = 3;
    }

    public TypeMatcher3(float[] fArr) {
        this.kind = 6;
    }

    public TypeMatcher3(boolean[] zArr) {
        this.kind = 5;
    }

    public TypeMatcher3(int[][] iArr) {
        this.kind = 10;
    }

    public TypeMatcher3(byte[][] bArr) {
        this.kind = 7;
    }

    public TypeMatcher3(char[][] cArr) {
        this.kind = 8;
    }

    public TypeMatcher3(short[][] sArr) {
        this.kind = 9;
    }

    public TypeMatcher3(float[][] fArr) {
        this.kind = 12;
    }

    public TypeMatcher3(boolean[][] zArr) {
        this.kind = 11;
    }

    public TypeMatcher3(int[][][] iArr) {
        this.kind = 16;
    }

    public TypeMatcher3(byte[][][] bArr) {
        this.kind = 13;
    }

    public TypeMatcher3(char[][][] cArr) {
        this.kind = 14;
    }

    public TypeMatcher3(short[][][] sArr) {
        this.kind = 15;
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        // z starts true, so the kind 7 and kind 11 branches only need to clear it; each
        // Boolean.valueOf result is unboxed to the boolean return type.
        boolean z = true;
        switch (this.kind) {
            case 0:
                LensesMethods lensesMethods = (LensesMethods) obj;
                LensesMethods lensesMethods2 = (LensesMethods) obj2;
                // Examples: (EmptyFlowable, EmptyFlowable) is true, (EmptyFlowable,
                // LensesMethodsImpl) is false, (any other value, LensesMethodsImpl) is true, and
                // every other pair is false.
                if ((lensesMethods2 instanceof LensesMethodsImpl) && !(lensesMethods instanceof EmptyFlowable)) {
                    return true;
                }
                if (lensesMethods instanceof EmptyFlowable) {
                    if (!(lensesMethods2 instanceof EmptyFlowable)) {
                        return false;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                AbstractSingleton abstractSingleton = (AbstractSingleton) obj;
                AbstractSingleton abstractSingleton2 = (AbstractSingleton) obj2;
                // Only the EmptyNullSerializer.INSTANCE value is handled: it equals a second
                // argument only if that is the same value, and any other first value throws
                // InvalidStateException.
                if (ObjectsUtil.areEqual(abstractSingleton, EmptyNullSerializer.INSTANCE)) {
                    return ObjectsUtil.areEqual(abstractSingleton2, EmptyNullSerializer.INSTANCE);
                }
                throw new InvalidStateException();
            case 2:
                VisibleItemsChanged visibleItemsChanged = (VisibleItemsChanged) obj;
                VisibleItemsChanged visibleItemsChanged2 = (VisibleItemsChanged) obj2;
                // Equal when the selected elements share an id and both visibleItems lists yield
                // the same ids in the same order and length; for example, ids [a, b] against [a,
                // b, c] leave c in it2, so the final check returns false.
                if (ObjectsUtil.areEqual(visibleItemsChanged.selected.getId(), visibleItemsChanged2.selected.getId())) {
                    Iterator it = visibleItemsChanged.visibleItems.iterator();
                    Iterator it2 = visibleItemsChanged2.visibleItems.iterator();
                    while (it.hasNext()) {
                        if (!it2.hasNext()) {
                            return false;
                        }
                        if (!ObjectsUtil.areEqual(((Element) it.next()).getId(), ((Element) it2.next()).getId())) {
                            return false;
                        }
                    }
                    return !it2.hasNext();
                }
                return false;
            case 3:
                Timeouts timeouts = (Timeouts) obj;
                Timeouts timeouts2 = (Timeouts) obj2;
                // Kinds 4, 6, 8, 12 and 14 use this same rule: a BaseDialog matches any
                // BaseDialog, an EmptyReceiver matches only EmptyReceiver.INSTANCE, and any other
                // first value throws InvalidStateException.
                if (timeouts instanceof BaseDialog) {
                    return timeouts2 instanceof BaseDialog;
                }
                if (!(timeouts instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts2, EmptyReceiver.INSTANCE);
            case 4:
                Timeouts timeouts3 = (Timeouts) obj;
                Timeouts timeouts4 = (Timeouts) obj2;
                if (timeouts3 instanceof BaseDialog) {
                    return timeouts4 instanceof BaseDialog;
                }
                if (!(timeouts3 instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts4, EmptyReceiver.INSTANCE);
            case 5:
                EmptyBase3 emptyBase3 = (EmptyBase3) obj;
                obj = (EmptyBase3) obj2;
                // A DefaultPie first argument is equal when ClassUtil.classOf gives the same
                // result for both runtime classes, so two instances of one class always match.
                if (emptyBase3 instanceof DefaultPie) {
                    return Boolean.valueOf(ObjectsUtil.areEqual(ClassUtil.classOf(emptyBase3.getClass()), ClassUtil.classOf(obj.getClass())));
                }
                if (emptyBase3 instanceof EmptyComponent) {
                    // Comparing null with null makes any two EmptyComponent values equal; the two
                    // getClass() calls only null-check them.
                    if (obj instanceof EmptyComponent) {
                        ((EmptyComponent) emptyBase3).getClass();
                        obj.getClass();
                        return Boolean.valueOf(ObjectsUtil.areEqual(null, null));
                    }
                    return Boolean.valueOf(false);
                }
                throw new InvalidStateException();
            case 6:
                Timeouts timeouts5 = (Timeouts) obj;
                Timeouts timeouts6 = (Timeouts) obj2;
                if (timeouts5 instanceof BaseDialog) {
                    return timeouts6 instanceof BaseDialog;
                }
                if (!(timeouts5 instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts6, EmptyReceiver.INSTANCE);
            case 7:
                Descriptor2 descriptor2 = (Descriptor2) obj;
                Descriptor2 descriptor22 = (Descriptor2) obj2;
                // DescriptorSubtype and SpecC match any value of their own type, SpecA also needs
                // an equal target, WithSelectedCustomAction also needs an equal actionId, and any
                // other first subtype throws InvalidStateException.
                if (descriptor2 instanceof DescriptorSubtype) {
                    z = descriptor22 instanceof DescriptorSubtype;
                } else if (descriptor2 instanceof SpecA) {
                    if (!((descriptor22 instanceof SpecA) && ObjectsUtil.areEqual(((SpecA) descriptor22).target, ((SpecA) descriptor2).target))) {
                        z = false;
                    }
                } else if (descriptor2 instanceof WithSelectedCustomAction) {
                    if (!((descriptor22 instanceof WithSelectedCustomAction) && ObjectsUtil.areEqual(((WithSelectedCustomAction) descriptor22).actionId, ((WithSelectedCustomAction) descriptor2).actionId))) {
                        z = false;
                    }
                } else if (descriptor2 instanceof SpecC) {
                    z = descriptor22 instanceof SpecC;
                } else {
                    throw new InvalidStateException();
                }
                return Boolean.valueOf(z);
            case 8:
                Timeouts timeouts7 = (Timeouts) obj;
                Timeouts timeouts8 = (Timeouts) obj2;
                if (timeouts7 instanceof BaseDialog) {
                    return timeouts8 instanceof BaseDialog;
                }
                if (!(timeouts7 instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts8, EmptyReceiver.INSTANCE);
            case 9:
                LensRequest lensRequest = (LensRequest) obj;
                LensRequest lensRequest2 = (LensRequest) obj2;
                // Two LensRequests match only when both lensId and getRoute() are equal under
                // ObjectsUtil.areEqual.
                return ObjectsUtil.areEqual(lensRequest.lensId, lensRequest2.lensId) && ObjectsUtil.areEqual(lensRequest.getRoute(), lensRequest2.getRoute());
            case 10:
                CollectionsUtil collectionsUtil = (CollectionsUtil) obj;
                CollectionsUtil collectionsUtil2 = (CollectionsUtil) obj2;
                // DefaultCollection matches by class as mapped through ClassUtil.classOf, and
                // AbstractLensHolder needs a second AbstractLensHolder with an equal getLens();
                // any other first subtype throws InvalidStateException.
                if (collectionsUtil instanceof DefaultCollection) {
                    return Boolean.valueOf(ObjectsUtil.areEqual(ClassUtil.classOf(collectionsUtil.getClass()), ClassUtil.classOf(collectionsUtil2.getClass())));
                }
                if (collectionsUtil instanceof AbstractLensHolder) {
                    if ((collectionsUtil2 instanceof AbstractLensHolder) && ObjectsUtil.areEqual(((AbstractLensHolder) collectionsUtil).getLens(), ((AbstractLensHolder) collectionsUtil2).getLens())) {
                        return Boolean.valueOf(true);
                    }
                    return Boolean.valueOf(false);
                }
                throw new InvalidStateException();
            case 11:
                // Identity is checked first, so two nulls are equal; after that a null first
                // argument is unequal, and a non-null one defers to its own equals.
                if (obj != obj2) {
                    if (obj == null || !obj.equals(obj2)) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                Timeouts timeouts9 = (Timeouts) obj;
                Timeouts timeouts10 = (Timeouts) obj2;
                if (timeouts9 instanceof BaseDialog) {
                    return timeouts10 instanceof BaseDialog;
                }
                if (!(timeouts9 instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts10, EmptyReceiver.INSTANCE);
            case 13:
                // Only the first halves of the two TypedPairs are read; they match when their
                // ElementEntry elements have equal ids, whatever the second halves hold.
                ElementEntry elementEntry = (ElementEntry) ((TypedPair) obj).first;
                ElementEntry elementEntry2 = (ElementEntry) ((TypedPair) obj2).first;
                return Boolean.valueOf(ObjectsUtil.areEqual(elementEntry.element.getId(), elementEntry2.element.getId()));
            case 14:
                Timeouts timeouts11 = (Timeouts) obj;
                Timeouts timeouts12 = (Timeouts) obj2;
                if (timeouts11 instanceof BaseDialog) {
                    return timeouts12 instanceof BaseDialog;
                }
                if (!(timeouts11 instanceof EmptyReceiver)) {
                    throw new InvalidStateException();
                }
                return ObjectsUtil.areEqual(timeouts12, EmptyReceiver.INSTANCE);
            case 15:
                Feature feature = (Feature) obj;
                Feature feature2 = (Feature) obj2;
                // Two SpecialFeature values are never equal, not even the same instance; when at
                // least one side is not a SpecialFeature, ObjectsUtil.areEqual decides.
                if (!(feature instanceof SpecialFeature)) {
                    return Boolean.valueOf(ObjectsUtil.areEqual(feature, feature2));
                }
                if (!(feature2 instanceof SpecialFeature)) {
                    return Boolean.valueOf(ObjectsUtil.areEqual(feature, feature2));
                }
                return Boolean.valueOf(false);
            default:
                Holder tag = (Holder) obj;
                Holder tag2 = (Holder) obj2;
                // Reached for kind 16 and any other unlisted kind: DefaultHolder matches by class
                // via ClassUtil.classOf, LabelHolder needs a second LabelHolder with an equal
                // label, and anything else throws InvalidStateException.
                if (tag instanceof DefaultHolder) {
                    return Boolean.valueOf(ObjectsUtil.areEqual(ClassUtil.classOf(tag.getClass()), ClassUtil.classOf(tag2.getClass())));
                }
                if (tag instanceof LabelHolder) {
                    if (!(tag2 instanceof LabelHolder)) {
                        return Boolean.valueOf(false);
                    }
                    String label = ((LabelHolder) tag).label;
                    String label2 = ((LabelHolder) tag2).label;
                    return Boolean.valueOf(ObjectsUtil.areEqual(label, label2));
                }
                throw new InvalidStateException();
        }
    }
}
