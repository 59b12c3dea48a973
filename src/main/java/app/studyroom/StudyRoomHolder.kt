/*
 * Only keeps the StudyRoomRepository passed in at construction.
 */
package app.studyroom

import app.course2.StudyRoomRepository

class StudyRoomHolder(
  val studyRoomRepository: StudyRoomRepository
)
