/*
 * Predicate whose test is chosen by an int kind fixed at construction. The constructors differ
 * only in parameter types, which pick the kind, and none of them reads the arrays it receives. The
 * static block builds twenty shared instances, one per named check, each by passing a typed null
 * that selects one overload. For the kinds that cast, test casts its argument to the expected
 * type, so an argument of another type throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class TypeMatcher2 <T> implements Filter2 {
    // Selects the check done by test()
    private int kind;

    /**
     * kind keeps its default 0, the Leaf-or-TurnedOffState check.
     */
    public TypeMatcher2() {
    }

    public TypeMatcher2(byte[] marker) {
        kind = 1;
    }

    public TypeMatcher2(byte[] marker, byte[] extra) {
        kind = 19;
    }

    public TypeMatcher2(char[] marker) {
        kind = 2;
    }

    public TypeMatcher2(char[] marker, byte[] extra) {
        // Kind 20 has no case of its own and falls to the default, the Box check.
        kind = 20;
    }

    public TypeMatcher2(float[] marker) {
        kind = 6;
    }

    public TypeMatcher2(int[] marker) {

        kind = 4;
    }

    public TypeMatcher2(short[] marker) {
        kind = 3;
    }

    public TypeMatcher2(boolean[] marker) {
        kind = 5;
    }

    public TypeMatcher2(byte[][] marker) {
        kind = 7;
    }

    public TypeMatcher2(char[][] marker) {
        kind = 8;
    }

    public TypeMatcher2(float[][] marker) {
        kind = 12;
    }

    public TypeMatcher2(int[][] marker) {
        kind = 10;
    }

    public TypeMatcher2(short[][] marker) {
        kind = 9;
    }

    public TypeMatcher2(boolean[][] marker) {
        kind = 11;
    }

    public TypeMatcher2(byte[][][] marker) {
        kind = 13;
    }

    public TypeMatcher2(char[][][] marker) {
        kind = 14;
    }

    public TypeMatcher2(float[][][] marker) {
        kind = 18;
    }

    public TypeMatcher2(int[][][] marker) {
        kind = 16;
    }

    public TypeMatcher2(short[][][] marker) {
        kind = 15;
    }

    public TypeMatcher2(boolean[][][] marker) {
        kind = 17;
    }

    @Override
    public final boolean test(Object e) {
        int kind = this.kind;
        boolean condition = false;
        switch (kind) {
            // Cases 0, 3 and 13 share one shape: true for the first type, otherwise true only if
            // the second check passes, else false. Example: a Leaf returns true, and a Node that
            // is neither Leaf nor TurnedOffState returns false.
            case 0: {
                Node node = (Node) e;
                if (!(node instanceof Leaf)) {
                    if (node instanceof TurnedOffState) {
                        return true;
                    }
                } else {
                    condition = true;
                }
                return condition;
            }
            case 1: {
                // Kinds 1 and 2 are negations: they pass every instance of the cast type except
                // Entry or DefaultPie respectively.
                CustomActionTooltipModel targetInstance = (CustomActionTooltipModel) e;
                return !(targetInstance instanceof Entry);
            }
            case 2: {
                EmptyBase3 superInstance = (EmptyBase3) e;
                return !(superInstance instanceof DefaultPie);
            }
            case 3: {
                EventMessage superPredicate = (EventMessage) e;
                if (!(superPredicate instanceof Leaf)) {
                    // Unlike cases 0 and 13, this compares with EmptyTag.INSTANCE through
                    // ObjectsUtil.isEqual rather than by type.
                    if (ObjectsUtil.isEqual(superPredicate, EmptyTag.INSTANCE)) {
                        return true;
                    }
                } else {
                    condition = true;
                }
                return condition;
            }
            case 4: {
                QueueDrainer superInterface = (QueueDrainer) e;
                return superInterface instanceof DeactivateAction;
            }
            case 5: {
                List items = ((Bundle3) e).items;
                return !items.isEmpty();
            }
            case 6:
                // Kind 6 rejects everything and kind 18 accepts everything, without looking at e.
                return false;
            case 7:
                return e instanceof BaseDialog;
            case 8: {
                EventMessage entry = (EventMessage) e;
                return entry instanceof LoadedState;
            }
            case 9:
                // e must be a non-null Boolean, since unboxing null throws NullPointerException.
                return (Boolean) e;
            // Kinds 10, 14 and 19 run the same non-empty List check.
            case 10: {
                List entry = (List) e;
                return !entry.isEmpty();
            }
            case 11:
                return e instanceof Listener5;
            case 12:
                return e instanceof Node;
            case 13: {
                EmptyBase2 entry = (EmptyBase2) e;
                if (!(entry instanceof NotStreamingState)) {
                    if (entry instanceof SharedEmptyHolder) {
                        return true;
                    }
                } else {
                    condition = true;
                }
                return condition;
            }
            case 14: {
                List entry = (List) e;
                return !entry.isEmpty();
            }
            case 15: {
                RendererProvider provider = (RendererProvider) e;
                // create is called on every test, and its result is compared with
                // Notifications.INSTANCE.
                return ObjectsUtil.isEqual(provider.create(), Notifications.INSTANCE);
            }
            case 16:
                return e instanceof LoadedState;
            case 17: {
                EmptyBase2 entry = (EmptyBase2) e;
                return entry instanceof Box;
            }
            case 18:
                return true;
            case 19: {
                List entry = (List) e;
                return !entry.isEmpty();
            }
            // Reached only by kind 20, the only value outside 0 to 19 that any constructor sets.
            default:
                return e instanceof Box;
        }
    }

    /**
     * Shared instances, each fixed to one kind by the static block below.
     */
    public static final TypeMatcher2 BOX;
    public static final TypeMatcher2 NON_EMPTY_ENTRIES;
    public static final TypeMatcher2 BOX_STATE;
    public static final TypeMatcher2 LOADED_STATE;
    public static final TypeMatcher2 RENDERER_NOTIFICATION;
    public static final TypeMatcher2 NON_EMPTY_ITEMS;
    public static final TypeMatcher2 NOT_STREAMING_OR_SHARED_EMPTY;
    public static final TypeMatcher2 NODE;
    public static final TypeMatcher2 LISTENER;
    public static final TypeMatcher2 NON_EMPTY_LIST;
    public static final TypeMatcher2 TRUE_VALUE;
    public static final TypeMatcher2 LOADED_EVENT;
    public static final TypeMatcher2 BASE_DIALOG;
    public static final TypeMatcher2 NONE;
    public static final TypeMatcher2 BUNDLE_WITH_ITEMS;
    public static final TypeMatcher2 DEACTIVATE_ACTION;
    public static final TypeMatcher2 LEAF_OR_EMPTY_TAG;
    public static final TypeMatcher2 NOT_DEFAULT_PIE;
    public static final TypeMatcher2 NOT_ENTRY;
    public static final TypeMatcher2 LEAF_OR_TURNED_OFF;
    static {
        // The casts are needed because a bare null matches several overloads. Here (char[]) null
        // with (byte[]) null selects kind 20, the default Box check.
        BOX = new TypeMatcher2<>((char[]) null, (byte[]) null);
        NON_EMPTY_ENTRIES = new TypeMatcher2<>((byte[]) null, (byte[]) null);
        BOX_STATE = new TypeMatcher2<>((boolean[][][]) null);
        LOADED_STATE = new TypeMatcher2<>((int[][][]) null);
        RENDERER_NOTIFICATION = new TypeMatcher2<>((short[][][]) null);
        NON_EMPTY_ITEMS = new TypeMatcher2<>((char[][][]) null);
        NOT_STREAMING_OR_SHARED_EMPTY = new TypeMatcher2<>((byte[][][]) null);
        NODE = new TypeMatcher2<>((float[][]) null);
        LISTENER = new TypeMatcher2<>((boolean[][]) null);
        NON_EMPTY_LIST = new TypeMatcher2<>((int[][]) null);
        TRUE_VALUE = new TypeMatcher2<>((short[][]) null);
        LOADED_EVENT = new TypeMatcher2<>((char[][]) null);
        BASE_DIALOG = new TypeMatcher2<>((byte[][]) null);
        NONE = new TypeMatcher2<>((float[]) null);
        BUNDLE_WITH_ITEMS = new TypeMatcher2<>((boolean[]) null);
        DEACTIVATE_ACTION = new TypeMatcher2<>((int[]) null);
        LEAF_OR_EMPTY_TAG = new TypeMatcher2<>((short[]) null);
        NOT_DEFAULT_PIE = new TypeMatcher2<>((char[]) null);
        NOT_ENTRY = new TypeMatcher2<>((byte[]) null);
        LEAF_OR_TURNED_OFF = new TypeMatcher2<>();
    }
}
