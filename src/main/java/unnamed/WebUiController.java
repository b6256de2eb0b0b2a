package unnamed;

/** The controller of the result panel's web UI, as its peer is injected with it; the peer reads no member of it yet. */
public final class WebUiController {
}
