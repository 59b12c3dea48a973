package events

import app.contacts.data.EventDao
import app.entity.Event2

internal class EventDataSourceImpl(val eventDao: EventDao) : TrackQueue {
	override fun getTracks(): List<Event2> = eventDao.getAllEvents()
	override suspend fun addTrack(track: Event2) { eventDao.insertEvent(track) }
	/**
	 * Despite its name, moveTo deletes the stored event with this id.
	 */
	override fun moveTo(id: Int): Unit = eventDao.deleteEventById(id)
}
