/*
 * Folds a previous state and a new event into the next state, and one class serves many
 * reductions. Each constructor overload sets a kind number, and apply switches on that number.
 * Most kinds either pair the two values, pick between the event and the old state, or rebuild the
 * state with the event's flag. The view kinds attach a long-press listener to a button and return
 * that button. Both arguments are cast unchecked, so a mismatched type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class StateCombiner<T1, T2, R> implements TwoArgFunction {
    /**
     * Kinds: INPUT 20, PLACEHOLDER 19, PHASE 16, PAIR_ALTERNATE 15, PAIR 10, PAIR_SHIFT 5,
     * FILE_REF 4, STATISTIC_VALUE 3, INSTANCE and DEFAULT 8 (their combineLatest callers read the
     * TypedPair of the two latest values).
     */
    public static final StateCombiner INSTANCE = new StateCombiner((char[][]) null);
    /**
     * DEFAULT and COMBINE are aliases of INSTANCE, so all three are one kind-8 object.
     */
    public static final StateCombiner DEFAULT = INSTANCE;
    public static final StateCombiner COMBINE = INSTANCE;
    public static final StateCombiner INPUT = new StateCombiner((char[]) null, (byte[]) null);
    public static final StateCombiner PLACEHOLDER = new StateCombiner((byte[]) null, (byte[]) null);
    public static final StateCombiner PHASE = new StateCombiner((int[][][]) null);
    public static final StateCombiner PAIR_ALTERNATE = new StateCombiner((short[][][]) null);
    public static final StateCombiner PAIR = new StateCombiner((int[][]) null);
    public static final StateCombiner PAIR_SHIFT = new StateCombiner((boolean[]) null);
    public static final StateCombiner FILE_REF = new StateCombiner((int[]) null);
    public static final StateCombiner STATISTIC_VALUE = new StateCombiner((short[]) null);
    // The constructor's parameter types only select the combining behaviour; the arguments are unused.
    private int kind;

    /**
     * Leaves kind at 0, the branch that returns the event unchanged.
     */
    public StateCombiner() {
    }

    public StateCombiner(byte[] foo) {
        this.kind = 1;
    }

    public StateCombiner(byte[] foo, byte[] bar) {
        this.kind = 19;
    }

    public StateCombiner(char[] foo) {
        this.kind = 2;
    }

    /**
     * No case handles kind 20, so it falls to the default branch, which expects InputState
     * arguments.
     */
    public StateCombiner(char[] foo, byte[] bar) {
        this.kind = 20;
    }

    public StateCombiner(float[] foo) {
        this.kind = 6;
    }

    public StateCombiner(int[] foo) {
        this.kind = 4;
    }

    public StateCombiner(short[] foo) {
        this.kind = 3;
    }

    public StateCombiner(boolean[] foo) {
        this.kind = 5;
    }

    public StateCombiner(byte[][] foo) {
        this.kind = 7;
    }

    public StateCombiner(char[][] foo) {
        this.kind = 8;
    }

    public StateCombiner(float[][] foo) {
        this.kind = 12;
    }

    public StateCombiner(int[][] foo) {
        this.kind = 10;
    }

    public StateCombiner(short[][] foo) {
        this.kind = 9;
    }

    public StateCombiner(boolean[][] foo) {
        this.kind = 11;
    }

    public StateCombiner(byte[][][] foo) {
        this.kind = 13;
    }

    public StateCombiner(char[][][] foo) {
        this.kind = 14;
    }

    public StateCombiner(float[][][] foo) {
        this.kind = 18;
    }

    public StateCombiner(int[][][] foo) {
        this.kind = 16;
    }

    public StateCombiner(short[][][] foo) {
        this.kind = 15;
    }

    public StateCombiner(boolean[][][] foo) {
        this.kind = 17;
    }

    @Override
    public final Object apply(Object state, Object event) {
        switch (this.kind) {
            case 0: {
                // The casts still check both argument types, even though only the event is
                // returned.
                DisplayUtils item = (DisplayUtils) event;
                FallbackPolicy state2 = (FallbackPolicy) state;
                return item;
            }
            case 1: {
                View clickView = (View) event;
                DefaultStartButtonView button = (DefaultStartButtonView) state;
                // Kinds 1 and 12 differ only in the flag passed to LongPressTouchListener, which
                // is true here and false for the locked button.
                button.setOnTouchListener(new LongPressTouchListener(clickView, true));
                return button;
            }
            case 2: {
                Boolean enabled = (Boolean) event;
                BaseCheck state2 = (BaseCheck) state;
                // Only an AbstractFlagCheck whose isEnabled differs from the event is rebuilt as
                // the same subtype with the new flag. An equal flag, a check that is not a flag
                // check, or an unlisted subtype keeps the state.
                if (state2 instanceof AbstractFlagCheck) {
                    AbstractFlagCheck check = (AbstractFlagCheck) state2;
                    if (!ObjectsUtil.areEqual(check.isEnabled(), enabled)) {
                        if (state2 instanceof ExplorerBadgedCheck) {
                            state2 = new ExplorerBadgedCheck(enabled.booleanValue());
                        } else if (state2 instanceof ScanBadgeState) {
                            state2 = new ScanBadgeState(enabled.booleanValue());
                        } else if (state2 instanceof CreateEvent) {
                            state2 = new CreateEvent(enabled.booleanValue());
                        } else if (state2 instanceof ExplorerBadgeState) {
                            state2 = new ExplorerBadgeState(enabled.booleanValue());
                        } else {
                            state2 = check;
                        }
                    }
                }
                return state2;
            }
            case 3:
                // For example, an Integer event of 3 becomes a StatisticValue of 3.0 for the given
                // statistic.
                return new StatisticValue((Statistic) state, ((Number) event).doubleValue());
            case 4: {
                FileRef state2 = (FileRef) state;
                ConnectionTypeNames eventType2 = (ConnectionTypeNames) event;
                // A FileRefConnectionType event takes its file reference, and a reset event gives
                // the unknown value. Any other event keeps the current state.
                if (eventType2 instanceof FileRefConnectionType) {
                    return ((FileRefConnectionType) eventType2).fileRef;
                } else if (ObjectsUtil.areEqual(eventType2, ResetConnectionType.INSTANCE)) {
                    return UnknownValueSingleton.INSTANCE;
                }
                return state2;
            }
            case 5: {
                TypedPair previous = (TypedPair) state;
                Boolean enabled = (Boolean) event;
                // Shifts the pair left. State (false, true) with event false gives (true, false).
                // A null second value throws when it is unboxed.
                Boolean wasEnabled = ((Boolean) previous.second).booleanValue();
                return new TypedPair<>(wasEnabled, enabled);
            }
            case 6: {
                SetHashUtil state2 = (SetHashUtil) state;
                // Kinds 6, 9, 13 and 17 work alike: a true event selects a fixed singleton state,
                // and false keeps the previous one.
                return ((Boolean) event).booleanValue() ? EmptySetHash.INSTANCE : state2;
            }
            case 7: {
                Boolean other = (Boolean) event;
                // Kinds 7, 11 and 18 each compute a logical OR, which is false only when both
                // values are false, so (false, true) gives true.
                return !((Boolean) state).booleanValue() && !other.booleanValue() ? Boolean.valueOf(false) : Boolean.valueOf(true);
            }
            case 8:
                // Kinds 8, 10 and 15 each build the same (state, event) pair.
                return new TypedPair(state, event);
            case 9: {
                Boolean enabled = (Boolean) event;
                SwitchableState state2 = (SwitchableState) state;
                return enabled.booleanValue() ? SwitchedState.INSTANCE : state2;
            }
            case 10:
                return new TypedPair<>(state, event);
            case 11: {
                Boolean other = (Boolean) event;
                return !((Boolean) state).booleanValue() && !other.booleanValue() ? Boolean.valueOf(false) : Boolean.valueOf(true);
            }
            case 12: {
                View clickView2 = (View) event;
                DefaultLockedButtonView button2 = (DefaultLockedButtonView) state;
                button2.setOnTouchListener(new LongPressTouchListener(clickView2, false));
                return button2;
            }
            case 13: {
                boolean b2 = ((Boolean) event).booleanValue();
                BaseCheck state2 = (BaseCheck) state;
                return b2 ? NoBadgeState.INSTANCE : state2;
            }
            case 14: {
                Boolean enabled = (Boolean) event;
                ContentDescriptor state2 = (ContentDescriptor) state;
                if (state2 instanceof Bundle3) {
                    Bundle3 bundle = (Bundle3) state2;
                    // Copies the bundle only when disabled differs from the negated event. For
                    // example, disabled=false with event false gives a copy with disabled=true.
                    if (bundle.disabled != !enabled.booleanValue()) {
                        state2 = Bundle3.copy(bundle, null, 0, !enabled.booleanValue(), null, 247);
                    }
                }
                return state2;
            }
            case 15:
                return new TypedPair(state, event);
            case 16: {
                PhaseState state2 = (PhaseState) state;
                PhaseState eventType4 = (PhaseState) event;
                // A pending event after the initial phase keeps the initial phase. Every other
                // pair adopts the event.
                if (ObjectsUtil.areEqual(state2, InitialPhase.INSTANCE) && ObjectsUtil.areEqual(eventType4, PendingPhase.INSTANCE)) {
                    return InitialPhase.INSTANCE;
                }
                return eventType4;
            }
            case 17: {
                SelfMapper2 state2 = (SelfMapper2) state;
                Boolean enabled3 = (Boolean) event;
                return enabled3.booleanValue() ? SelfMapper.INSTANCE : state2;
            }
            case 18: {
                Boolean other = (Boolean) event;
                return ((Boolean) state).booleanValue() || other.booleanValue() ? Boolean.valueOf(true) : Boolean.valueOf(false);
            }
            case 19:
                // Keeps the old state's key and combines it with the event.
                return new PlaceholderState(((PlaceholderState) state).key, (EmptyPlaceholder) event, null);
            default: {
                InputState state2 = (InputState) state;
                InputState eventType5 = (InputState) event;
                // When an EmptyInput or ObjectSingletonA state meets a ResolvedInput event, the
                // event's value is rewrapped with the flag set to true. Otherwise the event
                // becomes the state.
                return ((state2 instanceof ObjectSingletonA) && (eventType5 instanceof ResolvedInput)) || ((state2 instanceof EmptyInput) && (eventType5 instanceof ResolvedInput)) ? new ResolvedInput(((ResolvedInput) eventType5).value, true, null) : eventType5;
            }
        }
    }
}
