package app.validation

/** A check that one value passes, such as a payment callback link that may be followed. */
interface Validator<T> {
    fun matches(value: T): Boolean
}
