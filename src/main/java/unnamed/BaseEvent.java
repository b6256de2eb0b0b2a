package unnamed;

/** Base of the value events that carry a keyboard state or an interaction metric. */
public abstract class BaseEvent {
}
