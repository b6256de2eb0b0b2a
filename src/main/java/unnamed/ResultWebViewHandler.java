package unnamed;

/** The result panel's WebViewHandler, as the panel's web config binds it. */
public final class ResultWebViewHandler implements WebViewHandler {
}
