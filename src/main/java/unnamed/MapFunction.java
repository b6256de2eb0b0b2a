package unnamed;

/** A mapper of one stream item (BooleanSwitchMapper, TimeoutMapper2): Function4 under the name those mappers implement. */
public interface MapFunction<T, R> extends Function4<T, R> {
}
