package util

/** The module that the service factories (OneInputDependencyProvider, TwoInputDependencyProvider) are handed for their service branches. */
open class ServiceModule
