/*
 * Drives `GarveroV2MainActivity` through Robolectric across the catalog and group registration
 * screens. Each flow starts from an entry point or the dashboard, then moves on by taps or by the
 * `navController`. Most tests seed the shared backend's catalog, open a page through `garvero`,
 * `productPage` or `dashboard`, and poll with the local `waitFor`, which advances the main looper
 * in 100 ms steps. The helpers build on one another: `periodSheet` opens the period sheet,
 * `pickPeriod` makes a draft and `memberAdded` fills the first slot from a device contact. After
 * that, `fillMember` and `completeGroup` give members products and addresses before
 * `reserveProducts` places their orders. Remote config defaults that a test changes are reset
 * afterwards.
 */
package id.belvotra.xarisanv2.presentation.main

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ProductDetailContentBinding
import app.collection.CollectionAdapter
import app.util.AppUtils
import app.productreview2.ProductReviewComponent
import id.belvotra.main.texts
import id.belvotra.product_review.presentation.createreview.CreateProductReviewViewModel
import id.belvotra.socialproduct.domain.model.ImagePreview
import id.belvotra.social2.presentation.ProductDiscussionListFragment
import id.belvotra.xarisanv2.presentation.page.gallery.CatalogGalleryFragment
import app.garvero.payment.PaymentListBottomSheet
import id.belvotra.xarisanv2.domain.model.payment.PaymentArgs
import id.belvotra.xarisanv2.presentation.page.paymentsummary.PaymentSummaryFragment
import garvero.dialog.GarveroAlertDialog
import id.belvotra.contact_picker.presentation.ContactPickerTest
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment
import app.deliverydate.DeliveryDateToPaymentOnboardingArgs
import app.garvero.promotionsheet.MumPaymentDiscountSheet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdesc.ProductDescriptionFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.InstallmentListBs
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListByPeriodFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListFragment
import id.belvotra.xarisanv2.presentation.page.catalog.search.ProductSearchByPeriodFragment
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import id.belvotra.xarisanv2.presentation.page.congratulation.GroupRegistrationCompleted
import id.belvotra.xarisanv2.presentation.page.dashboard.bottomsheets.ChooseGarveroPeriodBS
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel
import id.belvotra.xarisanv2.presentation.page.payment.paymentonboarding.PaymentOnboardingFragment
import java.time.Duration
import app.catalog.product.ActionProductListFragmentToProductDetailFragment
import app.garvero.promotionsheet.PromotionLimitSheet
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.Item
import id.belvotra.xarisanv2.presentation.page.addedmember.bottomsheet.TransactionDetailBs
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailNavigationIntent
import id.belvotra.xarisanv2.presentation.page.ordersummary.OrderSummaryFragment
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The group buying catalog and registration screens as the app opens them: the catalog page's
 * collections and search, a found product, the product page's description, instalments and review
 * photo gallery, the dashboard's period sheet, a member's product and deletion, the payment
 * onboarding, the registered group's page and the payment method sheet; a complete group's
 * transaction detail, worked-out instalment and promotion limit.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroCatalogScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The backend object shared with the other test classes, so products, collections, drafts and
     * groups added here stay for the rest of the run; tests count against earlier sizes instead of
     * assuming empty stores.
     */
    private val backend = ManifestProvidersShadow.BACKEND
    /**
     * The app reads the same instance, so defaults set here change what the screens see.
     */
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun reset() {
        // Two tests replace the defaults with a small map, one for `garvero_type` and one for
        // `garvero_draft_limit`. Loading the xml defaults again keeps those values from reaching
        // later tests.
        remoteConfig.setDefaultsAsync(id.belvotra.social.R.xml.remote_config_defaults)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Differs from the imported `waitFor` used by the other test class: this one moves the
        // main looper's clock 100 ms per round, so delayed work such as debounced search runs, and
        // it gives up after 10 seconds of real time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Checks once more after the loop, so a timeout fails here with this message instead of at
        // a later, less clear assertion.
        assertTrue("condition not met in 10 s", condition())
    }

    /**
     * Builds a new view holder for `position` and binds it without attaching it to `list`. The
     * returned view has the texts and click listeners a bind sets, even for rows that are off
     * screen.
     */
    private fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.row(list: RecyclerView, position: Int): View =
        createViewHolder(list, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView

    /**
     * Depth-first, parent before children, over every nested child fragment manager.
     */
    private fun allFragments(fragment: Fragment): List<Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { allFragments(it) }

    /** A tap past the app's click debounce. */
    private fun click(view: View) {
        // The second of clock first, so this tap is not taken as a repeat of an earlier one; the
        // idle afterwards runs whatever the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The catalog's "Elektronik" collection, added once for this JVM's backend stand-in (other classes count the catalog's collections). */
    private fun electronics() {
        // The flag lives in the companion object, so it outlives each test instance; adding the
        // collection twice would change the catalog's count of collections.
        if (!electronicsAdded) backend.catalog.addCollection("GARVERO", "Elektronik", "ELEKTRO")
        electronicsAdded = true
    }

    companion object {
        private var electronicsAdded = false
    }

    /** The last screen that [garvero] opened. */
    private lateinit var screen: ActivityController<GarveroV2MainActivity>

    private fun garvero(entryPoint: GarveroEntryPoint, extras: Intent.() -> Unit = {}): Pair<GarveroV2MainActivity, NavHostFragment> {
        // The entry point is put as a `Parcelable`; `extras` then adds whatever a particular entry
        // point needs.
        val intent = Intent(app, GarveroV2MainActivity::class.java).putExtra("GARVERO_ENTRY_POINT", entryPoint as Parcelable).apply(extras)
        // Kept in `screen`, so a test can later pause and resume this activity.
        screen = Robolectric.buildActivity(GarveroV2MainActivity::class.java, intent).setup()
        val main = screen.get()
        // The host is found by its container id in the activity's own fragment manager.
        return main to main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
    }

    @Test
    fun theCatalogListsItsCollectionsWhichOpenTheirProductsAndItsSearchBarOpensTheSearch() {
        electronics()

        // As the catalog tile or the catalog deep link opens it.
        fun catalog(): Pair<NavHostFragment, CollectionFragment> {
            val (_, host) = garvero(GarveroEntryPoint.CATALOG)
            // The catalog entry point starts the graph at `CollectionFragment`; the cast fails if
            // another page is primary.
            val page = host.childFragmentManager.primaryNavigationFragment as CollectionFragment
            waitFor { page.binding.collectionRv.visibility == View.VISIBLE }
            return host to page
        }
        val (host, page) = catalog()
        val list = page.binding.collectionRv
        val adapter = list.adapter as CollectionAdapter
        // Taps a row built for the collection named "Elektronik", wherever it falls in the list.
        adapter.row(list, adapter.collectionList.indexOfFirst { it.name == "Elektronik" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ProductListFragment, host.navController.currentDestination?.id)
        // The product list receives the collection's code, not its name, as `collectionCode`.
        assertEquals("ELEKTRO", host.navController.currentBackStackEntry!!.arguments!!.getString("collectionCode"))

        // A second activity is built for the search bar, so the first activity's navigation does
        // not affect it.
        val (searchHost, searchPage) = catalog()
        click(searchPage.binding.catalogSearchEt)
        assertEquals(R.id.ProductSearchFragment, searchHost.navController.currentDestination?.id)
    }

    @Test
    fun aSearchListsTheMatchingProductWhichOpensItsPage() {
        backend.catalog.addProduct("GARVERO", "SKU-BLENDER", "Blender Kaca", 320_000)
        backend.catalog.addProduct("GARVERO", "SKU-SETRIKA", "Setrika Uap", 210_000)
        // An empty list of types, so the search shows only its page for all types.
        remoteConfig.setDefaultsAsync(mapOf("garvero_type" to "[]")) // the all-types page only

        // As home's search bar opens it (the empty search is ProductSuggestionSurveyTest's).
        val (main, host) = garvero(GarveroEntryPoint.SEARCH_PRODUCT)
        // Runs the work the entry point posted, so the search field exists before text is typed.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<EditText>(R.id.productSearchEV).setText("blender")
        var page: ProductSearchByPeriodFragment? = null
        // Rebuilds every row from the adapter on each call, so the texts reflect the adapter's
        // current items. The `!!` holds because it is only called once `page` is set.
        fun rows(): List<View> = page!!.productSearchAdapter.let { adapter -> (0 until adapter.itemCount).map { adapter.row(page!!.binding.productSearchRv, it) } }
        waitFor {
            // The search page may sit in any nested fragment manager, so the whole tree is
            // searched. A page whose binding is not yet initialized is skipped, and `&&` keeps
            // `rows` from running while `page` is null.
            page = main.supportFragmentManager.fragments.flatMap { allFragments(it) }
                .filterIsInstance<ProductSearchByPeriodFragment>().firstOrNull()?.takeIf { it.isBindingInitialized }
            page?.binding?.productSearchRv?.visibility == View.VISIBLE &&
                rows().map(::texts).let { found -> found.any { "Blender Kaca" in it } && found.none { "Setrika Uap" in it } }
        }
        // A search that then finds nothing keeps none of the rows before it.
        main.findViewById<EditText>(R.id.productSearchEV).setText("kulkas")
        // "kulkas" matches no product, so the no-item layout shows.
        waitFor { page!!.binding.layoutNoItemFound.visibility == View.VISIBLE }
        assertTrue(rows().none { "Blender Kaca" in texts(it) })
        // Searching "blender" again brings the row back.
        main.findViewById<EditText>(R.id.productSearchEV).setText("blender")
        waitFor { rows().any { "Blender Kaca" in texts(it) } }
        val row = rows().first { "Blender Kaca" in texts(it) }

        click(row)
        assertEquals(R.id.ProductDetailFragment, host.navController.currentDestination?.id)
        // The product page receives the tapped product's sku as `sku`.
        assertEquals("SKU-BLENDER", host.navController.currentBackStackEntry!!.arguments!!.getString("sku"))
    }

    /** The product page of [sku], as MsaNavigation's product page intent opens it from the catalog. */
    private fun productPage(sku: String, name: String): ProductDetailFragment {
        // The product page entry point, with the sku and a catalog source, as extras.
        val (_, host) = garvero(GarveroEntryPoint.PDP) {
            putExtra("CATALOG_SKU", sku).putExtra("KEY_PDP_NAVIGATION_SOURCE", PdpNavigationSource.CATALOG)
        }
        val page = host.childFragmentManager.primaryNavigationFragment as ProductDetailFragment
        // The product's name showing means its detail has loaded.
        waitFor { page.binding.txtProductName.text.toString() == name }
        return page
    }

    /** The description part below the product page's photos (ProductDescriptionFragment). */
    private fun descriptionOf(page: ProductDetailFragment) =
        page.childFragmentManager.fragments.filterIsInstance<ProductDescriptionFragment>().single().binding as ProductDetailContentBinding

    @Test
    fun theProductPageShowsItsDescriptionAndItsInstalmentsPerGroupSize() {
        // The list gives the group sizes that have a price; here they are given as 10 and 5.
        backend.catalog.addProduct("GARVERO", "SKU-RICE", "Rice Cooker", 600_000, listOf(10, 5))
        val page = productPage("SKU-RICE", "Rice Cooker")

        // The stand-in's description is the product's name, its specification blank and so not tappable.
        val content = descriptionOf(page)
        waitFor { content.txtDescription.text.toString() == "Rice Cooker" }
        // A blank specification leaves the field not clickable.
        assertFalse(content.txtSpecification.isClickable)

        // "More instalments" lists the price a month for each group size.
        click(page.requireView().findViewById(R.id.txtMoreInstallmentAmount))
        // The instalment sheet is a child fragment tagged `BSI`.
        val sheet = page.childFragmentManager.findFragmentByTag("BSI") as InstallmentListBs
        val rows = texts(sheet.requireView().findViewById(R.id.linearLayoutProductSettlementsContainer))
        // Rows are sorted by group size, whatever order they were given in: 600,000 / 5 = 120,000
        // and 600,000 / 10 = 60,000 a month.
        assertEquals(listOf("5 members", "Rp120.000/month", "10 members", "Rp60.000/month"), rows)

        // Coming back to the page keeps one discussion summary below it.
        screen.pause().resume()
        // Pausing and resuming the screen must not add a second discussion fragment.
        assertEquals(1, page.childFragmentManager.fragments.count { it is ProductDiscussionListFragment })
    }

    @Test
    fun aProductWithNoGroupPricesOpensNoInstalmentList() {
        // No group sizes given, so the product has no group price.
        backend.catalog.addProduct("GARVERO", "SKU-TIKAR", "Tikar Lipat", 90_000)
        val page = productPage("SKU-TIKAR", "Tikar Lipat")
        click(page.requireView().findViewById(R.id.txtMoreInstallmentAmount))
        // With no group prices, the tap opens no `BSI` sheet.
        assertNull(page.childFragmentManager.findFragmentByTag("BSI"))
    }

    /** Writes a review of [sku] with [photos] photos through the create-review screen's view model. */
    private fun review(sku: String, photos: Int) {
        // The review view model comes from the app's product review component, as the
        // create-review screen would get it.
        val create = (AppUtils.getProductReviewComponent(app) as ProductReviewComponent).createViewModelFactory()
            .create(CreateProductReviewViewModel::class.java)
        // Each photo gets a local path and a remote address; no compressed image is given.
        create.images.value = (1..photos).map { ImagePreview("file:///photo-$it.jpg", compressedImage = null, contentType = "image/jpeg",
            remoteUrl = "https://cdn.backend.example/reviews/$sku-$it.jpg") }
        // Counts reviews already on the backend, so the wait is for exactly one more.
        val before = backend.reviews.reviewIds(sku).size
        create.createReviews(sku, "Barangnya bagus", false)
        waitFor { backend.reviews.reviewIds(sku).size == before + 1 }
    }

    @Test
    fun theProductPagesFifthReviewPhotoOpensTheGalleryOfAllItsPhotos() {
        backend.catalog.addProduct("GARVERO", "SKU-OVEN", "Oven Listrik", 900_000)
        // Six photos, one more than the five tiles the page shows.
        review("SKU-OVEN", 6)
        val page = productPage("SKU-OVEN", "Oven Listrik")
        val tiles = descriptionOf(page).rvGallery
        waitFor { tiles.adapter?.itemCount == 5 } // five tiles, the last one for the rest

        // A detached holder of view type 0 is bound to the fifth position and its view tapped,
        // running the click listener that the bind sets.
        click(tiles.adapter!!.let { it.createViewHolder(tiles, 0).also { holder -> tiles.adapter!!.bindViewHolder(holder, 4) } }.itemView)
        val host = page.parentFragment as NavHostFragment
        assertEquals(R.id.CatalogGalleryFragment, host.navController.currentDestination?.id)
        val gallery = host.childFragmentManager.primaryNavigationFragment as CatalogGalleryFragment
        // The gallery must hold at least the six review photos.
        waitFor { gallery.binding.rvGalleries.visibility == View.VISIBLE && gallery.binding.rvGalleries.adapter!!.itemCount >= 6 }
    }

    @Test
    fun aProductWithFewerThanFivePhotosShowsThemWithoutTheGalleryTile() {
        backend.catalog.addProduct("GARVERO", "SKU-PISAU", "Pisau Dapur", 75_000)
        review("SKU-PISAU", 2)
        val page = productPage("SKU-PISAU", "Pisau Dapur")
        val tiles = descriptionOf(page).rvGallery
        // Two photos give two tiles, with no tile for further photos.
        waitFor { tiles.adapter?.itemCount == 2 }
        // The second tile is a plain photo, so tapping it leaves the product page open.
        click(tiles.adapter!!.let { it.createViewHolder(tiles, 0).also { holder -> tiles.adapter!!.bindViewHolder(holder, 1) } }.itemView)
        assertEquals(R.id.ProductDetailFragment, (page.parentFragment as NavHostFragment).navController.currentDestination?.id)
    }

    /** The dashboard after the first visit's onboarding. */
    private fun dashboard(): Pair<NavHostFragment, GarveroDashboardFragment> {
        val intent = Intent(app, GarveroV2MainActivity::class.java)
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java, intent).setup().get()
        // A first visit starts the onboarding activity; reading it here takes it off the record,
        // and it is never launched.
        shadowOf(main).nextStartedActivity // the first visit's onboarding
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as GarveroDashboardFragment
        // Its group list has loaded (or failed) and laid itself out.
        waitFor { page.binding.layBottomButton.visibility == View.VISIBLE || page.binding.stateView.visibility == View.VISIBLE }
        return host to page
    }

    /** The dashboard's sheet for a new group's period, with the group types the app ships and no draft limit. */
    private fun periodSheet(): Pair<NavHostFragment, ChooseGarveroPeriodBS> {
        val (host, page) = dashboard()
        click(page.binding.createGarveroGroupButton)
        // The period sheet is a child fragment tagged `BS_GARVERO_PERIOD`.
        return host to page.childFragmentManager.findFragmentByTag("BS_GARVERO_PERIOD") as ChooseGarveroPeriodBS
    }

    /** Picks the [index]th period on the sheet and chooses it: the draft is made and the members page opens. */
    private fun pickPeriod(host: NavHostFragment, sheet: ChooseGarveroPeriodBS, index: Int) {
        val types = sheet.requireView().findViewById<ViewGroup>(R.id.linearLayoutGarveroTypeContainer)
        // Selects one type row by its `clickableView`; the choose button is then tapped past the
        // debounce.
        types.getChildAt(index).findViewById<View>(R.id.clickableView).performClick()
        click(sheet.requireView().findViewById(R.id.buttonChooseGarveroPeriod))
        // Which page opens depends on whether earlier groups have members; both count as done
        // here.
        waitFor { host.navController.currentDestination?.id in setOf(R.id.PreviousMemberFragment, R.id.ContactAddMemberFragment) }
    }

    @Test
    fun aPeriodPickedForANewGroupStartsItsDraftAndOpensTheMembers() {
        val (host, sheet) = periodSheet()
        val types = sheet.requireView().findViewById<ViewGroup>(R.id.linearLayoutGarveroTypeContainer)
        // One type row per group type the app ships: index 0 is five months, index 1 is ten.
        assertEquals(listOf("Garvero 5 months", "Garvero 10 months"), (0 until types.childCount).map { i -> texts(types.getChildAt(i)).first { it.startsWith("Garvero") } })
        // Nothing picked yet: choosing is off.
        assertFalse(sheet.requireView().findViewById<View>(R.id.buttonChooseGarveroPeriod).isEnabled)

        val drafts = backend.garvero.drafts.size
        // Index 1 is the ten-month type, stored on the draft as `GARVERO_10_BULAN`.
        pickPeriod(host, sheet, 1)
        assertEquals(drafts + 1, backend.garvero.drafts.size)
        assertEquals("GARVERO_10_BULAN", backend.garvero.drafts.values.last()["garvero_type"])
    }

    @Test
    fun aGroupWithoutOrdersGetsNoInstalmentAndTheDiscountIconExplainsTheDiscount() {
        val (host, sheet) = periodSheet()
        pickPeriod(host, sheet, 0)
        // As the delivery-date page's next opens it once the members' orders are placed; there are none here.
        host.navController.navigate(R.id.garveroPaymentOnboardingFragment,
            DeliveryDateToPaymentOnboardingArgs(arrayOf(SequenceDateUiModel("2027-03-10"))).arguments)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast confirms the navigation reached the payment onboarding.
        val page = host.childFragmentManager.primaryNavigationFragment as PaymentOnboardingFragment
        // The instalment can't be worked out without orders: the retry shows and next stays off.
        waitFor { page.binding.layInstallmentRetry.visibility == View.VISIBLE }
        // Next stays off while no instalment has been worked out.
        assertFalse(page.binding.nextButton.isEnabled)

        click(page.binding.discountIcon)
        // The discount sheet is a child fragment tagged `MumInfoBS`.
        val info = page.childFragmentManager.findFragmentByTag("MumInfoBS") as MumPaymentDiscountSheet
        assertEquals("Pay each instalment on time for a 5% MuM discount.", info.requireView().findViewById<TextView>(R.id.tvMumPaymentDiscount).text.toString())
    }

    @Test
    fun aRegisteredGroupsPageShowsItsBenefitsAndLeadsOnlyToTheDashboard() {
        val (host, _) = dashboard()
        // As the order summary opens it once the group is registered (here one with no benefit or voucher).
        host.navController.navigate(R.id.groupRegistrationCompleted, Bundle().apply { putString("commission", "Rp0") })
        // Runs the navigation, so the registered page is primary before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as GroupRegistrationCompleted
        // "-" for each of the four empty values: product bonus, gopay bonus, points and voucher.
        assertEquals(listOf("-", "-", "-", "-"), with(page.binding) {
            listOf(productBonusValue, gopayBonusValue, poinBonusValue, voucherDiscountValue).map { it.text.toString() }
        })
        // Back is held: the only way on is the button, to the dashboard.
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        // The back press is consumed, so the page stays put.
        assertEquals(R.id.groupRegistrationCompleted, host.navController.currentDestination?.id)
        click(page.binding.registeredButton)
        assertEquals(R.id.GarveroDashboardFragment, host.navController.currentDestination?.id)
    }

    /** A new five-month group whose first slot holds Dewi Lestari, picked from the phone's contacts. */
    private fun memberAdded(): Pair<NavHostFragment, AddedMemberFragment> {
        // Registers `ContactPickerTest`'s `DeviceContacts` under the contacts authority, so the
        // insert below and the contacts page's query reach the same provider.
        Robolectric.setupContentProvider(ContactPickerTest.DeviceContacts::class.java, ContactsContract.AUTHORITY)
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, "Dewi Lestari"); put(Phone.NUMBER, "0813-2222-3333"); put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
        // Without this permission the contacts page would not be able to read the inserted
        // contact.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (host, sheet) = periodSheet()
        pickPeriod(host, sheet, 0)
        // The check follows whichever page `pickPeriod` reached.
        if (host.navController.currentDestination?.id == R.id.PreviousMemberFragment) {
            // Members of groups registered earlier in this run are listed: gathering opens the contacts.
            (host.childFragmentManager.primaryNavigationFragment as PreviousMemberFragment).binding.btnGatherMember.performClick()
            waitFor { host.navController.currentDestination?.id == R.id.ContactAddMemberFragment }
        }
        // Runs the pending navigation, so the contacts page is primary before the cast.
        shadowOf(Looper.getMainLooper()).idle()
        val contacts = host.childFragmentManager.primaryNavigationFragment as ContactAddMemberFragment
        val contactList = contacts.binding.contactList
        // Exactly one contact, the one inserted above.
        waitFor { contactList.adapter?.itemCount == 1 }
        // Taps the click area of a detached row for the only contact, selecting it.
        contactList.adapter!!.row(contactList, 0).findViewById<View>(R.id.clickAreaView).performClick()
        // The toolbar's text action confirms the selection and moves on to the added-member page.
        click(contacts.binding.toolbar.findViewById(R.id.btnTextAction))
        waitFor { host.navController.currentDestination?.id == R.id.AddedMemberFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as AddedMemberFragment
        // The contact's name is now on the first member in the shared view model that the member
        // pages use.
        assertEquals("Dewi Lestari", page.sharedViewModel.currentMembers!![0].fullName)
        return host to page
    }

    /** The row of the group's first member on the added-member page. */
    private fun firstMember(page: AddedMemberFragment): View {
        val members = page.binding.memberRv
        // A holder exists only once the member list has laid out position 0.
        waitFor { members.findViewHolderForAdapterPosition(0) != null }
        return members.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun aMembersProductIsChosenFromTheCatalogOnlyWhenItHasAPriceForTheGroupSize() {
        electronics()
        // This lamp is priced only for ten members and the fan for five and ten, so only the fan
        // fits a five-member group.
        backend.catalog.addProduct("GARVERO", "SKU-LAMPU", "Lampu Meja", 150_000, listOf(10))
        backend.catalog.addProduct("GARVERO", "SKU-KIPAS", "Kipas Angin", 250_000, listOf(5, 10))
        backend.catalog.addToCollection("GARVERO", "ELEKTRO", "SKU-LAMPU")
        backend.catalog.addToCollection("GARVERO", "ELEKTRO", "SKU-KIPAS")
        val (host, page) = memberAdded()

        // The member's "choose item" opens the catalog, whose collection lists its products.
        click(firstMember(page).findViewById(R.id.selectItemBtn))
        // Choosing an item opens the catalog's collection page inside the members' own graph.
        assertEquals(R.id.collectionFragment, host.navController.currentDestination?.id)
        val catalog = host.childFragmentManager.primaryNavigationFragment as CollectionFragment
        waitFor { catalog.binding.collectionRv.visibility == View.VISIBLE }
        val collections = catalog.binding.collectionRv.adapter as CollectionAdapter
        collections.row(catalog.binding.collectionRv, collections.collectionList.indexOfFirst { it.name == "Elektronik" }).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = host.childFragmentManager.primaryNavigationFragment as ProductListFragment
        fun open(name: String): ProductDetailFragment {
            // Only a resumed `ProductListByPeriodFragment` is used, since the list page may hold
            // more than one.
            waitFor { list.childFragmentManager.fragments.any { it is ProductListByPeriodFragment && it.isResumed } }
            val period = list.childFragmentManager.fragments.first { it is ProductListByPeriodFragment && it.isResumed } as ProductListByPeriodFragment
            // `currentList` may be null before the first page loads; `orEmpty` keeps the check
            // false until it does.
            waitFor { period.productPagingAdapter.differ.currentList.orEmpty().any { it.name == name } }
            val position = period.productPagingAdapter.differ.currentList!!.indexOfFirst { it.name == name }
            click(period.productPagingAdapter.row(period.binding.productList, position))
            val detail = host.childFragmentManager.primaryNavigationFragment as ProductDetailFragment
            waitFor { detail.binding.txtProductName.text.toString() == name }
            return detail
        }

        // A product with no price for a five-member group can't be chosen.
        assertFalse(open("Lampu Meja").binding.btnChooseItem.isEnabled)
        // Goes back to the product list, so `open` can find the fan.
        host.navController.popBackStack()
        val kipas = open("Kipas Angin")
        assertTrue(kipas.binding.btnChooseItem.isEnabled)
        click(kipas.binding.btnChooseItem)
        waitFor { host.navController.currentDestination?.id == R.id.AddedMemberFragment }
        // 250,000 / 5 members = 50,000, stored as the member's per-member price along with the
        // sku.
        assertEquals("SKU-KIPAS" to 50_000L, page.sharedViewModel.currentMembers!![0].item.let { it.sku to it.perMemberPrice })
    }

    @Test
    fun aMemberIsRemovedOnlyThroughTheDeleteDialogsRemovingButton() {
        val (_, page) = memberAdded()
        val shared = page.sharedViewModel

        // The member's delete icon asks first.
        firstMember(page).findViewById<View>(R.id.deleteButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is shown on the activity's fragment manager under the tag `dialog`, not on
        // the page's.
        val dialog = page.requireActivity().supportFragmentManager.findFragmentByTag("dialog") as GarveroAlertDialog
        val view = dialog.requireView()
        assertEquals(app.getString(R.string.delete_member), view.findViewById<TextView>(R.id.dialog_message_txt).text.toString())
        // Its first button keeps the member; its second removes it, leaving the slot empty.
        view.findViewById<View>(R.id.dialog_ok_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Dewi Lestari", shared.currentMembers!![0].fullName)
        // The slot stays in the list with an empty name, so index 0 still exists after the
        // removal.
        view.findViewById<View>(R.id.dialog_cancel_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shared.currentMembers!![0].fullName.isNullOrEmpty())
    }

    @Test
    fun aPaymentMethodIsPickedFromTheOfferedOnesForASequencesPayment() {
        // The three arguments give a group name, a code and the method's display name.
        backend.garvero.offerPaymentMethod("Transfer Bank", "MANDIRI_VA", "Mandiri Virtual Account")
        val (host, _) = dashboard()
        // As the group detail's payment row opens it for a sequence.
        host.navController.navigate(R.id.paymentSummaryFragment, Bundle().apply {
            putSerializable("paymentData", PaymentArgs(1, "grp-1", "Arisan Dapur", "grp-1-1", "10 Maret 2027", "Rp100.000"))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as PaymentSummaryFragment
        val payment = page.binding
        // The chevron shows once the offered methods have loaded.
        waitFor { payment.ivPaymentMethodChevron.visibility == View.VISIBLE } // the offered methods are loaded
        click(payment.paymentMethodClickArea)
        // The method sheet is a child fragment tagged `PaymentListBottomSheet`.
        val sheet = page.childFragmentManager.findFragmentByTag("PaymentListBottomSheet") as PaymentListBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Every row is built detached from the adapter, so the whole list is searched regardless
        // of screen height.
        val rows = (0 until list.adapter!!.itemCount).map { list.adapter!!.row(list, it) }
        val mandiri = rows.first { texts(it).contains("Mandiri Virtual Account") }
        // A row holding only the group name comes before the methods in that group.
        assertTrue(rows.any { texts(it) == listOf("Transfer Bank") })

        click(mandiri)
        assertEquals("Mandiri Virtual Account", payment.txtSelectedPaymentMethod.text.toString())
        // Picking a method closes the sheet and puts the method's name on the page.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun atTheDraftLimitTheLimitDialogShowsInsteadOfThePeriods() {
        // A limit of 0, so even the first new group is over it.
        remoteConfig.setDefaultsAsync(mapOf("garvero_draft_limit" to 0L))
        val (host, page) = dashboard()
        click(page.binding.createGarveroGroupButton)
        // No period sheet is added.
        assertNull(page.childFragmentManager.findFragmentByTag("BS_GARVERO_PERIOD"))
        assertTrue(page.draftLimitExceededDialog.value!!.dialog.isShowing)
        assertEquals(R.id.GarveroDashboardFragment, host.navController.currentDestination?.id)
    }

    /**
     * Gives member [index] of [page]'s group a name and phone (when it has none), product [sku] and an
     * address, as the contacts, product and address pages give them.
     */
    private fun fillMember(page: AddedMemberFragment, index: Int, sku: String) {
        // Changes the shared view model's member objects in place, as the contact, product and
        // address pages would.
        val shared = page.sharedViewModel
        shared.currentMembers!![index].apply {
            // Only a member with no phone number gets a name, so the member taken from the
            // contacts keeps theirs; the index suffix keeps each added phone number distinct.
            if (phoneNumber.isEmpty()) { fullName = "Anggota ${index + 1}"; phoneNumber = "08132222340$index" }
            // One purchase left for each member's product.
            item = Item(sku = sku, name = sku, purchaseLimit = Item.PurchaseLimit(remainingPurchase = 1))
        }
        // Set before the address update, since `updateMemberAddress` takes no index and the
        // address goes to the selected member.
        shared.selectedMemberIndex = index
        shared.updateMemberAddress(Address(address = "Jl. Melati 5", addressNote = "Pagar hijau", provinceId = "31", cityId = "3171",
            subDistrictId = "317101", villageId = "3171011001", zipCode = "12150", provinceName = "DKI Jakarta", cityName = "Jakarta Selatan",
            subDistrictName = "Kebayoran", villageName = "Cempaka", latitude = -6.24, longitude = 106.8), false)
    }

    /** A new five-month group whose members have [skus] and addresses, with their orders made as the members page makes them. */
    private fun completeGroup(skus: List<String>): Pair<NavHostFragment, AddedMemberFragment> {
        val (host, page) = memberAdded()
        // `skus` must cover every slot, since the wait below needs all five members' orders to be
        // created.
        skus.forEachIndexed { index, sku -> fillMember(page, index, sku) }
        // The members page's own call on its return from the address page (and its reload).
        page.sharedViewModel.reserveProducts()
        // Each member's order is created on the backend; waiting for all of them times out if any
        // member lacks a product or an address.
        waitFor { page.sharedViewModel.currentMembers!!.all { it.isOrderCreated } }
        return host to page
    }

    @Test
    fun aCompleteGroupsTotalOpensItsTransactionDetail() {
        // Priced only for five members, with a bonus of 15,000 for each.
        backend.catalog.addProduct("GARVERO", "SKU-WAJAN", "Wajan Anti Lengket", 300_000, listOf(5), bonus = 15_000)
        val (_, page) = memberAdded()
        val shared = page.sharedViewModel
        val total = page.binding.textTotalProductPrice
        // Four members ordered, the fifth still without a product: no total, nothing to open.
        (0..3).forEach { fillMember(page, it, "SKU-WAJAN") }
        shared.reserveProducts()
        waitFor { shared.currentMembers!!.count { it.isOrderCreated } == 4 }
        // Moves the clock on a second, so anything delayed has had time to run before the total is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("-", total.text.toString())
        // No listener is set while the total is "-".
        assertFalse(total.hasOnClickListeners())

        fillMember(page, 4, "SKU-WAJAN")
        shared.reserveProducts()
        // 5 × 300,000 = 1,500,000, shown as Rp1.500.000.
        waitFor { total.text.toString() == "Rp1.500.000" }
        click(total)
        val sheet = page.childFragmentManager.fragments.filterIsInstance<TransactionDetailBs>().single()
        val view = sheet.requireView()
        // Possible income is 5 × 15,000 bonus = 75,000; there is no cashback, so "-".
        assertEquals(listOf("Rp1.500.000", "Rp75.000", "-"), listOf(R.id.tv_total, R.id.tv_possible_income, R.id.tv_cashback)
            .map { view.findViewById<TextView>(it).text.toString() })
        // The possible income opens the bonus of each member's product.
        click(view.findViewById(R.id.tv_possible_income))
        // One bonus line per member, each naming the product with "(0%)".
        assertEquals(5, texts(view.findViewById(R.id.ll_bonus_list)).count { it == "Wajan Anti Lengket (0%)" })
    }

    @Test
    fun aCompleteGroupsInstalmentIsWorkedOutAndNextGoesToTheOrderSummary() {
        backend.catalog.addProduct("GARVERO", "SKU-TEKO", "Teko Listrik", 250_000, listOf(5))
        backend.catalog.addProduct("GARVERO", "SKU-MIXER", "Mixer Roti", 500_000, listOf(5))
        // Four kettles and one mixer, filling all five slots.
        val (host, members) = completeGroup(listOf("SKU-TEKO", "SKU-TEKO", "SKU-TEKO", "SKU-TEKO", "SKU-MIXER"))
        // As the delivery-date page's next opens it.
        host.navController.navigate(R.id.garveroPaymentOnboardingFragment, DeliveryDateToPaymentOnboardingArgs(
            (3..7).map { SequenceDateUiModel("2027-0$it-10") }.toTypedArray()).arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as PaymentOnboardingFragment
        waitFor { page.binding.nextButton.isEnabled }
        // Per month: four kettles at 250,000 / 5 = 50,000 each, 200,000, plus the mixer at 500,000
        // / 5 = 100,000, giving 300,000.
        assertEquals("Rp300.000", page.binding.monthlyInstallmentValue.text.toString())
        // One row for each of the five sequence dates passed in.
        assertEquals(5, page.binding.sequenceDetailListContainer.childCount)
        click(page.binding.nextButton)
        assertEquals(R.id.OrderSummaryFragment, host.navController.currentDestination?.id)

        // Its next, once agreed, registers the group from the start date that the delivery-date page set; it names no group.
        val start = Date()
        // Set directly on the members' shared view model, as the delivery-date page would set it.
        members.sharedViewModel.selectedDeliveryDate.value = start
        val summary = host.childFragmentManager.primaryNavigationFragment as OrderSummaryFragment
        val groups = backend.garvero.groups.size
        click(summary.binding.btnNext)
        // The latest dialog is the commitment opened by next; its `btnAction` agrees.
        ShadowDialog.getLatestDialog().findViewById<View>(id.belvotra.ui.R.id.btnAction).performClick()
        waitFor { backend.garvero.groups.size == groups + 1 }
        val sent = backend.garvero.groups.values.last()
        // The group is sent with an empty name and the start date formatted by
        // `AppUtils.formatIsoDate`.
        assertEquals("" to AppUtils.formatIsoDate(start), sent["group_name"] to sent["start_date"])
    }

    @Test
    fun aRegistrationOverThePromotionLimitIsRefusedAndThenTheLimitSheetStopsAnotherPromotionProduct() {
        backend.catalog.addProduct("GARVERO", "SKU-PANCI-PROMO", "Panci Promo", 200_000, listOf(5), promotion = true)
        backend.catalog.addProduct("GARVERO", "SKU-SPATULA", "Spatula", 100_000, listOf(5))
        // With these promotion limits, the two promotion products in this group exceed the limit
        // of 1 that `currentPromotionLimit` reports later.
        backend.garvero.limitPromotions(5, 1)
        val (host, page) = completeGroup(listOf("SKU-PANCI-PROMO", "SKU-PANCI-PROMO", "SKU-SPATULA", "SKU-SPATULA", "SKU-SPATULA"))
        val shared = page.sharedViewModel
        // The limit is unknown until the server has refused a registration.
        assertNull(shared.currentPromotionLimit()) // no limit known yet
        // The start date the delivery-date page sets; the order summary as the payment onboarding's next opens it.
        shared.selectedDeliveryDate.value = Date()
        host.navController.navigate(R.id.OrderSummaryFragment, Bundle().apply {
            // A single sequence date as the summary's argument.
            putParcelableArray("sequenceDates", arrayOf(SequenceDateUiModel("2027-03-10")))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val summary = host.childFragmentManager.primaryNavigationFragment as OrderSummaryFragment
        val groups = backend.garvero.groups.size
        click(summary.binding.btnNext)
        ShadowDialog.getLatestDialog().findViewById<View>(id.belvotra.ui.R.id.btnAction).performClick() // the commitment's agree
        waitFor { summary.binding.warningView.visibility == View.VISIBLE }
        // The refusal leaves the backend's group count unchanged.
        assertEquals(groups, backend.garvero.groups.size)
        assertFalse(summary.binding.btnNext.isEnabled)
        // The refusal has made the limit known: 1.
        assertEquals(1, shared.currentPromotionLimit())

        // Its change-product button goes back to the members, which show the limit exceeded.
        click(summary.binding.warningView.getViews().actionButton)
        // The change-product button leads back to the members page.
        assertEquals(R.id.AddedMemberFragment, host.navController.currentDestination?.id)
        val members = host.childFragmentManager.primaryNavigationFragment as AddedMemberFragment
        // The members page reads the limit and shows it as exceeded.
        waitFor { members.binding.errorPromoLimitExceed.visibility == View.VISIBLE }

        // A promotion product's page (as the product list opens it to choose): choosing shows the limit sheet, nothing is added.
        host.navController.navigate(R.id.ProductDetailFragment, ActionProductListFragmentToProductDetailFragment("SKU-PANCI-PROMO",
            ProductDetailNavigationIntent.INPUT_GARVERO_PRODUCT).arguments)
        // Runs the navigation to the promotion product's page, opened with
        // `INPUT_GARVERO_PRODUCT`.
        shadowOf(Looper.getMainLooper()).idle()
        val product = host.childFragmentManager.primaryNavigationFragment as ProductDetailFragment
        // Choosing is on, so the limit check happens only on the tap.
        waitFor { product.binding.txtProductName.text.toString() == "Panci Promo" && product.binding.btnChooseItem.isEnabled }
        click(product.binding.btnChooseItem)
        // The limit sheet is shown on the activity's fragment manager, tagged
        // `PromotionLimitSheet`.
        val sheet = product.requireActivity().supportFragmentManager.findFragmentByTag("PromotionLimitSheet") as PromotionLimitSheet
        assertEquals(1, sheet.promotionLimitCount)
        // It opens at the height it gives: its content and a margin.
        val content = sheet.requireView().findViewById<View>(R.id.layoutPromoBs).height
        // The dialog's sheet height is the content's height plus the `_36sdp` dimension, with that
        // dimension truncated to whole pixels.
        assertEquals(content + app.resources.getDimension(R.dimen._36sdp).toInt(),
            sheet.requireDialog().findViewById<View>(id.belvotra.ui.R.id.clBottomSheet).layoutParams.height)
        assertEquals(R.id.ProductDetailFragment, host.navController.currentDestination?.id)
        // The members still hold two promotion products; the tap added none.
        assertEquals(2, shared.currentMembers!!.count { it.item.isPromotion })
    }
}
