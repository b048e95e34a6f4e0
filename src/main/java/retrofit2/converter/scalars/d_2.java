package retrofit2.converter.scalars;

import annotation.PackageAnnotation;

/**
 * 承载包级注解
 */
@PackageAnnotation
interface d_2 {
}
