package unnamed;

/** Base of the results of converting lens info, such as NoOpResult; it declares nothing. */
public abstract class ConverterResult {
}
