package statusbar

/** The look of the status bar icons: Light is for a light bar, so the icons are dark. */
enum class StatusBarStyle {
    Light,
}
