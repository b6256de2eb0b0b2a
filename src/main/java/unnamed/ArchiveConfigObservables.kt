/*
 * Exposes two debug configuration flags, read from the bridge's view model, as single-value
 * streams: the archive resolve mode, which ArchiveKeyMapper turns from a string into an
 * ArchiveMode, and a force-reload boolean. Both streams are built once, at construction. Each
 * takes the flag source that matches a fixed value type, keeps only values of that type, and falls
 * back to the key's declared default when nothing matching arrives. observe then wraps the given
 * collections together with an ArchiveObserveFunction that holds this instance.
 */
package unnamed

internal class ArchiveConfigObservables internal constructor(platform: Bridge) : TgtListTransformer {
    val resolveModeStream: Single2<ArchiveMode>

    val forceReloadStream: Single2<Boolean>

    init {
        val byteArrayType: Class<*> = ByteArray::class.java
        // Both keys below read from this one flag source.
        val flags = platform.resolveViewModel()

        // Picks the flag accessor that matches the requested value type
        val resolveModeKey = DebugDynamicConfigurationKey.LENSES_ARCHIVE_RESOLVE_MODE
        // The requested type is String, so the when below resolves to observeString; a type
        // matching no branch would throw IllegalArgumentException while this object is being
        // constructed.
        val stringType: Class<*> = String::class.java
        val resolveModeSource = when {
            stringType == Boolean::class.javaPrimitiveType || stringType == Boolean::class.javaObjectType ->
                flags.observeBoolean(resolveModeKey)
            stringType == Int::class.javaPrimitiveType || stringType == Int::class.javaObjectType ->
                flags.observeInt(resolveModeKey)
            stringType == Long::class.javaPrimitiveType || stringType == Long::class.javaObjectType ->
                flags.observeLong(resolveModeKey)
            stringType == Float::class.javaPrimitiveType || stringType == Float::class.javaObjectType ->
                flags.observeFloat(resolveModeKey)
            stringType == Double::class.javaPrimitiveType || stringType == Double::class.javaObjectType ->
                flags.observeDouble(resolveModeKey)
            stringType == String::class.java || stringType == String::class.java ->
                flags.observeString(resolveModeKey)
            stringType == byteArrayType || stringType == Array<Byte>::class.java ->
                flags.observeBytes(resolveModeKey)
            else -> throw IllegalArgumentException("Unsupported input type: [$stringType]")
        }
        // ofType drops emissions that are not strings. defaultIfEmpty supplies the key's declared
        // default, cast to String, when no string value arrives, and that cast throws if the
        // default has another type. The mapper then converts the chosen string into the resolve
        // mode.
        resolveModeStream = resolveModeSource
            .ofType(String::class.java)
            .defaultIfEmpty(resolveModeKey.valueType.defaultValue as String)
            .transform(ArchiveKeyMapper())
            .toSingle()

        val forceReloadKey = DebugDynamicConfigurationKey.LENSES_ARCHIVE_FORCE_RELOAD
        // Boolean::class.javaObjectType matches the first branch, so this key is read with
        // observeBoolean.
        val booleanType: Class<*> = Boolean::class.javaObjectType
        val forceReloadSource = when {
            booleanType == Boolean::class.javaPrimitiveType || booleanType == Boolean::class.javaObjectType ->
                flags.observeBoolean(forceReloadKey)
            booleanType == Int::class.javaPrimitiveType || booleanType == Int::class.javaObjectType ->
                flags.observeInt(forceReloadKey)
            booleanType == Long::class.javaPrimitiveType || booleanType == Long::class.javaObjectType ->
                flags.observeLong(forceReloadKey)
            booleanType == Float::class.javaPrimitiveType || booleanType == Float::class.javaObjectType ->
                flags.observeFloat(forceReloadKey)
            booleanType == Double::class.javaPrimitiveType || booleanType == Double::class.javaObjectType ->
                flags.observeDouble(forceReloadKey)
            booleanType == String::class.java || booleanType == String::class.java ->
                flags.observeString(forceReloadKey)
            booleanType == byteArrayType || booleanType == Array<Byte>::class.java ->
                flags.observeBytes(forceReloadKey)
            else -> throw IllegalArgumentException("Unsupported input type: [$booleanType]")
        }
        // Unlike the resolve mode, the boolean passes through without a mapper; ofType uses the
        // boxed Boolean class because stream elements are objects.
        forceReloadStream = forceReloadSource
            .ofType(Boolean::class.javaObjectType)
            .defaultIfEmpty(forceReloadKey.valueType.defaultValue as Boolean)
            .toSingle()
    }

    /**
     * Each call builds a new stream object for the given collections, while the two flag streams
     * are reused rather than rebuilt.
     */
    override fun observe(collections: LensCollections): ResolvedArchiveStream =
        ResolvedArchiveStreamImpl(
            collections,
            ArchiveObserveFunction(this)
        )
}
