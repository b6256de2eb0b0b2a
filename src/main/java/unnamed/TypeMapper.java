/*
 * Packs many unrelated one-argument mappings into one Function4, with the kind field picking the
 * branch that apply runs. kind is fixed by whichever constructor overload runs. The array
 * arguments only steer overload choice and are never read, and the static fields hold shared
 * instances built with null markers. Each branch casts its input to the type it expects, so a
 * wrong input type fails with ClassCastException, and several branches throw InvalidStateException
 * for values they do not know.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.belrorix.lenses.camera.carousel.locked.cta.DefaultLockedCtaView;

import java.util.Collections;
import java.util.List;

public final class TypeMapper<T, R> implements Function4 {
    /**
     * Kind 20 has no case of its own, so this instance falls to the default branch and behaves
     * exactly like kind 9.
     */
    public static final TypeMapper charBytePairMapper = new TypeMapper<Object, Object>((char[]) null, (byte[]) null);
    public static final TypeMapper bytePairMapper = new TypeMapper<Object, Object>((byte[]) null, (byte[]) null);
    public static final TypeMapper boolean3dMapper = new TypeMapper<Object, Object>((boolean[][][]) null);
    public static final TypeMapper int3dMapper = new TypeMapper<Object, Object>((int[][][]) null);
    public static final TypeMapper short3dMapper = new TypeMapper<Object, Object>((short[][][]) null);
    public static final TypeMapper char3dMapper = new TypeMapper<Object, Object>((char[][][]) null);
    public static final TypeMapper byte3dMapper = new TypeMapper<Object, Object>((byte[][][]) null);
    public static final TypeMapper float2dMapper = new TypeMapper<Object, Object>((float[][]) null);
    public static final TypeMapper boolean2dMapper = new TypeMapper<Object, Object>((boolean[][]) null);
    public static final TypeMapper int2dMapper = new TypeMapper<Object, Object>((int[][]) null);
    public static final TypeMapper short2dMapper = new TypeMapper<Object, Object>((short[][]) null);
    public static final TypeMapper char2dMapper = new TypeMapper<Object, Object>((char[][]) null);
    public static final TypeMapper byte2dMapper = new TypeMapper<Object, Object>((byte[][]) null);
    public static final TypeMapper floatArrayMapper = new TypeMapper<Object, Object>((float[]) null);
    public static final TypeMapper booleanArrayMapper = new TypeMapper<Object, Object>((boolean[]) null);
    public static final TypeMapper intArrayMapper = new TypeMapper<Object, Object>((int[]) null);
    public static final TypeMapper charArrayMapper = new TypeMapper<Object, Object>((char[]) null);
    public static final TypeMapper byteArrayMapper = new TypeMapper<Object, Object>((byte[]) null);
    /**
     * The no-argument constructor leaves kind at its default of 0.
     */
    public static final TypeMapper defaultMapper = new TypeMapper();
    // Selects which mapping apply() performs; set by the constructor overload used.
    private int kind;

    public TypeMapper() {
    }

    /**
     * Only the parameter types matter here: the values passed are ignored, and each overload sets
     * a distinct kind.
     */
    public TypeMapper(byte[] dummy) {
        kind = 1;
    }

    public TypeMapper(byte[] dummy1, byte[] dummy2) {
        kind = 19;
    }

    public TypeMapper(char[] dummy) {
        kind = 2;
    }

    public TypeMapper(char[] dummy, byte[] dummy2) {
        kind = 20;
    }

    public TypeMapper(float[] dummy) {
        kind = 6;
    }

    public TypeMapper(int[] dummy) {
        kind = 4;
    }

    public TypeMapper(short[] dummy) {
        kind = 3;
    }

    public TypeMapper(boolean[] dummy) {
        kind = 5;
    }

    public TypeMapper(byte[][] dummy) {
        kind = 7;
    }

    public TypeMapper(char[][] dummy) {
        kind = 8;
    }

    public TypeMapper(float[][] dummy) {
        kind = 12;
    }

    public TypeMapper(int[][] dummy) {
        kind = 10;
    }

    public TypeMapper(short[][] dummy) {
        kind = 9;
    }

    public TypeMapper(boolean[][] dummy) {
        kind = 11;
    }

    public TypeMapper(byte[][][] dummy) {
        kind = 13;
    }

    public TypeMapper(char[][][] dummy) {
        kind = 14;
    }

    public TypeMapper(float[][][] dummy) {
        kind = 18;
    }

    public TypeMapper(int[][][] dummy) {
        kind = 16;
    }

    public TypeMapper(short[][][] dummy) {
        kind = 15;
    }

    public TypeMapper(boolean[][][] dummy) {
        kind = 17;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // A pair of action and flag: a true flag swaps the action for DisabledAction, and a
            // null flag throws NullPointerException on unboxing.
            case 0: {
                TypedPair<BaseAction, Boolean> pair = (TypedPair<BaseAction, Boolean>) o;
                BaseAction action = pair.first;
                boolean flag = ((Boolean) pair.second).booleanValue();
                if (flag) {
                    return DisabledAction.INSTANCE;
                }
                return action;
            }
            // Only the two known scan events map to results. Any other event throws
            // InvalidStateException.
            case 1: {
                ScanEvent event = (ScanEvent) o;
                if (ObjectsUtil.areEqual(event, PrimaryScanEvent.INSTANCE)) {
                    return PrimaryScanResult.INSTANCE;
                }
                if (ObjectsUtil.areEqual(event, SharedInstance.INSTANCE)) {
                    return EmptyTrigger.instance;
                }
                throw new InvalidStateException();
            }
            case 2: {
                boolean enabled = ((Boolean) o).booleanValue();
                return ((enabled) ? (EnabledSpec) EnabledSpec.INSTANCE : (DefaultSpec) DefaultSpec.INSTANCE);
            }
            // Only NoOpSchedulerHolder events are accepted, and each yields a one-item stream of
            // NoOpSingleton.
            case 3:
                if (!(((LensEvent) o) instanceof NoOpSchedulerHolder)) {
                    throw new InvalidStateException();
                } else {
                    return Observable3.just(NoOpSingleton.INSTANCE);
                }
            // The checks run in order: NotStreamingState gives just(true), DualSource gives
            // just(false), and anything else gives EMPTY.
            case 4: {
                EmptyBase2 emptyBase = (EmptyBase2) o;
                if (emptyBase instanceof NotStreamingState) {
                    return Observable3.just(true);
                }
                if (emptyBase instanceof DualSource) {
                    return Observable3.just(false);
                }
                return EmptyObservable.EMPTY;
            }
            // Reads the PRIMARY key from the host component's store. Kind 9 and the default branch
            // read SECONDARY the same way.
            case 5: {
                Host host = (Host) o;
                return ((HostComponent) host.component()).store().observe(StateKey.PRIMARY);
            }
            // When this returns, the result is EmptyResultHolder whatever the list holds. The list
            // is only inspected so that a null first element raises NullPointerException through
            // throw null, and an empty list skips the check.
            case 6: {
                List<LensRequest> dynamic = (List<LensRequest>) o;
                if (!dynamic.isEmpty()) {
                    LensRequest safeListGet = (LensRequest) CollectionsKt.first(dynamic);
                    if (safeListGet == null) {
                        throw null;
                    }
                }
                return EmptyResultHolder.INSTANCE;
            }
            // events() is called twice. One stream keeps visible-items changes, casts them with
            // ClassFilter and maps them through CHAR_GRID_MAPPER, and the other keeps the rest.
            // The two are joined by combineLatest with PairCombiner2.
            case 7: {
                EventRepository eventRepository = (EventRepository) o;
                EmptyMarker3 emptyEvent = EmptyMarker3.INSTANCE;
                Observable3 observable2 = eventRepository.events().filter(TypePredicate.IS_VISIBLE_ITEMS_CHANGED).map(new ClassFilter<>(VisibleItemsChanged.class)).map(ModeMapper.CHAR_GRID_MAPPER);
                Observable3 observable1 = eventRepository.events().filter(TypePredicate.NOT_VISIBLE_ITEMS_CHANGED);
                Observable3 emptyCamera = Observable3.combineLatest(observable2, observable1, new PairCombiner2((float[]) null));
                return emptyCamera;
            }
            // The default and alternate selections map to shared singletons, and the custom one
            // maps to a new CustomModeSource on each call. Any other selection throws.
            case 8: {
                ModeSelection selection = (ModeSelection) o;
                if (ObjectsUtil.areEqual(selection, DefaultModeSelection.INSTANCE)) {
                    return ViewEventSource.INSTANCE;
                }
                if (ObjectsUtil.areEqual(selection, AlternateModeSelection.INSTANCE)) {
                    return AlternateModeSource.INSTANCE;
                }
                if (!ObjectsUtil.areEqual(selection, CustomModeSelection.INSTANCE)) {
                    throw new InvalidStateException();
                } else {
                    return new CustomModeSource();
                }
            }
            case 9: {
                Host host = (Host) o;
                return ((HostComponent) host.component()).store().observe(StateKey.SECONDARY);
            }
            // False builds a new Bundle3 holding one TrackingEntry on each call, while true
            // returns the shared SelfMapper3.
            case 10: {
                boolean enabled = ((Boolean) o).booleanValue();
                if (enabled) {
                    return SelfMapper3.INSTANCE;
                } else {
                    List<TrackingEntry> trackingInfo = Collections.singletonList(new TrackingEntry(false, 3));
                    return new Bundle3(trackingInfo, false, false, 253);
                }
            }
            case 11: {
                Host host = (Host) o;
                return host.observeHost();
            }
            // Identity after the cast: the observable is returned unchanged.
            case 12: {
                Observable3 emptyCamera = (Observable3) o;
                return emptyCamera;
            }
            // && short-circuits, so forcePreclose is unboxed only for a NotAnimatedIcon. Only that
            // case with a true flag becomes ClosedOperation.
            case 13: {
                TypedPair<Operation, Boolean> pair = (TypedPair<Operation, Boolean>) o;
                Operation operation = pair.first;
                Boolean forcePreclose = pair.second;
                return (operation instanceof NotAnimatedIcon && forcePreclose) ? (ClosedOperation) ClosedOperation.INSTANCE : operation;
            }
            // Wraps a one-item stream of the payload in the capability named
            // DefaultImagePickerUseCase.
            case 14: {
                AppearanceContext capability = (AppearanceContext) o;
                return capability.named("DefaultImagePickerUseCase").wrap(Observable3.just(capability.payload));
            }
            // A true flag replaces the observables with SuppressedViewObservables, and a false
            // flag keeps pair.first.
            case 15: {
                TypedPair<ViewObservables, Boolean> pair = (TypedPair<ViewObservables, Boolean>) o;
                return ((Boolean) pair.second).booleanValue() ? (SuppressedViewObservables) SuppressedViewObservables.INSTANCE : pair.first;
            }
            // ModeSelection gives EMPTY, an add request gives a one-item stream with a new
            // AddLens, and a ModelHolder2 gives one with a new RemoveLens. Any other intent
            // throws.
            case 16: {
                Closeables intent = (Closeables) o;
                Observable3 observable;
                if (intent instanceof ModeSelection) {
                    observable = EmptyObservable.EMPTY;
                } else if (intent instanceof LensAddRequest) {
                    LensModel lens = ((LensAddRequest) intent).lens;
                    observable = Observable3.just(new AddLens());
                } else if (intent instanceof ModelHolder2) {
                    LensSource lens = ((ModelHolder2) intent).lensId;
                    observable = Observable3.just(new RemoveLens());
                } else {
                    throw new InvalidStateException();
                }
                return observable;
            }
            // Casts the listener to DefaultLockedCtaView and returns the current value of its
            // clicks holder as the stream.
            case 17:
                return (Observable3) ((DefaultLockedCtaView) (OnResultListener) o).clicks.getValue();
            // Works like kind 6 but on a pair, returning LensListResult. The flag is still
            // unboxed, so a null flag throws.
            case 18: {
                TypedPair<List<LensRequest>, ?> pair = (TypedPair<List<LensRequest>, ?>) o;
                List<LensRequest> requests = pair.first;
                boolean flag = ((Boolean) pair.second).booleanValue();
                if (!requests.isEmpty()) {
                    LensRequest first = (LensRequest) CollectionsKt.first(requests);
                    if (first == null) {
                        throw null;
                    }
                }
                return LensListResult.INSTANCE;
            }
            // A LensTag yields its lens and a TaggedValue its value. Anything else, including
            // null, yields UnknownValueSingleton.
            case 19: {
                BaseDialog resultOptional = (BaseDialog) o;
                return (resultOptional instanceof LensTag) ? ((LensTag) resultOptional).lens : resultOptional instanceof TaggedValue ? ((TaggedValue) resultOptional).value : UnknownValueSingleton.INSTANCE;
            }
            // Reached by kind 20 and any other unlisted kind, and behaves the same as kind 9.
            default: {
                Host host = (Host) o;
                return ((HostComponent) host.component()).store().observe(StateKey.SECONDARY);
            }
        }
    }
}
