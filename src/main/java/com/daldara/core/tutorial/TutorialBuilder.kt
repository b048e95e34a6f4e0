/*
 * Collects image factories in order; once iterator is set the list is sealed and add throws.
 */
package com.daldara.core.tutorial

abstract class TutorialBuilder {
  protected var iterator: Iterator<() -> TutorialImage>? = null
  protected val builders: MutableList<() -> TutorialImage> = mutableListOf()

  fun add(build: () -> TutorialImage) {
    if (iterator != null) {
      throw UnsupportedOperationException("This class has already been sealed!")
    }
    builders.add(build)
  }
}
