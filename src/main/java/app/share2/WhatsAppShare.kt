package app.share2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import analytics2.AnalyticsTracker
import app.tracking.TokenService
import id.belvotra.socmedsdk.R

class WhatsAppShare(
    val oneLinkApi: TokenService,
    val analytics: AnalyticsTracker
) : ShareTarget {
    override fun share(
        act: AppCompatActivity,
        imgUrls: List<String>?, text: String?
    ) {
        // A null text is sent as an empty string in both single-intent branches.
        when {
            imgUrls.isNullOrEmpty() -> {
                //text only
                shareViaWhatsApp(act, null, text ?: "")
            }
            imgUrls.size == 1 -> {
                //text + 1 photo
                shareViaWhatsApp(
                    act, imgUrls.first().toUri(), text ?: ""
                )
            }
            else -> {
                //array of photo
                val imageList = ArrayList<Uri>()
                imgUrls.forEach { item ->
                    imageList.add(item.toUri())
                }
                // Only ActivityNotFoundException is caught here. Other exceptions propagate to the
                // caller.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    //send to WhatsApp only
                    setPackage("com.whatsapp")
                    type = "image/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList)
                    //use this URI from the intent to load the image.
                    //temporary read access to the content
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                try {
                    // Unlike the single-image path, several images go through a chooser, still
                    // limited to WhatsApp.
                    act.startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: ActivityNotFoundException) {
                    act.let {
                        Toast.makeText(
                            it,
                            it.getString(R.string.error_whatsapp_not_installed), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Shares the image and text to one WhatsApp contact (the "jid" extra names the chat) and
     * reports whether WhatsApp could be started.
     */
    fun shareToWhatsAppAsync(
        activity: AppCompatActivity,
        description: String,
        imageUri: Uri,
        phoneNumber: String,
        onResult: (Boolean) -> Unit
    ) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            setPackage("com.whatsapp")
            type = "image/*"
            putExtra(Intent.EXTRA_TEXT, description)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra("jid", "${phoneNumber.filter { it.isDigit() }}@s.whatsapp.net")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            activity.startActivity(intent)
            onResult(true)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                activity.getString(R.string.error_whatsapp_not_installed), Toast.LENGTH_SHORT
            ).show()
            onResult(false)
        }
    }

    companion object {
        /**
         * Works like GenericShare.shareViaChooser, but the intent is limited to WhatsApp and
         * started directly, without a chooser.
         */
        fun shareViaWhatsApp(act: AppCompatActivity, imgUrl: Uri?, text: String) {

            //in case of no picture intent share text only
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                //send to WhatsApp only
                setPackage("com.whatsapp")
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                //if img is not null
                imgUrl?.let {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, it)
                    //use this URI from the intent to load the image.
                    //temporary read access to the content
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            try {
                act.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                act.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.error_whatsapp_not_installed), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
