package app.fetch

// A row of a multi-type list: type() asks the type factory for the row's view type, id() gives
// the value the list compares rows by.
interface DisplayableItem<in T> {
    fun type(typeFactory: T): Int

    fun id(): Any?

    /** The row's content, which rows that show the same id compare by; none by default. */
    fun content(): Any? = null
}
