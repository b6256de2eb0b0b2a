package unnamed;

/** Shown or not (ValueMapper2 spec 11 reads it as a flag); not the tree's Visibility, the visibility name table. */
public sealed interface Visibility2 permits Hidden, Visible {
}
