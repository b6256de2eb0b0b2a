package unnamed;

/** The GL processing of one GL environment (DefaultGlComponent). */
public interface GlComponent {
}
