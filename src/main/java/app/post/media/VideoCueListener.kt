package app.post.media

class VideoCueListener(
    private val videoId: String
) : gb.a_2() {

    /**
     * The id is fixed at construction; every call passes that same id with 0f.
     */
    override fun n(youTubePlayer: fb.a_2) {
        youTubePlayer.d(videoId, 0f)
    }
}
