/*
 * A ViewModel that only holds a DataFetcher and a RequestSpecFactory as Java fields.
 */
package app.help

import androidx.lifecycle.ViewModel
import app.data.fetch.DataFetcher
import app.help2.RequestSpecFactory

class SessionViewModel(
    @JvmField val setMumSessionUseCase: DataFetcher,
    @JvmField val helpAddressProvider: RequestSpecFactory,
) : ViewModel()
