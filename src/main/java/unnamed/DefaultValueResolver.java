/*
 * Maps an input to a fixed constant chosen by kind, a tag that the constructor overload sets. The
 * array arguments are never read; only their static array type picks the overload. Each public
 * static instance is built by passing typed nulls, so its kind stays fixed. apply casts the input
 * to the type its kind expects and returns a singleton, a Boolean or the empty observable, without
 * looking at the input's contents.
 */
package unnamed;

public final class DefaultValueResolver<T, R> implements Function {
	/**
	 * Each null is cast so the compiler picks one overload; for example (char[]) null, (byte[])
	 * null selects the char[]/byte[] constructor, which gives kind 20 and the default branch of
	 * apply.
	 */
	public static final DefaultValueResolver BASE_TO_TRUE = new DefaultValueResolver<>((char[]) null, (byte[]) null);
	public static final DefaultValueResolver STATE_TO_EMPTY_STATE = new DefaultValueResolver<>((byte[]) null, (byte[]) null);
	public static final DefaultValueResolver LAYOUT_TO_LAYOUT_RESULT = new DefaultValueResolver<>((float[][][]) null);
	public static final DefaultValueResolver UNIT_TO_CLOSE_SIGNAL = new DefaultValueResolver<>((boolean[][][]) null);
	public static final DefaultValueResolver UNIT_TO_RESET_SIGNAL = new DefaultValueResolver<>((int[][][]) null);
	public static final DefaultValueResolver BOX_TO_TRUE = new DefaultValueResolver<>((short[][][]) null);
	public static final DefaultValueResolver MESSAGE_TO_NO_CHANGE = new DefaultValueResolver<>((char[][][]) null);
	public static final DefaultValueResolver BASE_TO_FALSE = new DefaultValueResolver<>((float[][]) null);
	public static final DefaultValueResolver MESSAGE_TO_EMPTY_DATA_SOURCE = new DefaultValueResolver<>((boolean[][]) null);
	public static final DefaultValueResolver UNIT_TO_EMPTY_HOLDER = new DefaultValueResolver<>((int[][]) null);
	public static final DefaultValueResolver CLICK_TO_NO_CHANGE = new DefaultValueResolver<>((short[][]) null);
	public static final DefaultValueResolver UNIT_TO_CLEAR_SIGNAL = new DefaultValueResolver<>((char[][]) null);
	public static final DefaultValueResolver SELECTION_TO_SINGLETON = new DefaultValueResolver<>((byte[][]) null);
	public static final DefaultValueResolver BASE_TO_NO_CHANGE = new DefaultValueResolver<>((float[]) null);
	public static final DefaultValueResolver PLACEHOLDER_TO_EMPTY_OBSERVABLE = new DefaultValueResolver<>((boolean[]) null);
	public static final DefaultValueResolver UNIT_TO_REFRESH_SIGNAL = new DefaultValueResolver<>((int[]) null);
	public static final DefaultValueResolver MESSAGE_TO_ACK = new DefaultValueResolver<>((short[]) null);
	public static final DefaultValueResolver SCROLL_TO_EMPTY_DISPOSABLE = new DefaultValueResolver<>((char[]) null);
	public static final DefaultValueResolver LOAD_EVENT_TO_LOAD_RESULT = new DefaultValueResolver<>((byte[]) null);
	/**
	 * Uses the no-argument constructor, so kind stays 0 and apply returns FallbackPolicy.INSTANCE.
	 */
	public static final DefaultValueResolver REQUEST_TO_FALLBACK_POLICY = new DefaultValueResolver<>();

	/**
	 * Selects the branch in apply; it stays 0 unless a constructor overrides it.
	 */
	private int kind = 0;

