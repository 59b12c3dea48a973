/*
 * Moshi qualifier annotation, kept at runtime so Moshi can find it by reflection on tagged
 * properties.
 */
package id.belvotra.toolkit.utils

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
