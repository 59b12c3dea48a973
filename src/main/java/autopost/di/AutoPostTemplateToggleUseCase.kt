package autopost.di

/**
 * Whether caption templates may be created and edited.
 */
interface AutoPostTemplateToggleUseCase {
    operator fun invoke(): Boolean
}
