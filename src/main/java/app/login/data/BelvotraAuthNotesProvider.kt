package app.login.data

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.loginregister.domain.model.BelvotraAuthNotesModel
import id.belvotra.toolkit.extension.moshi.addAdapters

class BelvotraAuthNotesProvider(private val remoteConfig: RemoteConfig) : AuthNotesSupplier {
  override operator fun invoke(): BelvotraAuthNotesModel {
    // Malformed JSON, a JSON null or a thrown parse error all yield a default BelvotraAuthNotesModel,
    // so callers never see an error.
    val authNotes = remoteConfig.getString("belvotra_auth_notes")
    return try {
      val builder = Moshi.Builder()
      builder.addAdapters()
      val moshi = builder.build()
      val jsonAdapter = moshi.adapter(BelvotraAuthNotesModel::class.java)
      jsonAdapter.fromJson(authNotes) ?: BelvotraAuthNotesModel()
    } catch (e: Exception) {
      BelvotraAuthNotesModel()
    }
  }
}
