package app.content.fetch

import androidx.paging.PagingData
import app.mission.model.WelvoNo
import kotlinx.coroutines.flow.Flow

/** Gives the pages of the user's finished missions. */
interface WelvoNoListFetcher {
    operator fun invoke(): Flow<PagingData<WelvoNo>>
}
