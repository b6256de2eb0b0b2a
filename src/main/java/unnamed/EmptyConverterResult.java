package unnamed;

/** The converter result of an EmptyValueHolder converter, beside NoOpResult. */
public final class EmptyConverterResult extends ConverterResult {
    public static final EmptyConverterResult INSTANCE = new EmptyConverterResult();
}
