package unnamed;

/**
 * A value handed to a TypeConverter.
 */
public interface ConverterInput {
}
