/*
 * Turns an asset request into a ResolvedResource, or into UnresolvedResource when it cannot. A
 * device-dependent manifest item gets a URI built under baseUri, and a URI request has its own
 * source string used as the URI. Both kinds of URI must then decode to the path
 * lens_remote_asset/device_dependent/<id>. A matching URI gives a resource with a deferred fetch
 * and a key taken from a hash of the id.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

class RemoteAssetRequestMapper(
    val baseUri: URI,
    val assetLoader: AssetLoader,
    val assetSource: AssetSource,
    val resourceResolver: ComponentRegistry
) : Converter {
    override fun invoke(input: Any?): Any {
        val request = input as AssetRequest
        val uri = when (request) {
            is ManifestAssetRequest ->
                if (request.manifestItem.type == ManifestAssetType.DEVICE_DEPENDENT_ASSET) {
                    // The id is URL-encoded so that it stays one path segment: "a/b" becomes
                    // "a%2Fb", and the decoding below turns it back into "a/b".
                    URI.create("${baseUri.toASCIIString()}/lens_remote_asset/device_dependent/${URLEncoder.encode(request.manifestItem.asset.id, "UTF-8")}")
                } else {
                    "Unsupported asset type [${request.manifestItem.type}] in manifest item [${request.manifestItem}], only ${ManifestAssetType.DEVICE_DEPENDENT_ASSET} is currently supported"
                    // Manifest items of any other type give null, which drops through to
                    // UnresolvedResource at the end.
                    null
                }
            is UriAssetRequest -> URI.create(request.source.asString())
            else -> null
        }
        uri?.let {
            // Expected path: /lens_remote_asset/device_dependent/<id>
            val segments = uri.rawPath
                .removePrefix("/")
                .split('/')
                .map { segment ->
                    URLDecoder.decode(segment, "UTF-8")
                }
            // Segments are counted from the path root, so a baseUri with its own path moves the
            // expected names out of place and the checks below fail. Segments after the third are
            // ignored.
            if (segments.size < 3) {
                "Unexpected URI format, expected only 3 path segments in [$uri]"
                return UnresolvedResource.INSTANCE
            }
            val resolverPath = segments[0]
            val dependencyPath = segments[1]
            val id = segments[2]
            if (resolverPath != "lens_remote_asset") {
                return UnresolvedResource.INSTANCE
            }
            if (dependencyPath != "device_dependent") {
                "Decoded URI [$uri] is missing device_dependent path param"
                return UnresolvedResource.INSTANCE
            }
            if (id.trim().isBlank()) {
                "Decoded URI [$uri] id path param [$id] is not recognized"
                return UnresolvedResource.INSTANCE
            }
            // The fetch is only wrapped here; it runs later, when the async value is evaluated.
            val loader = AsyncValue.fromCallable(RemoteAssetFetch(this, id))
            // The resource key is the hash of the id's bytes.
            val hasher = HashFunctions.DEFAULT.newHasher()
            // Kotlin's toByteArray encodes in UTF-8, so the same id always gives the same key,
            // whichever kind of request it came from.
            val bytes = id.toByteArray()
            (hasher as ByteHasher).putBytes(bytes, 0, bytes.size)
            val key = hasher.hash().toString()
            return ResolvedResource(ContentUri.parse(uri.toASCIIString()), loader, key)
        }
        return UnresolvedResource.INSTANCE
    }
}
