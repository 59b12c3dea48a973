package app.garvero.model

// How a product's group-buying benefit is laid out: BenefitUiSingleLine or BenefitUiMultiline.
sealed interface BenefitType
