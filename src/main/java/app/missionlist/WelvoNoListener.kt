package app.missionlist

import app.mission.model.WelvoNo

/** What a finished mission row calls on its screen when its detail is asked for. */
interface WelvoNoListener {
    fun onMissionClicked(welvoNo: WelvoNo)
}
