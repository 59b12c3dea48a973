package util

/** The module that the service factories (DependencyProviderA/B) are handed for their service branches. */
open class ServiceModule
