package navigation

// An activity whose toolbar its fragments title.
interface ToolbarHost {
    fun setToolbarTitle(title: String)
}
