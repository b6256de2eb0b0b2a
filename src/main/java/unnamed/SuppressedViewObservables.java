package unnamed;

/** The view observables that stand in for the others while they are suppressed (TypeMapper). */
public final class SuppressedViewObservables extends ViewObservables {
    public static final SuppressedViewObservables INSTANCE = new SuppressedViewObservables();
}
