package unnamed;

/**
 * The value that a ConfiguredTransformer is configured with, and that FunctionAdapter's typed mode
 * hands its transformer; the lines that use it only cast and hold it.
 */
public interface MacroProperties {
}
