/*
 * Maps a visibility flag to an icon list. True gives one LensIcon pointing at a fixed drawable
 * resource, and false gives the shared empty list.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class ResourceIconMapper<T, R> implements Function4 {
    public final Context context;

    public ResourceIconMapper(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Object apply(Object imageVisible) {
        List icons;
        // The cast unboxes the input, so a null input throws NullPointerException.
        if ((Boolean) imageVisible) {
            LensSource lensSource = LensSourceFactory.create();
            Context context = this.context;
            // Builds an android.resource:// URI for the icon drawable.
            String resourceEntryName = context.getResources().getResourceEntryName(2131231223);
            String resourceTypeName = context.getResources().getResourceTypeName(2131231223);
            UriResource iconUri = (UriResource) ContentUri.parse("android.resource://" + context.getResources().getResourcePackageName(2131231223) + "/"
                    + resourceTypeName + "/" + resourceEntryName);
            icons = Collections.singletonList(new LensIcon(lensSource, iconUri));
        } else {
            icons = EmptyItems.INSTANCE;
        }
        return icons;
    }
}
