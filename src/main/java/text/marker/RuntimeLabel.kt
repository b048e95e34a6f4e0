/*
 * Class annotation kept at runtime that carries a label plus optional alternate labels, empty by
 * default.
 */
package text.marker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeLabel(
    val label: String,
    val alternateLabels: Array<String> = [],
)
