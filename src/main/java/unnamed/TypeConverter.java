package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a value to the type that it reports.
 */
public interface TypeConverter {
    Object convert(ConverterInput value);

    Type getType();
}
