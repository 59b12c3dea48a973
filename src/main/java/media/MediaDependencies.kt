package media

import imaging.ImageCompressor

/** What a screen that attaches pictures takes from its component: the image compressor. */
interface MediaDependencies {
    fun imageCompress(): ImageCompressor
}
