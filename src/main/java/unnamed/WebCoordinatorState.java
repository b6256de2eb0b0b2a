/*
 * Read access to a coordinator's id, config, implementation and derived feature and post-message
 * values; WebCoordinatorInfo implements it.
 */
package unnamed;

public interface WebCoordinatorState {
    WebConfig getConfig();

    WebImplementation getImplementation();

    kfx<JsPayload> getPostMessageConfigs();

    <T> kfx<Class<? extends T>> getFeatureTypes(Class feature);

    long getId();
}
