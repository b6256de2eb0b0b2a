package unnamed;

/** The model of a web window that holds where its pages are shown (read through WebModelProvider.b). */
public final class WebTargetModel {
    public final WebViewTargetHolder targetHolder;

    public WebTargetModel(WebViewTargetHolder targetHolder) {
        this.targetHolder = targetHolder;
    }
}
