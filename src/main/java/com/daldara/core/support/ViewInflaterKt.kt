package com.daldara.core.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

/** The same inflater, for callers that read it as a property. */
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)
/**
 * Uses this group's layout params but does not attach; the caller adds the view itself.
 */
fun ViewGroup.inflate3(@LayoutRes id: Int) = LayoutInflater.from(context).inflate(id, this, false)!!
