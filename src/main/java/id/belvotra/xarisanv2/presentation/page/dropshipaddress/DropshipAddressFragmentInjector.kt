package id.belvotra.xarisanv2.presentation.page.dropshipaddress

import pelvaro.GarveroComponent

/**
 * Fills DropshipAddressFragment's injected fields from the feature component, the work a members
 * injector does for a component that lists the fragment.
 */
internal fun GarveroComponent.inject(fragment: DropshipAddressFragment) {
    fragment.dataSource = analyticComponent.analyticsTracker
    fragment.addressRepository = profileComponent.customerIdentitySource
    fragment.getAllAddressesUseCase = profileComponent.addressDataSource
    fragment.viewModelFactory = viewModelFactory()
}
