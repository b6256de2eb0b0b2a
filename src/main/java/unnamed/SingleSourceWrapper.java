package unnamed;

/** A lens view bound to a stream of its models, such as the hidden state that it takes when unbound. */
public interface SingleSourceWrapper extends Consumer4<ObservableUtils> {
}
