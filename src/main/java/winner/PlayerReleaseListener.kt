package winner

import android.media.MediaPlayer

/**
 * Frees the bell's player once its sound has played.
 */
class PlayerReleaseListener(private val mediaPlayer: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        mediaPlayer.release()
    }
}
