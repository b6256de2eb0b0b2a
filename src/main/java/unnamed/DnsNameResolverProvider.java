/*
 * Resolver provider named "dns" that builds a DnsResolver for targets with the dns scheme. It
 * declines any other target by returning null.
 */
package unnamed;

import java.net.URI;

public final class DnsNameResolverProvider extends BaseRenderer {

  @Override
  public HttpResponse fetch(URI targetUri, FetchOptions args) {
    if ("dns".equals(targetUri.getScheme())) {
      String targetPath = targetUri.getPath();
      Checks.checkNotNull(targetPath, "targetPath");
      Checks.checkArgument(targetPath.startsWith("/"),
          "the path component (%s) of the target (%s) must start with '/'", targetPath, targetUri);
      // Drops the leading slash, so path "/host:443" yields the name "host:443". The null and
      // prefix checks above guarantee that index 1 exists.
      String name = targetPath.substring(1);
      Object defaults = DnsResolver.defaults;
      targetUri.getAuthority();
      return new DnsResolver(name,
          args, TransportUtil.SHARED_EXECUTOR, new Stopwatch2(),
          FileRef.isSystemLoader(DnsNameResolverProvider.class.getClassLoader()));
    } else {
      return null;
    }
  }

  @Override
  public String getName() {
    return "dns";
  }
}
