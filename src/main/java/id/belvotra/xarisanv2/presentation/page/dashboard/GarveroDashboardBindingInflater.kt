/*
 * Wraps the dashboard view binding's inflate function as a singleton function object taking an
 * inflater, an optional parent and an attach flag.
 */
package id.belvotra.xarisanv2.presentation.page.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding7.GarveroDashboardBinding as Xarisanv2FragmentGarveroDashboardBinding

internal object GarveroDashboardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentGarveroDashboardBinding
    by Xarisanv2FragmentGarveroDashboardBinding::inflate
