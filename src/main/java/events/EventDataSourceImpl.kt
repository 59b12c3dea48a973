/*
 * Implements TrackQueue on top of EventDao: getTracks reads all stored events, addTrack inserts
 * one event, and moveTo deletes the event with the given id.
 */
package events

import app.contacts.data.EventDao
import app.entity.EventEntity

internal class EventDataSourceImpl(val eventDao: EventDao) : TrackQueue {
	override fun getTracks(): List<EventEntity> = eventDao.getAllEvents()
	override suspend fun addTrack(track: EventEntity) { eventDao.insertEvent(track) }
	override fun moveTo(id: Int): Unit = eventDao.deleteEventById(id)
}
