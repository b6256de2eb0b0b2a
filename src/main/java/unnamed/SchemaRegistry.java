/*
 * Builds and caches one MessageOperations per message class. getSchema rejects classes that are
 * neither lite messages nor subclasses of the generated full message class, when that class is
 * present. It then reads the class's raw layout and picks a message-set or a field-based
 * implementation, in lite or full form, with or without extension support. Results are stored with
 * putIfAbsent, so callers that race may each build a schema but all receive the one stored first.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final DescriptorMessageFactoryHolder schemaFactory;
    /**
     * Keyed by message class. This class never removes entries.
     */
    public final ConcurrentMap<Class<?>, MessageOperations<?>> schemaCache =
            new ConcurrentHashMap<>();

    public SchemaRegistry() {
        schemaFactory = new DescriptorMessageFactoryHolder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <T> MessageOperations<T> getSchema(Class<T> messageType) {
        // Unused read of the shared charset constant.
        Charset charset = MessageUtil.UTF8_CHARSET;
        // Null is rejected before the lookup, because ConcurrentHashMap.get would throw without
        // naming the argument.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        MessageOperations schema = schemaCache.get(messageType);
        // A cached schema skips the type check and the layout lookup entirely.
        if (schema != null) return schema;
        if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
            Class generatedMessageClass = GeneratedClasses.GENERATED_MESSAGE_CLASS;
            // When the generated full class is null, any non-lite class passes this check.
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException(
                        "Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        MessageLayout messageInfo = schemaFactory.infoFactory.infoFor(messageType);
        // The cast requires the info factory to return a RawMessageLayout; any other MessageLayout
        // throws ClassCastException here.
        RawMessageLayout rawInfo = (RawMessageLayout) messageInfo;
        // Flag bit 2 marks the message-set wire format.
        if ((rawInfo.flags & 2) == 2) {
            // Message-set schemas ignore supportsExtensions and always receive an extension
            // handler.
            if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                schema = new MessageSetOperations<>(
                        GeneratedClasses.LITE_UNKNOWN_FIELDS,
                        ExtensionHandlers.LITE,
                        rawInfo.defaultInstance,
                        null);
            } else {
                ExtensionHandler fullExtensions = ExtensionHandlers.FULL;
                // The full extension handler may be absent from the runtime. The lite paths have
                // no such check.
                if (fullExtensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = new MessageSetOperations<>(
                        GeneratedClasses.FULL_UNKNOWN_FIELDS,
                        fullExtensions,
                        rawInfo.defaultInstance,
                        null);
            }
        } else {
            if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                // Without extension support, the fifth argument is null instead of
                // ExtensionHandlers.LITE.
                if (DescriptorMessageFactoryHolder.supportsExtensions(messageInfo)) {
                    schema = FieldMessageOperations.create(
                            messageInfo,
                            FieldInfoFactories.LITE,
                            MessageStructure.LITE,
                            GeneratedClasses.LITE_UNKNOWN_FIELDS,
                            ExtensionHandlers.LITE,
                            MapLookups.LITE);
                } else {
                    schema = FieldMessageOperations.create(
                            messageInfo,
                            FieldInfoFactories.LITE,
                            MessageStructure.LITE,
                            GeneratedClasses.LITE_UNKNOWN_FIELDS,
                            /* unknownFieldSchema= */ null,
                            MapLookups.LITE);
                }
            } else {
                if (DescriptorMessageFactoryHolder.supportsExtensions(messageInfo)) {
                    ExtensionHandler fullExtensions = ExtensionHandlers.FULL;
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = FieldMessageOperations.create(
                            messageInfo,
                            FieldInfoFactories.FULL,
                            MessageStructure.FULL,
                            GeneratedClasses.FULL_UNKNOWN_FIELDS,
                            fullExtensions,
                            MapLookups.FULL);
                } else {
                    // Besides dropping extensions, this branch swaps FULL_UNKNOWN_FIELDS for
                    // FULL_BASIC_UNKNOWN_FIELDS. The two lite branches share one unknown-fields
                    // value.
                    schema = FieldMessageOperations.create(
                            messageInfo,
                            FieldInfoFactories.FULL,
                            MessageStructure.FULL,
                            GeneratedClasses.FULL_BASIC_UNKNOWN_FIELDS,
                            /* unknownFieldSchema= */ null,
                            MapLookups.FULL);
                }
            }
        }
        // A caller that lost the race throws away its freshly built schema and returns the one
        // already stored.
        MessageOperations previous = schemaCache.putIfAbsent(messageType, schema);
        return previous != null ? previous : schema;
    }
}
