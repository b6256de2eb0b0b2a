package unnamed;

/** A node of a JSON tree: an object, an array or a primitive. */
public abstract class JsonElementBase {
}
