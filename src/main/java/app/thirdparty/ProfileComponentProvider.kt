package app.thirdparty

/**
 * The third-party (partner URL) component as ComponentProvider.provideProfileComponent hands it
 * out; ThirdPartyUseCaseProviderImpl is the implementation.
 */
interface ProfileComponentProvider
