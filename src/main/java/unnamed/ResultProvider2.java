/*
 * Turns a request into an Optional2, and a resolver into a handle or a StreamEvent stream.
 */
package unnamed;

public interface ResultProvider2 {
    Optional2 createRequest(ResourceRequest request);

    ContentUri createHandle(ModuleFactories resolver);

    Observable3<StreamEvent> createStream(ModuleFactories resolver);
}
