/*
 * Robolectric tests that drive the group buying screens through real activities, fragments and
 * view clicks, then check what they show, start or hand back. The tests share one backend object
 * from ManifestProvidersShadow, so catalog items, locations, draw dates, income and groups set up
 * by one test can still be there in a later test of the same run. memberAddedFromContacts and
 * collectionPage build a screen state that several tests reuse. The row extension lets a test
 * build and click one adapter row without laying out its list. After each test, reset clears the
 * remote config default that the income test switches on.
 */
package id.belvotra.xarisanv2.presentation.main

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garvero.dialog.GarveroAlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixtefen.ruma.xarisanv2.R
import databinding.Xarisanv2ActivityArisanSimulationLandingBinding
import id.belvotra.contact_picker.presentation.ContactPickerTest
import id.belvotra.navigation.GarveroEntryPoint
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment
import id.belvotra.main.ManifestProvidersShadow
import id.belvotra.profile.page.address.AddressFormActivity
import id.belvotra.xarisanv2.databinding.Xarisanv2ActivityOnboardBinding
import id.belvotra.xarisanv2.data.repository.Status
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.domain.model.groupregistration.DeleteType
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListByPeriodFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productlist.ProductListFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.deliverydate.DeliveryDateFragment
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.detailedimage.ProductDetailDetailedImageActivity
import app.binding7.ImageSliderBinding
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import app.melvavel.dashboard.GarveroGroupAdapter
import app.garvero.model.GarveroGroupUiModel
import garvero.SequenceStatus
import id.belvotra.xarisanv2.presentation.page.incomecounter.IncomeCounterSummaryFragment
import id.belvotra.xarisanv2.presentation.page.deliverydatepicker.DeliveryDatePickerFragment
import id.belvotra.xarisanv2.domain.model.ListOfAvailableDate
import app.garvero.model.UiResult
import app.garvero.model.ContactAddMemberUiModel
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberListAdapter
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberActivity
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationPickerFragment
import id.belvotra.xarisanv2.presentation.page.onboarding.OnBoardingActivity
import id.belvotra.xarisanv2.presentation.page.previousmember.PreviousMemberFragment
import id.belvotra.xarisanv2.presentation.page.simulation.GarveroSimulationLandingActivity
import android.os.Parcelable
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import id.belvotra.main.waitFor

/**
 * Group buying screens as the app opens them: the main screen's first-time onboarding, a member
 * added from the phone's contacts (its delete dialog closes when the screen is restored), a
 * member's address picked place by place, and the simulation landing page of its deep link.
 */
@RunWith(RobolectricTestRunner::class)
class GarveroScreensTest {
    /**
     * The Robolectric application, used for the content resolver, permissions, string lookups and
     * intents aimed at this package.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Held by every test, so anything added to it is not cleared between tests.
     */
    private val backend = ManifestProvidersShadow.BACKEND

