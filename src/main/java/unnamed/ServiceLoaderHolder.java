/*
 * Loads providers of this class once, at class initialization, and keeps the first one found as
 * instance, or null when the list is empty.
 */
package unnamed;

import java.util.List;

public class ServiceLoaderHolder {
    public static final ServiceLoaderHolder instance;

    static {
        List loadServices = ServiceLoaderHelper.loadProviders(ServiceLoaderHolder.class, new ProviderIterable((char[]) null), ServiceLoaderHolder.class.getClassLoader(), new ServiceLoaderOptions());
        instance = (ServiceLoaderHolder) (loadServices.isEmpty() ? null : loadServices.get(0));
    }
}
