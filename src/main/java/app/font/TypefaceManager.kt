/*
 * Loads typefaces by numeric font attribute and applies them to TextViews through one lazily
 * created shared instance. On construction it picks a FontSupplier named in application meta-data,
 * falls back to FontAssets, and sets up a cache keyed by attribute value. applyFont reads the font
 * attribute from XML when present. getTypeface then returns the cached Typeface, or loads it
 * through the supplier and stores it.
 */
package app.font

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.TextView
import id.belvotra.ui.R
import app.support.AppUtils
import font.FontSupplier

/**
 * Responsible for managing and loading the application's [Typeface]s to style the [TextView]
 */
class TypefaceManager(context: Context) {
    companion object {
        var instance: TypefaceManager? = null

        /** The shared manager, created once under the TextViewStyler lock. */
        fun init(context: Context): TypefaceManager? {
            // The outer check skips locking once the instance exists. The inner check stops a
            // thread that waited on the lock from building a second instance. TextViewStyler's
            // class is the lock object.
            if (instance == null) {
                synchronized(TextViewStyler::class.java) {
                    if (instance == null) {
                        instance = TypefaceManager(context)
                    }
                }
            }
            return instance
        }
    }

    private var typefaceCache: SparseArray<Typeface>? = null
    private var fontSupplier: FontSupplier? = null

    /**
     * Uses the first application meta-data entry whose value is "FontSupplier" and passes its key
     * to AppUtils.createFontSupplier.
     */
    init {
        var supplier: FontSupplier? = null
        try {
            val ai = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if ((ai.metaData != null)) {
                // If several entries hold "FontSupplier", the first key met while iterating the
                // bundle wins.
                for (key in ai.metaData.keySet()) {
                    if ("FontSupplier" == ai.metaData.get(key)) {
                        supplier = AppUtils.createFontSupplier(key)
                        break
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package becomes an unchecked exception, so construction fails instead of
            // falling back to FontAssets.
            throw RuntimeException("Unable to find metadata", e)
        }
        fontSupplier = supplier
        if (fontSupplier == null) {
            fontSupplier = FontAssets()
        }
        // This is true after the fallback above, so the cache is always created, sized for the
        // seven values FontAssets handles.
        if (fontSupplier != null) {
            typefaceCache = SparseArray<Typeface>(7)
        }
    }

    fun applyFont(target: TextView, context: Context, attrs: AttributeSet?, fontNameAttributeValue: Int): Int {
        // Starts from the caller's default and is replaced only when the XML sets ms_font_name.
        // For example, a default of 0 with ms_font_name set to 2 applies and returns 2.
        var fontNameAttributeValue = fontNameAttributeValue
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs,
                    R.styleable.BelvotraTextView)
            if (a.hasValue(R.styleable.BelvotraTextView_ms_font_name)) {
                fontNameAttributeValue = a.getInt(R.styleable.BelvotraTextView_ms_font_name, 0)
            }
            // The TypedArray is recycled once read so the framework can reuse it.
            a.recycle()
        }

        val font = getTypeface(fontNameAttributeValue, context)
        target.paintFlags = target.paintFlags or Paint.SUBPIXEL_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        target.typeface = font
        return fontNameAttributeValue
    }

    fun getTypeface(typefaceAttributeValue: Int, context: Context): Typeface? {
        var typeface = typefaceCache?.get(typefaceAttributeValue)
        // A null load is still appended, so the next call sees null and tries the supplier again.
        // An exception from the supplier, such as FontAssets with an unknown value, leaves nothing
        // cached.
        if (typeface == null) {
            if (fontSupplier != null) {
                typeface = fontSupplier?.loadTypeface(typefaceAttributeValue, context)
            }
            typefaceCache?.append(typefaceAttributeValue, typeface)
        }
        return typeface
    }

}
