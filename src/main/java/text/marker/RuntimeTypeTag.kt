/*
 * Memberless class annotation, retained at runtime so reflection can detect it.
 */
package text.marker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeTag
