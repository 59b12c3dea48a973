/*
 * Maps a product tile to where tapping it should go. A disabled tile always opens a dialog;
 * otherwise the tile's type chooses an intent built from its partner, URL or id. A null result
 * means the tile lacks the partner or URL its type needs. An IntentNavigation can still carry a
 * null intent, so callers must handle both cases.
 */
package navigation2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsIntent
import id.belvotra.constant.ProductType
import id.belvotra.menutile.model.ProductTileUiModel
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.MsaNavigation
import app.navigation2.createIntentIfClassExists

internal object TileNavigationResolver {
  @Suppress("CyclomaticComplexMethod", "LongMethod")
  @JvmStatic
  fun resolveNavigation(context: Context, tile: ProductTileUiModel): TileNavigation? {
    // The elvis applies only to the else branch: a disabled tile with no type still resolves to
    // OPEN_DIALOG, while an enabled tile with a null type returns null.
    val type = if (tile.isDisabled) ProductType.OPEN_DIALOG else tile.type ?: return null
    return when (type) {
      ProductType.SDK_INTERNAL, ProductType.SDK_CUSTOMTAB, ProductType.SDK_EXTERNAL -> {
        // All three SDK variants share one builder and pass the type through; a tile without a
        // partner yields no navigation.
        val partner = tile.partner ?: return null
        TileNavigation.IntentNavigation(
            MsaNavigation.createBelvotraSdkIntent(type, partner),
        )
      }
      ProductType.EXTERNAL -> {
        // A missing URL returns null before parsing; any present string is handed to the system as
        // a VIEW intent.
        val uri = Uri.parse(tile.url ?: return null)
        TileNavigation.IntentNavigation(Intent(Intent.ACTION_VIEW, uri))
      }
      ProductType.CUSTOMTAB -> {
        val url = tile.url ?: return null
        // Chrome counts as available when its package is installed
        val isChromeInstalled =
            try {
              // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
              // next line proves Chrome is present.
              context.packageManager.getPackageInfo("com.android.chrome", 0)
              true
            } catch (e: PackageManager.NameNotFoundException) {
              false
            }
        TileNavigation.IntentNavigation(
            if (isChromeInstalled) {
              // The custom tab intent is pinned to the Chrome package, which is why it is built
              // only after the install check.
              CustomTabsIntent.Builder()
                  .build()
                  .intent
                  .apply {
                    data = Uri.parse(url)
                    setPackage("com.android.chrome")
                  }
            } else {
              // Without Chrome, the tile opens Chrome's Play Store listing instead of the
              // requested URL.
              Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("http://play.google.com/store/apps/details?id=com.android.chrome"),
              )
            },
        )
      }
      ProductType.WEBVIEW -> {
        // Unlike the other URL-based types, a missing URL does not return null here; the WebView
        // opens a fixed default address.
        val url = tile.url ?: "https://app.example/"
        TileNavigation.IntentNavigation(
            createIntentIfClassExists(
                className = "id.belvotra.mapansdk.WebViewActivity",
                packageName = MsaNavigation.packageName,
            ).apply {
              // createIntentIfClassExists returns a nullable Intent, so extras go through safe
              // calls and a null intent may be wrapped.
              this?.putExtra(/* name = */ "ParamUrl", /* value = */ url)
            },
        )
      }
      ProductType.SDKV2 -> {
        // The tile's url field is passed as the URL generator for the v2 SDK screen.
        val urlGenerator = tile.url ?: return null
        TileNavigation.IntentNavigation(
            createIntentIfClassExists(
                className = "id.belvotra.xmapansdkv2.presentation.mapansdk.BelvotraSdkActivity",
                packageName = MsaNavigation.packageName,
            ).apply {
              this?.putExtra("URL_GENERATOR", urlGenerator)
              this?.putExtra("DEEPLINK_SOURCE", "")
            },
        )
      }
      ProductType.APP -> {
        when (tile.id) {
          "mart" -> {
            TileNavigation.IntentNavigation(
                createIntentIfClassExists(
                    className = "id.belvotra.xmart.main.MartMainActivity",
                    packageName = MsaNavigation.packageName,
                ),
            )
          }
          "catalogV2" -> {
            TileNavigation.IntentNavigation(
                createIntentIfClassExists(
                    className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                    packageName = MsaNavigation.packageName,
                ).apply {
                  // The cast picks the Parcelable overload of putExtra for the entry point.
                  this?.putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.CATALOG as Parcelable)
                },
            )
          }
          "arisanv2" -> {
            TileNavigation.IntentNavigation(
                createIntentIfClassExists(
                    className = "id.belvotra.xarisanv2.presentation.main.GarveroV2MainActivity",
                    packageName = MsaNavigation.packageName,
                ).apply {
                  this?.putExtra("GARVERO_SOURCE_PARAM", "")
                  // The safe cast types the null as String?, selecting the String overload of
                  // putExtra.
                  this?.putExtra("EXTRA_POST_ID", null as? String)
                },
            )
          }
          else -> TileNavigation.IntentNavigation(null)
        }
      }
      // Disabled tiles also reach this branch, carrying only the tile id.
      ProductType.OPEN_DIALOG -> TileNavigation.ProductTileNavigation(tile.id)
    }
  }
}
