/*
 * Checks whether a requested lens is bundled under the "looksery" asset folder and, if so, builds
 * an AvailableResult from the resolved file. As a Callable it can be handed to an executor, and an
 * IOException from listing propagates to the caller.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class AssetLookupCallable<V> implements Callable {
    public final ResourceRequest lensRequest;
    public final AssetUriResolver context;

    public AssetLookupCallable(AssetUriResolver context, ResourceRequest lensRequest) {
        this.context = context;
        this.lensRequest = lensRequest;
    }

    @Override
    public final Object call() throws IOException {
        // A null or empty listing both end with null, so callers cannot tell "no folder" from "not
        // found".
        String[] assets = this.context.context.getAssets().list("looksery");
        if (assets != null) {
            if (assets.length == 0) {
                return null;
            }

            ModuleFactories payload = this.lensRequest.payload;
            // Only AssetLensSource payloads are matched; any other payload type returns null.
            if (payload instanceof AssetLensSource) {
                String lens = null;
                for (String asset : assets) {
                    // The comparison is an exact name match: with assets {"a", "b"} and assetName
                    // "b", the loop stops at "b". Only the fact of a match is used, since
                    // resolveFile receives the payload, not the matched name.
                    if (ObjectsUtil.equal(asset, ((AssetLensSource) payload).assetName)) {
                        lens = asset;
                        break;
                    }
                }
                if (lens != null) {
                    return new AvailableResult(this.context.resolveFile(payload), payload, null);
                }
            }
        }

        return null;
    }

}
