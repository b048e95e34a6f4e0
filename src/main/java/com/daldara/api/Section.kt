package com.daldara.api

/**
 * Empty marker interface; implementing it adds no members or behaviour.
 */
interface Section
