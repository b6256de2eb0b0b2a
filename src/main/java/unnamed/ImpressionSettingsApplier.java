/*
 * Applies stored ImpressionSettings to a NodeProto builder, setting impressionSettings and bit
 * 0x10.
 */
package unnamed;

public final class ImpressionSettingsApplier implements MessageModifier {
    public final ImpressionSettings settings;

    public ImpressionSettingsApplier(ImpressionSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void apply(liy builder) {
        ImpressionSettings settings = this.settings;
        // The argument must be an lhm whose b is a NodeProto, or a cast fails with a
        // ClassCastException; a null settings makes settings.getClass() throw a
        // NullPointerException.
        lhk messageBuilder = (lhk) builder;
        if (messageBuilder.c) {
            messageBuilder.p();
            messageBuilder.c = false;
        }
        NodeProto node = (NodeProto) ((lhm) builder).b;
        NodeProto defaultNode = NodeProto.DEFAULT_INSTANCE;
        settings.getClass();
        node.impressionSettings = settings;
        node.bitField0 |= 0x10;
    }
}
