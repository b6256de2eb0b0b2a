package unnamed;

/**
 * Abstract converter keyed on Rectangle; it declares nothing itself.
 */
public abstract class ViewportSpec implements KeyedConverter<Rectangle, ViewportSpec> {
}
