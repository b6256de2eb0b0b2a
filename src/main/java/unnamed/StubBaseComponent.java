/*
 * TimeCodec subclass that adds nothing and inherits all of its behaviour unchanged.
 */
package unnamed;

public class StubBaseComponent extends TimeCodec {
}
