package unnamed;

/** A handler of a coordinator's web view, bound in its config by class (see HandlerBindings). */
public interface WebViewHandler {
}
