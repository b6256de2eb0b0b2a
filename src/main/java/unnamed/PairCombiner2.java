/*
 * Each instance fixes a kind through the overload chosen, and apply switches on that kind to pick
 * one of eleven combining rules. The four shared constants cover set adding, concurrent-map
 * adding, the resume pair and the id map. Some rules mutate and return their first argument;
 * others return a new value or the argument unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

// Two-argument functions; the constructor overload selects which one.
public final class PairCombiner2<T1, T2, R>
    implements TwoArgFunction<T1, T2, R> {

    public static final PairCombiner2 SET_ADDER = new PairCombiner2((byte[][]) null);
    public static final PairCombiner2 CONCURRENT_MAP_ADDER = new PairCombiner2((int[]) null);
    public static final PairCombiner2 PAIR_ACCUMULATOR = new PairCombiner2((short[]) null);
    public static final PairCombiner2 MAP_ACCUMULATOR = new PairCombiner2((char[]) null);
    /**
     * The overloads set kinds as follows: none 0, byte[] 1, char[] 2, short[] 3, int[] 4,
     * boolean[] 5, float[] 6, byte[][] 7, char[][] 8, short[][] 9, int[][] 10. The arrays
     * themselves are never read.
     */
    private final int kind;

    public PairCombiner2() {
        this.kind = 0;
    }

    public PairCombiner2(byte[] marker) {
        this.kind = 1;
    }

    public PairCombiner2(char[] marker) {
        this.kind = 2;
    }

    public PairCombiner2(float[] marker) {
        this.kind = 6;
    }

    public PairCombiner2(int[] marker) {
        this.kind = 4;
    }

    public PairCombiner2(short[] marker) {
        this.kind = 3;
    }

    public PairCombiner2(boolean[] marker) {
        this.kind = 5;
    }

    public PairCombiner2(byte[][] marker) {
        this.kind = 7;
    }

    public PairCombiner2(char[][] marker) {
        this.kind = 8;
    }

    public PairCombiner2(int[][] marker) {
        this.kind = 10;
    }

    public PairCombiner2(short[][] marker) {
        this.kind = 9;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        switch (this.kind) {
            case 0:
                Boolean showInfinitely = (Boolean) t2;
                LensProvider2 value = (LensProvider2) t1;
                // Only a LensAttribution whose flag differs from t2 is rebuilt, for example false
                // with TRUE giving a copy with true. Any other value is returned as the same
                // object.
                return (value instanceof LensAttribution && !ObjectsUtil.areEqual(((LensAttribution) value).showInfinitely, showInfinitely))
                    ? new LensAttribution(((LensAttribution) value).lensId, ((LensAttribution) value).lensName, showInfinitely)
                    : value;

            case 1:
                Boolean hideLens = (Boolean) t2;
                EmptyMarker5 marker = (EmptyMarker5) t1;
                return (hideLens.booleanValue()) ? NoLens.INSTANCE : marker;

            case 2:
                Map map = (Map) t1;
                TypedPair entry = (TypedPair) t2;
                SelectImageState imageState = (SelectImageState) entry.first;
                ActionId actionId = (ActionId) entry.second;
                FileRef identifier = imageState.identifierProvider;
                // An empty map becomes an immutable singleton map. Otherwise a LinkedHashMap copy
                // keeps insertion order and replaces any existing key, so {a=x} plus (b, y) gives
                // {a=x, b=y}. The input map is never modified.
                if (map.isEmpty()) {
                    map = Collections.singletonMap(actionId, identifier);
                }
                else {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(actionId, identifier);
                    map = linkedHashMap;
                }
                return map;

            case 3:
                TypedPair previous = (TypedPair) t1;
                EventMessage event = (EventMessage) t2;
                // A ResumeEvent gives (requests, TRUE) and an EmptyTag gives (unknown, FALSE). Any
                // other event keeps the previous pair.
                if (event instanceof ResumeEvent) {
                    return new TypedPair<Object, Object>
                        (((ResumeEvent) event).requests, Boolean.TRUE);
                }
                return (event instanceof EmptyTag) ?
                    new TypedPair<Object, Object>
                        (UnknownValueSingleton.INSTANCE, Boolean.FALSE) : previous;

            case 4:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) t1;
                KeyboardState keyboardState = (KeyboardState) t2;
                // Keys are runtime classes, so a newer state replaces an older one of the same
                // class. The same map is mutated and returned.
                concurrentHashMap.put(keyboardState.getClass(), keyboardState);
                return concurrentHashMap;

            case 5:
                Boolean isIndicatorVisible = (Boolean) t1;
                TypedPair actionSourcePair = (TypedPair) t2;
                EventMessage actionSource = (EventMessage) actionSourcePair.first;
                Boolean firstResumeExtracted = (Boolean) actionSourcePair.second;
                // When the indicator is visible, EmptyTag or TurnedOffState hides it and a Node
                // defers to shouldShowIndicator; anything else keeps it visible. When it is
                // hidden, only a Node that is not a TurnedOffState can show it again.
                if (isIndicatorVisible.booleanValue()) {
                    return Boolean.valueOf((actionSource instanceof EmptyTag ||
                        actionSource instanceof TurnedOffState) ? false :
                        (actionSource instanceof Node) ?
                            StateController.shouldShowIndicator((Node) actionSource,
                                firstResumeExtracted.booleanValue()) : isIndicatorVisible);
                }
                return Boolean.valueOf((actionSource instanceof Node
                    && !(actionSource instanceof TurnedOffState)) ?
                    StateController.shouldShowIndicator((Node) actionSource,
                        firstResumeExtracted.booleanValue()) : isIndicatorVisible);

            case 6:
                CapacityCalculator action = (CapacityCalculator) t2;
                List items = (List) t1;
                // A Component gives its item's id. An IndexedItem with an index in [0, size) gives
                // the id of that list element. Anything else gives the unknown value, so index 3
                // on three items is unknown.
                if (action instanceof Component) {
                    return ((Component) action).item.getId();
                }
                return (action instanceof IndexedItem
                    && ((IndexedItem) action).index < items.size() &&
                    ((IndexedItem) action).index >= 0) ? ((Element) items
                    .get(((IndexedItem) action).index)).getId() : UnknownValueSingleton.INSTANCE;

            case 7:
                Set set = (Set) t1;
                // The set is mutated and returned. An element already present leaves it unchanged.
                set.add((TypedPair) t2);
                return set;

            case 8:
                long startTime = ((Number) t1).longValue();
                String lensId = (String) t2;
                // t1 is a start reading from the same elapsed-millisecond clock, so a start of
                // 1000 read again at 1450 gives a loadTime of 450.
                return new LensLoadedEvent(lensId, Time2.SYSTEM.elapsed(TimeUnit.MILLISECONDS) - startTime);

            case 9:
                EmptyBase2 state = (EmptyBase2) t2;
                // Unboxing throws NullPointerException if t1 is null. TRUE with a Request2 gives a
                // NotStreamingState with the same camera facing; otherwise the state is returned
                // unchanged.
                if ((Boolean) t1 && state instanceof Request2) {
                    return new NotStreamingState(((Request2) state).getCameraFacing());
                }
                return state;

            default:
                Boolean isRetracted = (Boolean) t2;
                LensProvider2 current = (LensProvider2) t1;
                // Kind 10 lands here: a retracted flag gives the empty state and otherwise the
                // current value is returned.
                return isRetracted ? EmptyState.INSTANCE : current;
        }
    }
}
