package share

/** Whether shared posts carry the watermark; ShareWatermarkFlag reads it from remote config. */
interface ShareWatermarkUseCase {
    operator fun invoke(): Boolean
}
