package unnamed;

/**
 * The peer of the system feedback dialog fragment: the banner alert that it shows and what its
 * buttons and back key use.
 */
public final class SystemFeedbackPeer {
   public final BannerAlert alert;
   public final SystemFeedbackFragment fragment;
   public final ErrorHandlingIntentFactory intentFactory;
   public final PeerHolder peerHolder;
   public final TraceWrapper traceWrapper;
   public final FeedbackController controller;

   public SystemFeedbackPeer(BannerAlert alert, SystemFeedbackFragment fragment,
         ErrorHandlingIntentFactory intentFactory, PeerHolder peerHolder, TraceWrapper traceWrapper,
         FeedbackController controller) {
      this.alert = alert;
      this.fragment = fragment;
      this.intentFactory = intentFactory;
      this.peerHolder = peerHolder;
      this.traceWrapper = traceWrapper;
      this.controller = controller;
   }
}
