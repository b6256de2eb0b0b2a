package unnamed;

/** Holds the web view target of a web window. */
public final class WebViewTargetHolder {
    public final WebViewTarget target;

    public WebViewTargetHolder(WebViewTarget target) {
        this.target = target;
    }
}
