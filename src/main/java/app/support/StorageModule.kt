package app.support

/**
 * The storage module that StorageComponent hands to its providers; support.AppUtils is one.
 */
open class StorageModule
