/*
 * A zero-argument function that looks up RequestDataApi in the ServiceLocator on every invoke and
 * returns its requestData result.
 */
package unnamed;

public final class RequestDataProvider extends ArityFunction implements Function0 {
    public final ServiceLocator serviceLocator;

    public RequestDataProvider(ServiceLocator serviceLocator) {
        super(0);
        this.serviceLocator = serviceLocator;
    }
    
    @Override
    public final Object invoke() {
        return this.serviceLocator.get(RequestDataApi.class).requestData();
    }
}
