package app.di7

import datetime.CalendarExpiryDate
import app.core.c_2
import java.util.Calendar

class CalendarProvider : c_2
{
    // Each call wraps a new Calendar.getInstance(), so the time is read at call time, not cached.
    override fun get(): Any
        = CalendarExpiryDate(Calendar.getInstance())

    // One shared provider instance; get() still builds a new value on every call.
    class InstanceHolder
    {
        companion object
        {
            @JvmField
            val INSTANCE = CalendarProvider()
        }
    }
}
