/*
 * Runs the DSL block to fill a builder, then returns a provider that walks the collected factories
 * and builds each image only when it is requested.
 */
package com.daldara.core.tutorial

fun buildTutorial(onFinished: (() -> Unit)? = null, buildImage: TutorialBuilder.() -> Unit
): ImageProvider {
  val builder = object : TutorialBuilder() {
    fun build(): ImageProvider {
      return object : ImageProvider {
        override fun next(): TutorialImage? {
          // The first next call seals the builder against further add calls.
          if (iterator == null) {
            iterator = builders.iterator()
          }

          val currentIterator = iterator ?: return null
          val finishCallback = onFinished
          return when {
            // Once the factories run out, every further call runs onFinished again and returns
            // null.
            currentIterator.hasNext() -> currentIterator.next()()
            else -> {
              finishCallback?.invoke()
              return null
            }
          }
        }
      }
    }
  }
  builder.buildImage()
  return builder.build()
}
