package id.belvotra.xarisanv2.domain.model

import app.util2.g_2
import app.util2.h_2

/**
 * Every field is a non-null String. JSON keys are snake_case while properties are camelCase, for
 * example confirm_text maps to confirmText.
 */
@h_2(generateAdapter = true)
data class GarveroRegisterConfirmationConfigUiModel(
    @g_2(name = "title") val title: String,
    @g_2(name = "body") val body: String,
    @g_2(name = "confirm_text") val confirmText: String,
    @g_2(name = "cancel_text") val cancelText: String
)