    @After
    fun reset() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_possible_income_enable" to null))
    }

    /**
     * Creates a holder of the view type at that position, binds it, and returns its item view. The
     * view is never attached to the list, so a test can click a row's views without any layout
     * pass, while the clicks still go through the listeners the adapter set in bind.
     */
    private fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.row(list: RecyclerView, position: Int): View =
        createViewHolder(list, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView

    @Test
    fun theFirstVisitShowsTheOnboardingOnceAndLeavingItEarlyClosesGarvero() {
        // setup() takes the activity through create, start and resume. On a first visit that is
        // enough for it to start the onboarding for a result.
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup().get()
        // Takes the for-result start off the queue, so the same intent can start the onboarding
        // and later receive its result.
        val shown = shadowOf(main).nextStartedActivityForResult
        assertEquals(OnBoardingActivity::class.java.name, shown.intent.component!!.className)

        // Leaving the onboarding with back closes the group buying screen too.
        val early = Robolectric.buildActivity(OnBoardingActivity::class.java, shown.intent).setup().get()
        early.onBackPressed()
        shadowOf(main).receiveResult(shown.intent, shadowOf(early).resultCode, shadowOf(early).resultIntent)
        // The main screen finishes because of that result, not because of its own back press.
        assertTrue(main.isFinishing)

        // Paging through to the last page and starting marks it seen: the next visit skips it.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shown.intent).setup().get()
        // binding is cast to the onboarding's generated binding to reach the bottom bar's buttons.
        val bottom = (onboarding.binding as Xarisanv2ActivityOnboardBinding).bottomView
        bottom.nextButton.performClick()
        bottom.nextButton.performClick()
        assertEquals(View.VISIBLE, bottom.startButton.visibility)
        bottom.startButton.performClick()
        assertTrue(onboarding.isFinishing)
        shadowOf(main).nextStartedActivity
        // A new main screen started after the onboarding was finished with start.
        val again = Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup().get()
        // Nothing is started, so the seen mark outlives the first activity instance.
        assertNull(shadowOf(again).nextStartedActivity)
    }

    /** The group buying screen after a member was added from the phone's contacts (the landline refused). */
    private fun memberAddedFromContacts(): Triple<GarveroV2MainActivity, NavHostFragment, ActivityController<GarveroV2MainActivity>> {
        // Registers ContactPickerTest.DeviceContacts for the contacts authority, so the rows
        // inserted below are what the contact page reads.
        Robolectric.setupContentProvider(ContactPickerTest.DeviceContacts::class.java, ContactsContract.AUTHORITY)
        for ((name, number) in listOf("Sari Wulandari" to "0812-3456-7890", "Kantor Pos" to "021-555-1234")) {
            app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
                put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number); put(Phone.TYPE, Phone.TYPE_MOBILE)
            })
        }
        // Granted up front, so the contact page reads the list without asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val screen = Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup()
        val main = screen.get()
        // Drains the onboarding start. If an earlier test already marked the onboarding as seen,
        // this returns null and nothing else changes.
        shadowOf(main).nextStartedActivity // the first visit's onboarding
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment

        // Choosing a group type on the dashboard opens the previous members; with none, the contacts.
        host.navController.navigate(R.id.actionDashboardToPreviousMemberFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // Earlier tests in the same run may have registered groups in the shared backend. In that
        // case the previous-member page stays open and its gather button has to be tapped to reach
        // the contacts.
        if (backend.garvero.groups.isNotEmpty()) {
            // Members of groups registered earlier in this run are listed: gathering opens the contacts.
            (host.childFragmentManager.primaryNavigationFragment as PreviousMemberFragment).binding.btnGatherMember.performClick()
        }
        // waitFor keeps checking until the navigation has landed on the contact page.
        waitFor { host.navController.currentDestination?.id == R.id.ContactAddMemberFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ContactAddMemberFragment
        val list = page.binding.contactList
        // Two rows, one for each inserted contact, before any tap.
        waitFor { list.adapter?.itemCount == 2 }
        val adapter = list.adapter as ContactAddMemberListAdapter
        // Finds the adapter position by contact name, builds that row detached, and clicks its
        // click area, so selection runs through the adapter's own listener.
        fun tap(name: String) = adapter.row(list, adapter.contacts.indexOfFirst { it.contactName == name })
            .findViewById<View>(R.id.clickAreaView).performClick()

        tap("Kantor Pos")
        assertEquals(app.getString(R.string.alert_dialog_wrong_number), ShadowToast.getTextOfLatestToast())
        tap("Sari Wulandari")
        assertEquals(listOf("Sari Wulandari"), adapter.contacts.filter { it.isSelected }.map { it.contactName })

        // Moves the main looper's clock on by a second so work posted by the taps runs before the
        // toolbar action is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The toolbar's text action confirms the selection and moves on to the added-member page.
        page.binding.toolbar.findViewById<View>(R.id.btnTextAction).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.AddedMemberFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // The controller is returned as well, so a caller can recreate the same activity.
        return Triple(main, host, screen)
    }

    @Test
    fun aPhoneContactIsAddedAsAMemberButALandlineIsRefused() {
        // Only the activity and host are used. The controller in the Triple is ignored.
        val (main, _) = memberAddedFromContacts()
        // The member takes the first of the group's slots (one a month).
        val members = main.sharedViewModel.currentMembers.orEmpty()
        // The name is kept, while the number loses its dashes and has its leading 0 replaced by
        // +62.
        assertEquals("Sari Wulandari" to "+6281234567890", members[0].fullName to members[0].phoneNumber)
        // Every slot after the first still has an empty phone number. Since distinct must give
        // exactly one empty string, the group has more than one slot.
        assertEquals(listOf(""), members.drop(1).map { it.phoneNumber }.distinct())
    }

    @Test
    fun aMembersDeleteDialogClosesWhenTheScreenIsRestored() {
        val (main, host, screen) = memberAddedFromContacts()
        // As the member's remove button asks before the member is taken out.
        (host.childFragmentManager.primaryNavigationFragment as AddedMemberFragment).showDeleteDialog(0, DeleteType.MEMBER)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lives in the activity's fragment manager, not the nav host's child manager.
        assertTrue(main.supportFragmentManager.fragments.any { it is GarveroAlertDialog })

        // The system re-creates the screen, as after a rotation.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is GarveroAlertDialog })
    }

    @Test
    fun aContactsEmojiIsLeftOutOfTheMembersNameAndTheLettersAfterItStay() {
        // A fresh main screen is enough here. Only its shared view model is used.
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup().get()
        // as tapping the contact in the list does
        main.sharedViewModel.setTempSelectedMemberByContact(ContactAddMemberUiModel("0812-3456-7891", "Sari\uD83D\uDE00 Wulandari", null))
        // The member is found by the dash-free number, which has no +62 prefix in the temporary
        // selection. Its name has the pair removed and keeps the words on both sides.
        assertEquals("Sari Wulandari", main.sharedViewModel.tempSelectedMembers.value!!.single { it.phoneNumber == "081234567891" }.fullName)
    }

    @Test
    fun aDropshipGoesToTheMembersOwnAddressAndTheLeadersAsksForItFirst() {
        val (main, host) = memberAddedFromContacts()
        // As the member row's dropship option does (onAddDropshipAddress).
        main.sharedViewModel.selectedMemberIndex = 0
        host.navController.navigate(R.id.actionAddedMemberToDropshipAddress)
        waitFor { host.navController.currentDestination?.id == R.id.DropshipAddressFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // Found by simple class name. The last match is taken as the page just navigated to.
        val page = host.childFragmentManager.fragments.last { it.javaClass.simpleName == "DropshipAddressFragment" }
        // Lets a second pass before the radio taps, as the other pages also get before their first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The leader has no delivery address yet: the profile's address form opens for one.
        page.requireView().findViewById<View>(R.id.radioMumAddress).performClick()
        // The form opens asynchronously, so the test waits until a start is queued before reading
        // it.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AddressFormActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The member's own address comes back from the address form.
        page.requireView().findViewById<View>(R.id.radioMemberAddress).performClick()
        // Reads queued for-result starts until one targets AddressMemberActivity, skipping any
        // others. When the queue runs out the call returns null, which ends the sequence, and
        // first then throws.
        val form = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == AddressMemberActivity::class.java.name }
        val address = Address("Jl. Dago 12", "Dekat masjid", "prov-jb", "city-bdg", "dist-cbl", "vil-dgo", "40135",
            "Jawa Barat", "Bandung", "Coblong", "Dago", 0.0, 0.0)
        // The address comes back under the same ADDRESS_MEMBER key that the address form itself
        // sets.
        shadowOf(main).receiveResult(form.intent, Activity.RESULT_OK, Intent().putExtra("ADDRESS_MEMBER", address))
        waitFor { host.navController.currentDestination?.id == R.id.AddedMemberFragment }
        val member = main.sharedViewModel.currentMembers!![0]
        // The member's address is the returned one, and it is not marked as the leader's address.
        assertEquals(address to false, member.address to member.isMumAddress)
    }

    @Test
    fun aMembersAddressIsPickedPlaceByPlaceAndAnUnfinishedFormGivesNone() {
        // The province picker lists the country's provinces (its fixed parent id).
        backend.addresses.addLocation("2d52c209-19ab-4262-a333-ee48d91cfc75", "prov-jb", "Jawa Barat", 1)
        // A second province means the first picker has more than one row, so pick has to match by
        // name.
        backend.addresses.addLocation("2d52c209-19ab-4262-a333-ee48d91cfc75", "prov-jt", "Jawa Tengah", 1)
        backend.addresses.addLocation("prov-jb", "city-bdg", "Bandung", 2)
        backend.addresses.addLocation("city-bdg", "dist-cbl", "Coblong", 3)
        backend.addresses.addLocation("dist-cbl", "vil-dgo", "Dago", 4, "40135")

        // The dropship page opens the form for a result.
        val unfinished = Robolectric.buildActivity(AddressMemberActivity::class.java, Intent(app, AddressMemberActivity::class.java)).setup().get()
        val unfinishedForm = (unfinished.supportFragmentManager.fragments[0] as NavHostFragment).childFragmentManager.primaryNavigationFragment as AddressMemberFragment
        // Saving the empty form still finishes with RESULT_OK. Its result intent exists, but it
        // has no address in it.
        unfinishedForm.onActionClicked()
        assertEquals(Activity.RESULT_OK, shadowOf(unfinished).resultCode)
        assertNull(shadowOf(unfinished).resultIntent.getParcelableExtra<Address>("ADDRESS_MEMBER"))

        val screen = Robolectric.buildActivity(AddressMemberActivity::class.java, Intent(app, AddressMemberActivity::class.java)).setup().get()
        val form = (screen.supportFragmentManager.fragments[0] as NavHostFragment).childFragmentManager.primaryNavigationFragment as AddressMemberFragment
        // Waits for the picker with that tag to exist and have an adapter, builds all its rows,
        // and clicks the indicator on the row with the given name. The idle then lets the next
        // level's picker open.
        fun pick(tag: String, name: String) {
            waitFor { (form.parentFragmentManager.findFragmentByTag(tag) as? LocationPickerFragment)?.adapter != null }
            val picker = form.parentFragmentManager.findFragmentByTag(tag) as LocationPickerFragment
            val list = picker.requireView().findViewById<RecyclerView>(R.id.locationRv)
            val rows = (0 until picker.adapter!!.itemCount).map { picker.adapter!!.row(list, it) }
            rows.first { it.findViewById<android.widget.TextView>(R.id.locationTv).text.toString() == name }
                .findViewById<View>(R.id.selectedIndicator).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Only the province field is clicked. Each pick opens the next level's picker by itself,
        // which is why pick is given only tags after this.
        form.binding.province.performClick()
        pick("TAG_PROVINCE", "Jawa Barat")
        pick("TAG_CITY", "Bandung")
        pick("TAG_SUB_DISTRICT", "Coblong")
        pick("TAG_VILLAGE", "Dago")
        form.binding.fullAddress.editText.setText("Jl. Dago 12")
        form.binding.landmark.editText.setText("Dekat masjid")
        // Three seconds of looper time let the typed fields settle before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Saving a complete form finishes the activity with the address as its result.
        form.onActionClicked()

        assertTrue(screen.isFinishing)
        val address = shadowOf(screen).resultIntent.getParcelableExtra<Address>("ADDRESS_MEMBER")!!
        // The typed text, each picked id, the village's zip and the village name all reach the
        // parcel.
        assertEquals(listOf("Jl. Dago 12", "Dekat masjid", "prov-jb", "city-bdg", "dist-cbl", "vil-dgo", "40135", "Dago"),
            with(address) { listOf(this.address, addressNote, provinceId, cityId, subDistrictId, villageId, zipCode, villageName) })
    }

    @Test
    fun anAddressSavedRightAfterTypingKeepsWhatWasTyped() {
        // A single chain of locations, one per level, is enough here.
        backend.addresses.addLocation("2d52c209-19ab-4262-a333-ee48d91cfc75", "prov-jb", "Jawa Barat", 1)
        backend.addresses.addLocation("prov-jb", "city-bdg", "Bandung", 2)
        backend.addresses.addLocation("city-bdg", "dist-cbl", "Coblong", 3)
        backend.addresses.addLocation("dist-cbl", "vil-dgo", "Dago", 4, "40135")
        // The same form as the previous test, filled through the same picker chain.
        val screen = Robolectric.buildActivity(AddressMemberActivity::class.java, Intent(app, AddressMemberActivity::class.java)).setup().get()
        val form = (screen.supportFragmentManager.fragments[0] as NavHostFragment).childFragmentManager.primaryNavigationFragment as AddressMemberFragment
        form.binding.province.performClick()
        listOf("TAG_PROVINCE" to "Jawa Barat", "TAG_CITY" to "Bandung", "TAG_SUB_DISTRICT" to "Coblong", "TAG_VILLAGE" to "Dago").forEach { (tag, name) ->
            waitFor { (form.parentFragmentManager.findFragmentByTag(tag) as? LocationPickerFragment)?.adapter != null }
            val picker = form.parentFragmentManager.findFragmentByTag(tag) as LocationPickerFragment
            val list = picker.requireView().findViewById<RecyclerView>(R.id.locationRv)
            (0 until picker.adapter!!.itemCount).map { picker.adapter!!.row(list, it) }
                .first { it.findViewById<android.widget.TextView>(R.id.locationTv).text.toString() == name }
                .findViewById<View>(R.id.selectedIndicator).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        form.binding.fullAddress.editText.setText("Jl. Dago 12")
        form.binding.landmark.editText.setText("Dekat masjid")
        // Saved at once, within the fields' two seconds of settling.
        form.onActionClicked()

        // Read without any looper idle after saving. The typed text must already be in the result.
        val address = shadowOf(screen).resultIntent.getParcelableExtra<Address>("ADDRESS_MEMBER")
        assertEquals("Jl. Dago 12" to "Dekat masjid", address?.address to address?.addressNote)
    }

    @Test
    fun theSimulationLinkOpensTheCalculatorPageOrStartsAGroup() {
        // As the "/app/garvero-simulation" deep link opens it.
        val intent = Intent().setClassName(app.packageName, GarveroSimulationLandingActivity::class.java.name).putExtra("DEEPLINK_SOURCE", "banner")
        val landing = Robolectric.buildActivity(GarveroSimulationLandingActivity::class.java, intent).setup().get()
        val binding = landing.binding as Xarisanv2ActivityArisanSimulationLandingBinding
        // Lets a second pass so the first button tap is not too close to start-up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The call-to-action opens the web view activity, named by string, with the calculator
        // page's web address in ParamUrl.
        binding.btnCta.performClick()
        val web = shadowOf(landing).nextStartedActivity
        assertEquals("id.belvotra.mapansdk.WebViewActivity", web.component!!.className)
        assertEquals("https://www.company.example/garvero-simulation", web.getStringExtra("ParamUrl"))

        // Another second passes before the second button, spacing the two taps apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnCreateGroup.performClick()
        // Creating a group opens the main screen and closes the landing page.
        assertEquals(GarveroV2MainActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        assertTrue(landing.isFinishing)
    }

    /** The product list of a collection, as the catalog tab opens it, on its first ("all") period page. */
    private fun collectionPage(code: String): ProductListByPeriodFragment {
        // The cast to Parcelable picks the Parcelable overload of putExtra for the entry point.
        val intent = Intent(app, GarveroV2MainActivity::class.java)
            .putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.COLLECTION as Parcelable)
            .putExtra("COLLECTION_CODE", code).putExtra("COLLECTION_NAME", "Dapur")
            .putExtra("DEEPLINK_SOURCE", "DEEPLINK_SOURCE_CATALOG_HOME_TAB")
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
        // The collection entry point lands directly on the product list, not on the dashboard.
        assertEquals(R.id.ProductListFragment, host.navController.currentDestination?.id)
        val list = host.childFragmentManager.primaryNavigationFragment as ProductListFragment
        // Period pages are children of the list fragment. The test waits until one is resumed
        // before returning the first.
        waitFor { list.childFragmentManager.fragments.any { it is ProductListByPeriodFragment && it.isResumed } }
        return list.childFragmentManager.fragments.first { it is ProductListByPeriodFragment } as ProductListByPeriodFragment
    }

    @Test
    fun aCollectionListsItsProductsAndABlankCodeShowsTheCatalog() {
        // Two products, of which only the first is put in the collection. The list should show
        // that one alone.
        backend.catalog.addProduct("GARVERO", "SKU-WAJAN", "Wajan Anti Lengket", 250_000)
        backend.catalog.addProduct("GARVERO", "SKU-PANCI", "Panci Presto", 400_000)
        backend.catalog.addToCollection("GARVERO", "COL-DAPUR", "SKU-WAJAN")

        val page = collectionPage("COL-DAPUR")
        // Waits for both a non-empty paged list and the list view being shown.
        waitFor { page.productPagingAdapter.differ.currentList.orEmpty().isNotEmpty() && page.binding.productList.visibility == View.VISIBLE }
        assertEquals(listOf("Wajan Anti Lengket"), page.productPagingAdapter.differ.currentList!!.map { it.name })
        // The first page's success leaves the list shown, with no state view over it.
        waitFor { page.viewModel.refreshState.value?.status == Status.SUCCESS }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding.productList.visibility)
        assertEquals(View.GONE, page.binding.stateView.visibility)

        // A blank collection code opens no product list: the catalog page is shown instead.
        val blank = Robolectric.buildActivity(GarveroV2MainActivity::class.java, Intent(app, GarveroV2MainActivity::class.java)
            .putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.COLLECTION as Parcelable).putExtra("COLLECTION_CODE", " ")).setup().get()
        val blankHost = blank.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
        // With a blank code, the navigation starts on the collection page.
        assertEquals(R.id.collectionFragment, blankHost.navController.currentDestination?.id)
    }

    @Test
    fun theFirstDrawDateIsPickedFromTheOpenDatesAndSetsEachMembersDate() {
        // Two open dates, a week apart, for one group type only.
        backend.garvero.openDrawDate("GARVERO_5_BULAN", LocalDate.of(2027, 3, 10))
        backend.garvero.openDrawDate("GARVERO_5_BULAN", LocalDate.of(2027, 3, 17))
        val (main, host) = memberAddedFromContacts()
        // Sets the group type and then navigates, so the date page loads the open dates for that
        // type.
        fun openDates(type: String): DeliveryDateFragment {
            main.sharedViewModel.groupRegistration!!.garveroType = type // the group type chosen on the dashboard
            // As AddedMemberFragment does once the members' orders are placed.
            host.navController.navigate(R.id.actionAddedMemberToDeliveryDate)
            waitFor { host.navController.currentDestination?.id == R.id.DeliveryDateFragment }
            shadowOf(Looper.getMainLooper()).idle()
            return host.childFragmentManager.primaryNavigationFragment as DeliveryDateFragment
        }

        // A group type with no open draw dates: the page shows its error view.
        val none = openDates("GARVERO_7_BULAN")
        waitFor { none.binding.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, none.binding.contentScrollView.visibility)
        // Back to the added-member page, so the same action can be navigated from it again.
        host.navController.popBackStack()

        val page = openDates("GARVERO_5_BULAN")
        waitFor { page.binding.contentScrollView.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The button shows the picker as a dialog in the page's child manager, under its class
        // name as the tag.
        page.binding.selectDateButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = page.childFragmentManager.findFragmentByTag("DeliveryDatePickerFragment") as DeliveryDatePickerFragment
        // The picker's arguments carry every open date for the type, in order.
        assertEquals(listOf("2027-03-10", "2027-03-17"),
            picker.requireArguments().getParcelable<ListOfAvailableDate>("AvailableDate")!!.data.map { it.date })

        // A day tapped in the picker's calendar becomes the group's first draw date.
        main.sharedViewModel.selectedDeliveryDate.value = Date.from(LocalDate.of(2027, 3, 17).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // The sequence is worked out asynchronously, so the test waits for the Success result.
        waitFor { page.viewModel.sequenceDates.value is UiResult.Success.SequenceDateResult }
        // Five dates: the picked day, then the same day of the month in each of the four following
        // months.
        assertEquals(listOf("2027-03-17", "2027-04-17", "2027-05-17", "2027-06-17", "2027-07-17"),
            (page.viewModel.sequenceDates.value as UiResult.Success.SequenceDateResult).dateUiModels.map { it.date })
        shadowOf(Looper.getMainLooper()).idle()
        // The sequence list shows one row per date.
        assertEquals(5, page.binding.listDateSequence.adapter!!.itemCount)

        // With a date chosen, next moves on to the payment onboarding.
        page.binding.btnNext.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.garveroPaymentOnboardingFragment }
    }

    @Test
    fun theIncomeCardOpensTheIncomeListAndWithNoIncomeSaysSo() {
        // Switches the income card on through the remote config default. reset clears it after the
        // test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_possible_income_enable" to true))
        // Builds a new main screen on each call, so the dashboard loads the income as it stands in
        // the backend at that moment.
        fun dashboard(): Pair<NavHostFragment, GarveroDashboardFragment> {
            val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup().get()
            shadowOf(main).nextStartedActivity // the first visit's onboarding
            val host = main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
            return host to host.childFragmentManager.primaryNavigationFragment as GarveroDashboardFragment
        }
        // No income yet: the dashboard's income card says so.
        val (_, empty) = dashboard()
        // With no income credited, the card's error text shows the empty-income string.
        waitFor { empty.binding.viewPossibleIncome.binding.tvError.text.toString() == app.getString(R.string.xarisanv2_possible_income_empty_income) }

        // Two credits to different groups: 50,000 plus 100,000 makes the total of 150,000 that the
        // card shows as Rp150.000.
        backend.garvero.creditIncome("GRP-A1", "Bonus", 50_000)
        backend.garvero.creditIncome("GRP-B2", "Komisi", 100_000)
        val (host, page) = dashboard()
        val card = page.binding.viewPossibleIncome.binding
        waitFor { card.tvTotalIncome.text.toString() == "Rp150.000" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        card.btnDetail.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.IncomeCounterSummaryFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val summary = host.childFragmentManager.primaryNavigationFragment as IncomeCounterSummaryFragment
        // One row per credit, and the content is shown once the list has loaded.
        waitFor { summary.binding.incomeList.adapter!!.itemCount == 2 && summary.binding.nsvContent.visibility == View.VISIBLE }
        // The summary joins the two formatted amounts with a plus sign and ends with their total
        // after an equals sign.
        assertEquals("Rp100.000 + Rp50.000 = Rp150.000", summary.binding.formulaText.text.toString())
    }

    @Test
    fun aDashboardRowReusedFromAnActiveGroupShowsNoScheduleForAnotherStatus() {
        // The dashboard's group list recycles a row of an active group for a group whose status the app doesn't know.
        val list = RecyclerView(Robolectric.buildActivity(GarveroV2MainActivity::class.java).setup().get())
            .apply { layoutManager = LinearLayoutManager(context) }
        // Both groups share every value but code and status, so the status string alone causes the
        // difference between the two binds.
        fun group(code: String, status: String) =
            GarveroGroupUiModel(status, code, code, null, 2, 1, 500_000f, 5, code, SequenceStatus.PaymentOpenSequence)
        val adapter = GarveroGroupAdapter { }.apply { submitList(listOf(group("GRP-A1", "active"), group("GRP-S1", "suspended"))) }
        // A single holder of view type 0 is bound twice, as recycling would reuse it.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        // The active group shows the schedule value.
        assertEquals(View.VISIBLE, row.binding.secondValueText.visibility)
        adapter.bindViewHolder(row, 1)
        // After the rebind, the schedule label and value are hidden. Bind has to reset them, not
        // only set them for active groups.
        assertEquals(View.GONE, row.binding.firstLabelText.visibility)
        assertEquals(View.GONE, row.binding.secondValueText.visibility)
    }

    @Test
    fun aProductsPhotoOpensTheGalleryOnItAndNoPhotosGiveAnEmptyOne() {
        // The intent ProductDetailFragment.onImageClicked builds for the second of a product's two photos.
        val photos = listOf("https://cdn.backend.example/products/SKU-TEKO.png", "https://cdn.backend.example/products/SKU-TEKO-2.png")
            .mapIndexed { i, url -> MediaModel.ImageModel("img-$i", url, url) }
        val intent = Intent(app, ProductDetailDetailedImageActivity::class.java)
            .putParcelableArrayListExtra("EXTRA_PHOTO_LIST", ArrayList(photos))
            .putParcelableArrayListExtra("EXTRA_VIDEO_LIST", ArrayList<Parcelable>())
            .putExtra("EXTRA_SELECTED_POS", 1).putExtra("EXTRA_SKU", "SKU-TEKO")
            .putExtra("EXTRA_SHAREABLE_IMAGE", photos[0].original)
        val gallery = Robolectric.buildActivity(ProductDetailDetailedImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The slider opens on the selected photo.
        assertEquals(photos[1], (gallery.binding as ImageSliderBinding).imageSlider.getCurrentImage())

        // Opened without photos, the gallery opens with none to show.
        val bare = Robolectric.buildActivity(ProductDetailDetailedImageActivity::class.java,
            Intent(app, ProductDetailDetailedImageActivity::class.java).putExtra("EXTRA_SKU", "SKU-TEKO")).setup().get()
        // With no photo list, asking the slider for its current image throws, and runCatching
        // turns that into a failure.
        assertTrue(runCatching { (bare.binding as ImageSliderBinding).imageSlider.getCurrentImage() }.isFailure)
    }

    @Test
    fun aProductPageShowsItsNameAndPriceAndAPhotoOpensTheGallery() {
        // A single product, whose page should show its name and formatted price.
        backend.catalog.addProduct("GARVERO", "SKU-KETEL", "Ketel Listrik", 180_000)
        // As MsaNavigation's product page intent opens it from the catalog.
        val intent = Intent(app, GarveroV2MainActivity::class.java)
            .putExtra("GARVERO_ENTRY_POINT", GarveroEntryPoint.PDP as Parcelable).putExtra("CATALOG_SKU", "SKU-KETEL")
            .putExtra("KEY_PDP_NAVIGATION_SOURCE", PdpNavigationSource.CATALOG)
        val main = Robolectric.buildActivity(GarveroV2MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostGarveroFragment) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as ProductDetailFragment
        waitFor { page.binding.txtProductName.text.toString() == "Ketel Listrik" }
        // 180,000 is shown as Rp180.000.
        assertEquals("Rp180.000", page.binding.txtPrice.text.toString())

        // The product's photo opens the gallery on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The view pager's first child is taken as its inner RecyclerView. Row 0 of the image
        // adapter is built against it and clicked.
        page.imageListAdapter.row(page.binding.viewPagerSlidingImage.getChildAt(0) as RecyclerView, 0).performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailDetailedImageActivity::class.java.name, gallery.component!!.className)
        // The gallery receives the product's one photo, whose URL is built from its SKU.
        assertEquals(listOf("https://cdn.backend.example/products/SKU-KETEL.png"),
            gallery.getParcelableArrayListExtra<MediaModel.ImageModel>("EXTRA_PHOTO_LIST")!!.map { it.original })
    }
}
