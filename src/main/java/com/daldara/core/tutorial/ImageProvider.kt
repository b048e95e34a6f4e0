/*
 * Supplies tutorial images one at a time; null means none remain.
 */
package com.daldara.core.tutorial

interface ImageProvider {
  fun next(): TutorialImage?
}
