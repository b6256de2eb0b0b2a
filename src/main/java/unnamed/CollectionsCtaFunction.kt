/*
 * Builds a collections call-to-action component when invoked with true and returns None when
 * invoked with false. The builder takes the camera context, a background executor and a
 * configuration source parsed from a string configuration value. It is then given the caller's
 * view mutator, overlay controller, cop events and configuration provider before being turned into
 * a Cta together with the analytics logger.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CollectionsCtaFunction(
    val ctaContext: CameraComponent2,
    val lensViewMutator: LensViewMutator2,
    val lensOverlayViewController: LensOverlayViewController4,
    val cop: Cop,
    val collectionsCtaConfigurationProvider: CollectionsCtaConfigurationProvider,
    val analyticsLogger: AnalyticsLogger
) : Lambda<Any>(1), (Boolean) -> Any {
    override fun invoke(next: Boolean): Any =
        if (next) {
            val builder = CollectionsCtaBuilder()
            builder.component = ctaContext
            // The same context object serves as both the component and its dependencies.
            builder.dependencies = ctaContext
            val executors = ctaContext.executors()
            val threadFactory = ctaContext.threadFactories().create("CollectionsCtaComponent.Builder")
            // Tasks run on the context's background executor, with threads made by a factory named
            // after this builder.
            builder.executor = ScopedExecutor(threadFactory, executors.background)
            val reader = ConfigurationReaders.of(ctaContext.configuration())
            val key = LensesConfigurationKey.LENS_COLLECTIONS_CTA_CONFIGURATION
            // The reader method is picked by the requested value type
            val valueType: Class<*> = String::class.java
            val values = if (valueType == Boolean::class.javaPrimitiveType || valueType == Boolean::class.javaObjectType) {
                reader.booleanValues(key)
            } else if (valueType == Int::class.javaObjectType || valueType == Int::class.javaObjectType) {
                reader.intValues(key)
            } else if (valueType == Long::class.javaPrimitiveType || valueType == Long::class.javaObjectType) {
                reader.longValues(key)
            } else if (valueType == Float::class.javaPrimitiveType || valueType == Float::class.javaObjectType) {
                reader.floatValues(key)
            } else if (valueType == Double::class.javaPrimitiveType || valueType == Double::class.javaObjectType) {
                reader.doubleValues(key)
            } else if (valueType == String::class.java || valueType == String::class.java) {
                reader.stringValues(key)
            } else {
                if (valueType != ByteArray::class.java && valueType != Array<Byte>::class.java) {
                    throw IllegalArgumentException("Unsupported input type: [$valueType]")
                }
                reader.byteArrayValues(key)
            }
            // Values are narrowed to strings, the key's default string is passed as the fallback
            // for first, and the result is parsed into a CTA configuration.
            val configuration = values.ofType(String::class.java)
                .first(key.defaultValue.value as String)
                .map(CtaConfigurationParser(CtaConfigDecoder(CtaConfigDecoderSettings.DEFAULT, null)))
            // Wrapping in LazySource hands the builder the parsing pipeline, not a parsed result.
            builder.configurationSource = LazySource(configuration)
            // Auxiliary and extra events stay empty; the no-op defaults set next are replaced by
            // this function's own collaborators a few lines down.
            val empty = EmptyObservables.EMPTY
            builder.auxiliaryEvents = empty
            builder.lensViewMutator = NoOpLensViewMutator
            builder.lensOverlayViewController = NoOpLensOverlayViewController
            builder.extraEvents = empty
            builder.copEvents = empty
            builder.configurationProvider = NoOpCollectionsCtaConfigurationProvider
            builder.lensViewMutator = lensViewMutator
            builder.lensOverlayViewController = lensOverlayViewController
            // Cop events are read when the function is invoked, not when it is constructed.
            builder.copEvents = cop.get()
            builder.configurationProvider = collectionsCtaConfigurationProvider
            Cta(builder, analyticsLogger)
        } else {
            // A false flag builds nothing and returns None.
            None
        }
}
