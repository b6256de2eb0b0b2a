package unnamed;

/** An event that a screen's controls emit; it declares nothing, its type marks it. */
public interface UiEvent extends Event2 {}
