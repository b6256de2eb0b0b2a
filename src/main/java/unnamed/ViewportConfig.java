package unnamed;

/**
 * Abstract converter keyed on Rectangle; it declares nothing itself.
 */
public abstract class ViewportConfig implements KeyedConverter<Rectangle, ViewportConfig> {
}
