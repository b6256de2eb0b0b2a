/*
 * The static create method builds a WebNavigationObserver, which adds itself to its WebState's
 * observer set during construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.web.shared.lifecycle.WebModelProvider;

/**
 * Creates {@link WebNavigationObserver} instances.
 */
public final class WebNavigationObserverFactory {

    public WebNavigationObserverFactory() {
    }

    /**
     * Formats the media query selection for the given query type and the trashed selection into a
     * "(selection) AND (trashed)" string.
     */
    public WebNavigationObserverFactory(
            MediaQueryArgs queryHelper,
            Query filterArgs,
            int queryType) {
        String.format("(%s) AND (%s)", queryHelper.mediaQueries.buildSelection(filterArgs, queryType), TrashedSelection.get());
    }

    /**
     * Does the same formatting with query type -2, then calls kao.g on the bundle.
     */
    public WebNavigationObserverFactory(
            MediaQueryArgs queryHelper,
            Query filterArgs,
            Bundle b) {
        String.format("(%s) AND (%s)", queryHelper.mediaQueries.buildSelection(filterArgs, -2), TrashedSelection.get());
        kao.g(b);
    }

    public static WebNavigationObserver create(WebModelProvider provider) {
        return new WebNavigationObserver(provider);
    }
}
