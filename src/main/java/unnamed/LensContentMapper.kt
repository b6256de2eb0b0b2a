/*
 * Builds a lens content URI, either from Content fields under the base uri or directly from a
 * UrlSource, then parses it back. The path must start with four segments: lens_content, source
 * URI, checksum and lens id. A ResolvedLens with a cache key is returned only when the source
 * parses as HttpsTarget and a checksum is present. Every other path returns Unresolved.
 */
package unnamed

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Converts a lens content [ModuleFactories] into a [ResolvedLens], or into [Unresolved] when
 * the source does not map to a usable lens content URI.
 */
class LensContentMapper(val uri: URI) : Converter<ModuleFactories, Any> {

  override fun invoke(source: ModuleFactories): Any {
    val lensUri: URI? = when (source) {
      is Content -> {
        // The source URI is URL-encoded so its slashes stay inside one segment. A missing
        // validation is written as "_", which is rejected later as a missing checksum.
        URI.create(
            "${uri.toASCIIString()}/lens_content/${URLEncoder.encode(
						source.uri.name(), Charsets.UTF_8.name())}/${source.validation?.value ?: "_"}/${source.lensId.id}"
        )
      }
      is UrlSource -> {
        URI.create(source.uri.source())
      }
      else -> {
        null
      }
    }

    if (lensUri != null) {
      val pathSegments = lensUri.rawPath.removePrefix("/").split('/').map {
        URLDecoder.decode(it, Charsets.UTF_8.name())
      }

      if (pathSegments.size < 4) {
        "Unexpected URI format, expected 4 path segments in [$lensUri]"
        return Unresolved
      }

      val encodedContentSource = pathSegments[0]
      val encodedSourceUri = pathSegments[1]
      val checksum = pathSegments[2]
      val lensId = pathSegments[3]
      if (encodedContentSource != "lens_content") {
        return Unresolved
      }

      val parsedUri = ContentUri.parse(encodedSourceUri.trim())
      if (checksum.trim().isBlank() || checksum == "_") {
        "Decoded URI [$lensUri] is missing checksum path param"
        return Unresolved
      }

      // The cache key combines the parsed source URI, the checksum and the lens id; the full lens
      // URI becomes the resolved content URI.
      return if (parsedUri is HttpsTarget) {
        ResolvedLens(ContentUri.parse(lensUri.toASCIIString()), Optional2.of(CacheKey2(parsedUri, checksum,
            LensSource(lensId))),
            checksum)
      } else {
        "Decoded URI [$lensUri] is missing HTTPS URL path param"
        Unresolved
      }
    }
    return Unresolved
  }
}
