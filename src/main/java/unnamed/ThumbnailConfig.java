/*
 * Bundles the image loader, executor and context for thumbnail loading, with thumbnailSize read
 * once from a dimension resource and rounded to whole pixels.
 */
package unnamed;

import android.content.Context;

public final class ThumbnailConfig {
	public final RequestManagerHolder imageLoader;
	public final BlockingExecutor executor;
    public final int thumbnailSize;
    public final Context context;
    
    public ThumbnailConfig(RequestManagerHolder imageLoader, Context context, BlockingExecutor executor) {
        this.imageLoader = imageLoader;
        this.executor = executor;
        this.thumbnailSize = Math.round(context.getResources().getDimension(2131166078));
        this.context = context;
    }
 
}
