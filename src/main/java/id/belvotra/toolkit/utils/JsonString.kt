package id.belvotra.toolkit.utils

import json.JsonMarker
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps this annotation readable through reflection while the app runs.
 */
@JsonMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonString
