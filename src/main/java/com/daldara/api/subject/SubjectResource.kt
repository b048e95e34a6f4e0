/*
 * Empty interface: implementing types inherit no members or behavior from it.
 */
package com.daldara.api.subject

interface SubjectResource