	@Override
	public final Object apply(Object o) {
		// The cast in each branch serves only as a type check: a null input passes, and an input
		// of the wrong type throws ClassCastException before any constant is returned.
		switch (this.kind) {
			case 0 -> {
				final ResolveRequest request = (ResolveRequest) o;
				return FallbackPolicy.INSTANCE;
			}
			case 1 -> {
				final LoadEvent loadEvent = (LoadEvent) o;
				return LoadResult.INSTANCE;
			}
			case 2 -> {
				final RecyclerViewScrollEvent recyclerViewScrollEvent = (RecyclerViewScrollEvent) o;
				return EmptyDisposable.INSTANCE;
			}
			case 3 -> {
				final EventMessage message = (EventMessage) o;
				return MessageAck.INSTANCE;
			}
			// Kinds 4, 8, 10, 16 and 17 all take a UnitValue2 and differ only in the constant they
			// return.
			case 4 -> {
				final UnitValue2 unit = (UnitValue2) o;
				return RefreshSignal.INSTANCE;
			}
			case 5 -> {
				final Placeholder placeholder = (Placeholder) o;
				return EmptyObservable.EMPTY;
			}
			case 6 -> {
				final EmptyBase2 base = (EmptyBase2) o;
				return NoChange.INSTANCE;
			}
			case 7 -> {
				final SelectionEvent selection = (SelectionEvent) o;
				return ObjectSingletonB.INSTANCE;
			}
			case 8 -> {
				final UnitValue2 unit = (UnitValue2) o;
				return ClearSignal.INSTANCE;
			}
			case 9 -> {
				final ClickedEvent2 click = (ClickedEvent2) o;
				return NoChange.INSTANCE;
			}
			case 10 -> {
				final UnitValue2 unit = (UnitValue2) o;
				return EmptyHolder.INSTANCE;
			}
			case 11 -> {
				final EventMessage message = (EventMessage) o;
				return EmptyDataSource2.INSTANCE;
			}
			case 12 -> {
				final EmptyBase2 base = (EmptyBase2) o;
				return Boolean.FALSE;
			}
			case 13 -> {
				final Placeholder placeholder = (Placeholder) o;
				return NoOpSchedulerHolder.INSTANCE;
			}
			case 14 -> {
				final EventMessage message = (EventMessage) o;
				return NoChange.INSTANCE;
			}
			case 15 -> {
				final Box box = (Box) o;
				return Boolean.TRUE;
			}
			case 16 -> {
				final UnitValue2 unit = (UnitValue2) o;
				return ResetSignal.INSTANCE;
			}
			case 17 -> {
				final UnitValue2 unit = (UnitValue2) o;
				return CloseSignal.INSTANCE;
			}
			case 18 -> {
				final LayoutEvent layoutEvent = (LayoutEvent) o;
				return LayoutResult.INSTANCE;
			}
			case 19 -> {
				final StateEvent stateEvent = (StateEvent) o;
				return EmptyStateHolder.INSTANCE;
			}
			// Among the constructors here, only kind 20, set by the char[]/byte[] overload, lands
			// in this branch.
			default -> {
				final EmptyBase2 base = (EmptyBase2) o;
				return Boolean.TRUE;
			}
		}
	}

	public DefaultValueResolver() {

	}

	/**
	 * The one-dimensional overloads map to kinds as follows: boolean[] 5, short[] 3, int[] 4,
	 * float[] 6, byte[] 1, char[] 2.
	 */
	public DefaultValueResolver(final boolean[] array) {
		this.kind = 5;
	}

	public DefaultValueResolver(final short[] array) {
		this.kind = 3;
	}

	public DefaultValueResolver(final int[] array) {
		this.kind = 4;
	}

	public DefaultValueResolver(final float[] array) {
		this.kind = 6;
	}

	public DefaultValueResolver(final byte[] array) {
		this.kind = 1;
	}

	public DefaultValueResolver(final char[] array) {
		this.kind = 2;
	}

	/**
	 * The two-dimensional overloads map boolean to 11, short to 9, int to 10, float to 12, byte to
	 * 7 and char to 8.
	 */
	public DefaultValueResolver(final boolean[][] array) {
		this.kind = 11;
	}

	public DefaultValueResolver(final short[][] array) {
		this.kind = 9;
	}

	public DefaultValueResolver(final int[][] array) {
		this.kind = 10;
	}

	public DefaultValueResolver(final float[][] array) {
		this.kind = 12;
	}

	public DefaultValueResolver(final byte[][] array) {
		this.kind = 7;
	}

	public DefaultValueResolver(final char[][] array) {
		this.kind = 8;
	}

	/**
	 * The three-dimensional overloads map boolean to 17, short to 15, int to 16, float to 18, byte
	 * to 13 and char to 14.
	 */
	public DefaultValueResolver(final boolean[][][] array) {
		this.kind = 17;
	}

	public DefaultValueResolver(final short[][][] array) {
		this.kind = 15;
	}

	public DefaultValueResolver(final int[][][] array) {
		this.kind = 16;
	}

	public DefaultValueResolver(final float[][][] array) {
		this.kind = 18;
	}

	public DefaultValueResolver(final byte[][][] array) {
		this.kind = 13;
	}

	public DefaultValueResolver(final char[][][] array) {
		this.kind = 14;
	}

	/**
	 * The byte[]/byte[] pair gives kind 19, the StateEvent branch; the char[]/byte[] pair below
	 * gives kind 20, the default branch.
	 */
	public DefaultValueResolver(final byte[] array, final byte[] array2) {
		this.kind = 19;
	}

	public DefaultValueResolver(final char[] array, final byte[] array2) {
		this.kind = 20;
	}
}
