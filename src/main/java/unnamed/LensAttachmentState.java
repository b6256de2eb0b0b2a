package unnamed;

/** Whether a lens attachment is shown; ShownLensAttachment is the shown state. */
public abstract class LensAttachmentState {
}
