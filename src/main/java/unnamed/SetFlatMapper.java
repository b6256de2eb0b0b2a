/*
 * Maps a set of filter names to an observable that first obtains the content resource and then
 * applies a SetTransformer to it. A RequestSource URI is resolved through the module's resource
 * resolver, and any other URI is wrapped directly in a ready Response2. The two constructors
 * decide which SetTransformer constructor is used.
 */
package unnamed;

import java.util.Set;

public final class SetFlatMapper<T, R> implements Function4 {
    public final FilterRequest2 appConfig;
    public final UriRequester module;

    /**
     * Set to 0 by the two-argument constructor and to 1 by the constructor taking a marker array;
     * the array's contents are never read.
     */
    private int mode;

    public SetFlatMapper(final FilterRequest2 appConfig, final UriRequester module) {
        this.appConfig = appConfig;
        this.module = module;
    }

    public SetFlatMapper(final FilterRequest2 appConfig, final UriRequester module, final byte[] marker) {
        this.mode = 1;
        this.appConfig = appConfig;
        this.module = module;
    }

    @Override
    public final Object apply(final Object obj) {
        // The default branch handles mode 1 and passes an extra null to SetTransformer, while case
        // 0 uses the one-argument form. The resource steps are the same in both.
        switch (this.mode) {
            default: {
                final Set filterNames = (Set) obj;
                final FilterRequest2 appConfig = this.appConfig;
                final ContentUri resourceUri = appConfig.getContentUri();
                Single2 resource;

                // The resolver is cast to DataRepository, so any other resolver type throws
                // ClassCastException.
                if (resourceUri instanceof RequestSource) {
                    final LensResourceResolver resourceResolver = module.uriProvider.component.resourceResolver;
                    resource = ((DataRepository) resourceResolver).resolve((RequestSource) resourceUri);
                } else {
                    // A URI that is not a request becomes an immediate single carrying the archive
                    // flag and an empty disposable, so no lookup takes place.
                    resource = Single2.just(new Response2(resourceUri, appConfig.isContentArchive(), EmptyDisposable2.INSTANCE));
                }

                final SetTransformer transformer = new SetTransformer(filterNames, null);
                return new FlatMapObservable4(resource, transformer);
            }
            case 0: {
                final Set filterNames = (Set) obj;
                final FilterRequest2 appConfig = this.appConfig;
                final ContentUri resourceUri = appConfig.getContentUri();
                Single2 resource;
                if (resourceUri instanceof RequestSource) {
                    final LensResourceResolver resourceResolver = module.uriProvider.component.resourceResolver;
                    resource = ((DataRepository) resourceResolver).resolve((RequestSource) resourceUri);
                } else {
                    resource = Single2.just(new Response2(resourceUri, appConfig.isContentArchive(), EmptyDisposable2.INSTANCE));
                }
                final SetTransformer transformer = new SetTransformer(filterNames);
                return new FlatMapObservable4(resource, transformer);
            }
        }
    }
}
