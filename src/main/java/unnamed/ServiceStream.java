package unnamed;

public interface ServiceStream extends LensesProvider2<OpenAttachment, ClosedAttachment> {}
