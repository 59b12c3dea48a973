package imageslider

// Clicks on the destinations of the share sheet (ShareSocmedBs), handled by ShareSocmedWrapperImpl.
interface ShareSocmedListener {
    fun onBelvotraClickedListener()
    fun onBelvotraCommunityClickedListener()
    fun onWhatsappClicked()
    fun onInstagramClicked()
    fun onFacebookClicked()
    fun onOtherClicked()
    fun onCopyLinkClickedListener()
}
