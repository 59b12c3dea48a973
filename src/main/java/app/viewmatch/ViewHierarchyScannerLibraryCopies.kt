/*
 * Gathers lowercase texts and identifiers from an Android view tree and tests them against
 * keywords by substring. collectChildTexts reads a view's siblings through collectTexts, which
 * recurses into children and skips text fields; collectIdentifiers gathers a view's own names;
 * matchesAnyKey checks such a list against keys. Each method returns null, or false, when
 * FensaTix.isShielded reports true or after passing a caught exception to FensaTix.reportCrash.
 */
package app.viewmatch

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import fensatix.FensaTix
import viewtree.ViewTreeHelper
import java.util.Locale

object ViewHierarchyScanner {
    /**
     * Returns the texts of every sibling of the view, excluding the view itself by identity; a
     * view with no parent gives an empty list.
     */
    @JvmStatic
    fun collectChildTexts(view: View): ArrayList<String>? {
        if (FensaTix.isShielded(ViewHierarchyScanner::class.java)) {
            return null
        }

        try {
            val results = ArrayList<String>()

            val parent = ViewTreeHelper.getParentGroup(view)
            if (parent != null) {
                for (child in ViewTreeHelper.getChildViews(parent)) {
                    if (view !== child) {
                        // If collectTexts returns null, the !! throws, the outer catch reports it
                        // and the whole call returns null.
                        results.addAll(collectTexts(child)!!)
                    }
                }
            }
            return results
        } catch (th: Throwable) {
            FensaTix.reportCrash(ViewHierarchyScanner::class.java, th)
        }

        return null
    }

    fun collectTexts(view: View): ArrayList<String>? {
        if (FensaTix.isShielded(this)) {
            return null
        }

        try {
            val res: ArrayList<String> = ArrayList()
            // EditText extends TextView, so this test must come first or typed input would be
            // collected as text.
            if (view is EditText) {
                return res
            }

            if (view is TextView) {
                val text = view.text.toString()
                // Texts of 1 to 99 characters are kept; a 100-character label is dropped here but
                // would pass the 100-or-less filter in collectIdentifiers.
                if (text.isNotEmpty() && text.length < 100) {
                    res.add(text.lowercase(Locale.getDefault()))
                }
                return res
            }

            for (child in ViewTreeHelper.getChildViews(view)) {
                res.addAll(collectTexts(child)!!)
            }

            return res
        } catch (th: Throwable) {
            FensaTix.reportCrash(this, th)
        }

        return null
    }

    @JvmStatic
    fun collectIdentifiers(view: View): ArrayList<String>? {
        if (FensaTix.isShielded(ViewHierarchyScanner::class.java)) {
            return null
        }

        try {
            val res: ArrayList<String> = ArrayList()
            res.add(ViewTreeHelper.getIdentifier(view))

            view.tag?.let {
                res.add(it.toString())
            }

            view.contentDescription?.let {
                res.add(it.toString())
            }

            try {
                if (view.id != -1) {
                    // A resource name such as "app:id/pay_button" splits on the slash into two
                    // parts and only "pay_button" is kept; an unknown id throws NotFoundException,
                    // which is ignored so the other identifiers are still returned.
                    val entry = view.resources.getResourceName(view.id)
                    val splitEntry = entry.split("/".toRegex()).toTypedArray()
                    if (splitEntry.size == 2) {
                        res.add(splitEntry[1])
                    }
                }
            } catch (resFinderException: Resources.NotFoundException) {
            }

            return ArrayList<String>().apply {
                res.forEach {
                    if (it.isNotEmpty() && it.length <= 100) {
                        add(it.lowercase(Locale.getDefault()))
                    }
                }
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(ViewHierarchyScanner::class.java, th)
        }

        return null
    }

    @JvmStatic
    fun matchesAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (FensaTix.isShielded(ViewHierarchyScanner::class.java)) {
            return false
        }

        try {
            // Returns true as soon as any indicator contains any key, e.g. "pay_button" contains
            // "pay"; an empty indicator or key list gives false.
            for (indicator in indicators) {
                var matches = false
                if (!FensaTix.isShielded(this)) {
                    try {
                        inner@ for (key in keys) {
                            if (indicator.contains(key)) {
                                matches = true
                                break@inner
                            }
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(this, th)
                    }
                }
                if (matches) {
                    return true
                }
            }
        } catch (th: Throwable) {
            FensaTix.reportCrash(ViewHierarchyScanner::class.java, th)
        }

        return false
    }
}
