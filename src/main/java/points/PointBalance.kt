package points

/** The leader's point balance, as the home screen and the point screens show it. */
data class PointBalance(val points: Int)
