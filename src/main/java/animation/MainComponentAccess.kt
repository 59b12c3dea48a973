package animation

/** The main component, for screens that reach their injectors through it. */
fun getMainComponent(): MainComponent = mainComponent
