package unnamed;

/** What a web window shows its pages into when it runs in a web view (WebModelHolderComponent.getWebViewTarget). */
public final class WebViewTarget {
}
