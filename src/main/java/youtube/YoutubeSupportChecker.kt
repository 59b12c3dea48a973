package youtube

/** The device's Android API level, read once when the screen is injected; the video player needs 21 or newer. */
class YoutubeSupportChecker(val sdkInt: Int)
