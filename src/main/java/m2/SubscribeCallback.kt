package m2

/**
 * Marks the ActivityStarter methods that start screens; it carries no behaviour of its own.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscribeCallback
