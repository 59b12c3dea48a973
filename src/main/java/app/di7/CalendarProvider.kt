/*
 * Dagger factory whose get() wraps a fresh Calendar.getInstance() in a new CalendarExpiryDate on
 * every call, while InstanceHolder keeps one shared provider.
 */
package app.di7

import datetime.CalendarExpiryDate
import dagger.internal.Factory
import java.util.Calendar

class CalendarProvider : Factory<Any>
{
    override fun get(): Any
        = CalendarExpiryDate(Calendar.getInstance())

    class InstanceHolder
    {
        companion object
        {
            @JvmField
            val INSTANCE = CalendarProvider()
        }
    }
}
