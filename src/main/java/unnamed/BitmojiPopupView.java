package unnamed;

/** The carousel's Bitmoji popup view (DefaultBitmojiPopupView); ValueMapper2 reads its popup events. */
public interface BitmojiPopupView {
}
