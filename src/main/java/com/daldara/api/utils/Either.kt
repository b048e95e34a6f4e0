/*
 * Declares a sealed type Either with two covariant type parameters, L and R.
 */
package com.daldara.api.utils

sealed class Either<out L,out R>
