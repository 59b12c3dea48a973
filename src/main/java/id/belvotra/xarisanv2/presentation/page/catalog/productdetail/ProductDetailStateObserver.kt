/*
 * Renders one product detail result into the fragment's views, as an observer that runs again on
 * every emission. Each pass first hides the loading, content and action areas, then shows only
 * what the new state needs. For a successful result it works out a screen mode from the product
 * type, the promo period and any shop SKU, and stores that mode on the fragment. The mode then
 * picks which action buttons are shown and which click actions they get. The pass also fills
 * prices, media, text, the SLA section and tracking, and it writes the fragment's media lists,
 * product name and image for other code to read.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import app.garvero.model.UiResult
import app.dialog.BelvotraAlertDialog
import app.listeners.PreviousMemberClickListener
import app.listeners.ProductDetailClickListener
import app.listeners.WinnerClickListener
import app.belvotra.core.BelvotraInsiderTracker
import app.mapping.ApiResult
import id.belvotra.analytic.model.Event
import app.productdetail.InstallmentClickListener
import app.productdetail.PagePeekTransformer
import app.text.TypefaceSpan
import app.ui.radio.TimeCount

import android.text.style.RelativeSizeSpan

import currency.formatCurrency as format
import extensions.formatMoney
import extensions.setVisible
import theme.getAppTypeface as loadTypeface

import com.ixtefen.ruma.xarisanv2.R

import id.belvotra.product_highlight_api.domain.model.promotion.PromoPeriodTimeState
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.slider.imagedetail.MediaModel
import id.belvotra.xarisanv2.domain.model.UiType
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.variants.SlaDescriptionVariants

import java.util.UUID

/**
 * Reads and writes the fragment's binding, view model and public fields on every emission, so it
 * can only run while the fragment is attached and its view binding exists, because requireActivity
 * and requireContext throw otherwise.
 */
class ProductDetailStateObserver(@JvmField val fragment: ProductDetailFragment) : Observer<UiResult> {
    override fun onChanged(newValue: UiResult) {
        with(fragment.binding) {
            // This reset runs before every branch, so any view that a branch doesn't show again
            // stays hidden. The action container is set to gone here, while the Loading and Error
            // results further down only make it invisible.
            layShimmer.shimmerView.isInvisible = true
            productContentContainer.isInvisible = true
            shadowBottomLayout.isInvisible = true
            actionButtonContainer.isVisible = false

            // Results other than the three handled types keep the reset above, which leaves
            // shimmer, content, shadow and action buttons all hidden.
            when (newValue) {
                is UiResult.Success.ProductDetailResult -> {
                    // The promo period state is read once and used both for the upcoming check and
                    // for the Ready branch. The installment and price code further down read the
                    // same state again.
                    val promoPeriod = fragment.viewModel.promoPeriodDetailState.value

                    // An unsupported product shows only this dialog and skips the rest of the
                    // branch, so the content and action area stay hidden from the reset.
                    if (newValue.product.resolveUiType() == UiType.NOT_SUPPORTED) {
                        val acty = fragment.requireActivity()
                        BelvotraAlertDialog(acty, false).apply {
                            setTitleText(fragment.getString(R.string.xarisanv2_item_is_not_supported_title))
                            setCardColor(com.ixtefen.ruma.R.color.white_base)
                            setSubtitle(fragment.getString(R.string.xarisanv2_item_is_not_supported_sub_title))
                            setImage(ResourcesCompat.getDrawable(fragment.resources, com.ixtefen.ruma.R.drawable.ui_ic_app_update, null))
                            setActionText(fragment.getString(R.string.xarisanv2_ok_update))
                            // Both dialog listeners get the dialog itself and the host activity,
                            // so they can close it and act on the activity.
                            setActionClickListener(ProductDetailClickListener(1, this, acty))
                            negativeButton.setVisible(true)
                            setNegativeText(fragment.getString(R.string.xarisanv2_back_to_main_page))
                            setNegativeClickListener(PreviousMemberClickListener(1, this, acty))
                        }.showDialog()
                    } else {
                        // Resolve which set of action buttons the product page shows
                        if (fragment.screenMode is ProductDetailFragment.ScreenMode.PromoNotActive
                            || fragment.screenMode is ProductDetailFragment.ScreenMode.PromoActive) {
                            // The mode switches to Loading, which is the wishlist button layout,
                            // only when it is one of the two promo modes. A wishlist product that
                            // is in any other mode keeps that mode.
                            if (newValue.product.resolveUiType() == UiType.WISHLIST) {
                                fragment.screenMode = ProductDetailFragment.ScreenMode.Loading
                            }
                        }

                        // This flag is kept because it is also used near the end to hide the
                        // related products group. The Error mode it selects shows the general
                        // interest button.
                        val isGeneralInfo = newValue.product.resolveUiType() == UiType.GENERAL_INFO
                        if (isGeneralInfo) {
                            fragment.screenMode = ProductDetailFragment.ScreenMode.Error
                        }

                        // Later steps overwrite earlier ones. For example, a general info product
                        // with an upcoming promo becomes Error at the step above and then Ready
                        // here.
                        if (fragment.isUpcomingPromo || (promoPeriod is ApiResult.Success
                                    && promoPeriod.data.resolveState() == PromoPeriodTimeState.UPCOMING)) {
                            fragment.screenMode = ProductDetailFragment.ScreenMode.Ready
                        }

                        // A shop SKU overrides every earlier choice. Empty applies only when the
                        // product is available on garvero and the mode is still FromIntent, which
                        // means none of the overrides above fired. Every other case becomes
                        // Hidden.
                        val shopSku = newValue.product.belvotraShopSkuDomainModel
                        if (shopSku != null) {
                            // Worked cases: a SKU available on garvero with mode still FromIntent
                            // becomes Empty. The same SKU after the upcoming step set Ready
                            // becomes Hidden. A SKU not available on garvero becomes Hidden in
                            // every case.
                            fragment.screenMode = if (shopSku.isAvailableOnGarvero
                                && fragment.screenMode is ProductDetailFragment.ScreenMode.FromIntent) {
                                ProductDetailFragment.ScreenMode.Empty
                            } else {
                                ProductDetailFragment.ScreenMode.Hidden
                            }
                        }

                        val product = newValue.value
                        // This snapshot, taken after all the overrides, drives the button layout
                        // below. The fragment field keeps the value for later passes, so overrides
                        // from one emission affect the next one.
                        val screenMode = fragment.screenMode
                        // With a null or empty shareable image, productDetailModel keeps whatever
                        // an earlier emission stored, and the share button is hidden.
                        val shareableImageExists = !product.shareableImage.isNullOrEmpty()

                        if (shareableImageExists) {
                            fragment.productDetailModel = product
                        }

                        // The share icon comes from the remote config key. The button shows only
                        // when an image exists and no upcoming promo flag is set on the fragment.
                        buttonShareCtaRight.setIcon(fragment.remoteConfig.getString("pdp_share_icon"))
                        buttonShareCtaRight.setText(fragment.viewModel.shareButtonText)
                        buttonShareCtaRight.isVisible = shareableImageExists && fragment.isUpcomingPromo.not()
                        toolbar.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
                        toolbar.attachToActivity(fragment.requireActivity() as AppCompatActivity)

                        if (shareableImageExists) {
                            // Sharing uses a 3000 ms debounce, while the other buttons here use
                            // 600 ms.
                            buttonShareCtaRight.setOnClickListener(DebouncedClickListener(3000L) {
                                ShareButtonClickListener(fragment).invoke(it)
                            })
                        }

                        if (product.memberPrice.isNotEmpty()) {
                            // The entry with the largest member count drives both texts. For
                            // example, entries for 5, 10 and 12 members pick 12, and that entry's
                            // per-member price is shown. A missing entry falls back to 0.
                            val maxMemberPrice = product.memberPrice.maxByOrNull { t -> t.member }
                            txtInstallmentUntil.text = fragment.getString(
                                R.string.xarisanv2_installment_until,
                                maxMemberPrice?.member ?: 0
                            )
                            val promoPricePerToday = fragment.viewModel.promoPeriodDetailState.value

                            // Because && binds tighter than ||, this reads as isUpcomingPromo or
                            // (a success with state UPCOMING). That is the same condition as the
                            // screen mode step above.
                            val useMaskPrice = fragment.isUpcomingPromo || promoPricePerToday is ApiResult.Success
                                    && promoPricePerToday.data.resolveState() == PromoPeriodTimeState.UPCOMING
                            // The same amount goes through formatMoney during an upcoming promo
                            // and through format otherwise. The flag is also passed to the
                            // installment click action so its list can match.
                            val price = if (useMaskPrice) {
                                (maxMemberPrice?.perMemberPrice ?: 0L).formatMoney()
                            } else {
                                (maxMemberPrice?.perMemberPrice ?: 0L).format()
                            }

                            txtInstallmentAmountStart.text = fragment.getString(R.string.xarisanv2_installment_starting_from, price)
                            // The full member price list is passed, not just the maximum entry, so
                            // the installment view can show every option.
                            txtMoreInstallmentAmount.setOnClickListener(InstallmentClickListener(product.memberPrice, useMaskPrice, fragment))
                        }

                        // Each mode sets the visibility of every button in the action container,
                        // so nothing from an earlier mode stays visible. The Unspecified mode is
                        // the one exception.
                        when (screenMode) {
                            is ProductDetailFragment.ScreenMode.FromIntent -> {
                                // FromIntent shows only the choose item button. Its click action
                                // and enabled state are set after this when block.
                                actionButtonContainer.setVisible(true)
                                btnChooseItem.setVisible(true)
                                btnCreateGarveroGroup.setVisible(false)
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false
                            }

                            is ProductDetailFragment.ScreenMode.PromoNotActive -> {
                                // PromoNotActive and PromoActive show the same single button. They
                                // differ only in the analytics event that PromoActive sends before
                                // the shared action runs.
                                actionButtonContainer.setVisible(true)
                                btnChooseItem.setVisible(false)
                                btnCreateGarveroGroup.setVisible(true)
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false

                                btnCreateGarveroGroup.setOnClickListener(DebouncedClickListener(600L) {
                                    CreateGarveroClickAction(fragment).invoke(it)
                                })
                            }

                            is ProductDetailFragment.ScreenMode.PromoActive -> {
                                actionButtonContainer.setVisible(true)
                                btnChooseItem.setVisible(false)
                                btnCreateGarveroGroup.setVisible(true)
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false

                                btnCreateGarveroGroup.setOnClickListener(DebouncedClickListener(600L) {
                                    // The state is read when the button is clicked, not when it is
                                    // drawn. The event, which carries the promo period id, is sent
                                    // only if the state is a success at that moment, and the
                                    // create action runs either way.
                                    fragment.viewModel.promoPeriodDetailState.value.let { result ->
                                        if (result is ApiResult.Success) {
                                            fragment.eventTracker.trackEvent(
                                                Event(
                                                    "PromoButtonClicked",
                                                    mapOf("button_name" to "add_to_garvero_onclick", "promo_id" to result.data.period.id),
                                                )
                                            )
                                        }
                                    }

                                    CreateGarveroClickAction(fragment).invoke(it)
                                })
                            }

                            is ProductDetailFragment.ScreenMode.Unspecified -> {
                                // Unspecified hides the whole container and leaves each button's
                                // visibility and listener as they were.
                                actionButtonContainer.setVisible(false)
                            }

                            is ProductDetailFragment.ScreenMode.Loading -> {
                                // Loading mode shows only the wishlist button.
                                actionButtonContainer.isVisible = true
                                btnChooseItem.isVisible = false
                                btnCreateGarveroGroup.isVisible = false
                                btnAddItemToWishList.isVisible = true
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false

                                // The product is read from the view model's current state, not
                                // from newValue. If that state isn't a product result, the button
                                // keeps its earlier enabled state and text.
                                if (fragment.viewModel.productDetailState.value is UiResult.Success.ProductDetailResult) {
                                    val product2 = (fragment.viewModel.productDetailState.value as UiResult.Success.ProductDetailResult).product
                                    // The button is disabled once the product is on the wishlist,
                                    // so the add action can't be triggered twice.
                                    if (product2.isWishlistAdded) {
                                        btnAddItemToWishList.setEnabled(false)
                                        btnAddItemToWishList.text =
                                            fragment.getString(R.string.xarisanv2_add_to_wishlist_button_text_alt_1)
                                    } else {
                                        btnAddItemToWishList.setEnabled(true)
                                        btnAddItemToWishList.text =
                                            fragment.getString(R.string.xarisanv2_add_to_wishlist_button_text_alt_1)
                                    }
                                }

                                btnAddItemToWishList.setOnClickListener(DebouncedClickListener(600L) {
                                    AddToWishlistClickAction(fragment).invoke(it)
                                })
                            }

                            is ProductDetailFragment.ScreenMode.Error -> {
                                // Error mode shows only the general interest button, which is
                                // styled and wired from the view model's current product.
                                actionButtonContainer.isVisible = true
                                btnChooseItem.isVisible = false
                                btnCreateGarveroGroup.isVisible = false
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = true
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false

                                if (fragment.viewModel.productDetailState.value is UiResult.Success.ProductDetailResult) {
                                    val product2 = (fragment.viewModel.productDetailState.value as UiResult.Success.ProductDetailResult).product

                                    // An existing interest gives the outline style and a remove
                                    // action. Otherwise the filled style and an add action are
                                    // used. Both capture this product's id when drawn.
                                    if (product2.isGeneralInterestAdded) {
                                        btnGeneralInterest.background = AppCompatResources.getDrawable(
                                            fragment.requireContext(), com.ixtefen.ruma.R.drawable.button_outline_selector
                                        )
                                        btnGeneralInterest.setTextColor(
                                            ContextCompat.getColor(
                                                fragment.requireContext(), com.ixtefen.ruma.R.color.tale_base
                                            )
                                        )
                                        btnGeneralInterest.text = fragment.getString(R.string.xarisanv2_button_general_info_youre_interested)

                                        btnGeneralInterest.setOnClickListener(DebouncedClickListener(600L) {
                                            RemoveInterestClickAction(fragment, product2.id).invoke(it)
                                        })
                                    } else {
                                        btnGeneralInterest.background = AppCompatResources.getDrawable(
                                            fragment.requireContext(),
                                            com.ixtefen.ruma.R.drawable.button_default_large_background
                                        )
                                        btnGeneralInterest.setTextColor(
                                            ContextCompat.getColor(
                                                fragment.requireContext(), com.ixtefen.ruma.R.color.white_base
                                            )
                                        )
                                        btnGeneralInterest.text = fragment.getString(R.string.xarisanv2_button_general_info_interested)

                                        btnGeneralInterest.setOnClickListener(DebouncedClickListener(600L) {
                                            AddInterestClickAction(fragment, product2.id).invoke(it)
                                        })
                                    }
                                }
                            }

                            is ProductDetailFragment.ScreenMode.Ready -> {
                                // Ready mode shows only the promo reminder button.
                                actionButtonContainer.isVisible = true
                                btnChooseItem.isVisible = false
                                btnCreateGarveroGroup.isVisible = false
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = true
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnBelvotraShopBuy.isVisible = false

                                // The reminder state and click action are set only for a
                                // successful promo period. Otherwise the button is shown without a
                                // fresh listener.
                                if (promoPeriod is ApiResult.Success) {
                                    fragment.setPromoReminderState(isSet = promoPeriod.data.isReminder)

                                    btnPromoReminder.setOnClickListener(DebouncedClickListener(600L) {
                                        SetPromotionReminderClickAction(fragment).invoke(it)
                                    })
                                }
                            }

                            is ProductDetailFragment.ScreenMode.Hidden -> {
                                actionButtonContainer.isVisible = true
                                btnChooseItem.isVisible = false
                                btnCreateGarveroGroup.isVisible = false
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                // A null shop SKU also gives false here, so the shop create button
                                // is disabled but stays visible.
                                btnBelvotraShopCreateGarvero.isEnabled = product.belvotraShopSkuDomainModel?.isAvailableOnGarvero == true
                                btnBelvotraShopCreateGarvero.isVisible = true
                                btnBelvotraShopBuy.isVisible = true

                                btnBelvotraShopCreateGarvero.setOnClickListener(DebouncedClickListener(600L) {
                                    BelvotraShopCreateGarveroClickListener(fragment).invoke(it)
                                })

                                btnBelvotraShopBuy.setOnClickListener(DebouncedClickListener(600L) {
                                    BelvotraShopBuyClickListener(fragment).invoke(it)
                                })
                            }

                            is ProductDetailFragment.ScreenMode.Empty -> {
                                // Empty mode shows choose item and shop buy. Its choose item
                                // enabled state still depends on the stock checks below.
                                actionButtonContainer.isVisible = true
                                btnChooseItem.isVisible = true
                                btnBelvotraShopCreateGarvero.isVisible = false
                                btnCreateGarveroGroup.isVisible = false
                                btnAddItemToWishList.isVisible = false
                                btnGeneralInterest.isVisible = false
                                btnPromoReminder.isVisible = false
                                btnBelvotraShopBuy.isVisible = true

                                btnBelvotraShopBuy.setOnClickListener(DebouncedClickListener(600L) {
                                    BelvotraShopBuyClickListener(fragment).invoke(it)
                                })
                            }
                        }

                        // Videos are always mapped, but the pager and adapter are built only when
                        // the image list is non-null.
                        fragment.videoList = product.videoList.map { MediaModel.VideoModel(it.url) }

                        if (product.imageList != null) {
                            // Each image gets a new random UUID on every emission. The large URL
                            // fills both URL fields, and an empty string is used when it is null.
                            fragment.imageList = product.imageList.orEmpty().map { MediaModel.ImageModel(UUID.randomUUID().toString(), it.large ?: "", it.large ?: "") }

                            // Dots are turned on when there is more than one media item. For
                            // example, 1 image and 1 video gives 2, which shows the dots. Nothing
                            // here turns them off.
                            if (product.imageList.orEmpty().size + product.videoList.size > 1) {
                                dotsIndicator.setVisible(true)
                            }

                            fragment.imageListAdapter = ProductMediaAdapter(
                                productImageUrl = product.imageList.orEmpty(),
                                productVideoListUrl = product.videoList,
                                listener = fragment,
                                lifecycle = fragment.lifecycle
                            )

                            viewPagerSlidingImage.adapter = fragment.imageListAdapter
                            // Unregistering before registering keeps repeated emissions from
                            // attaching the same page callback more than once.
                            viewPagerSlidingImage.unregisterOnPageChangeCallback(fragment.imagePageChangeCallback)
                            viewPagerSlidingImage.registerOnPageChangeCallback(fragment.imagePageChangeCallback)
                            dotsIndicator.setViewPager2(viewPagerSlidingImage)
                            // Turning off clipping and keeping 3 pages offscreen lets neighbouring
                            // pages be drawn beside the current one. The transformer then offsets
                            // them using the two dimension values.
                            viewPagerSlidingImage.clipToPadding = false
                            viewPagerSlidingImage.clipChildren = false
                            viewPagerSlidingImage.offscreenPageLimit = 3
                            val pageMarginPx = fragment.resources.getDimensionPixelOffset(R.dimen.product_detail_sliding_image_page_margin)
                            val offsetPx = fragment.resources.getDimensionPixelOffset(R.dimen.product_detail_sliding_image_offset)
                            viewPagerSlidingImage.setPageTransformer(PagePeekTransformer(offsetPx, pageMarginPx))
                        }

                        // These fragment fields store non-null strings, with empty strings for
                        // missing values, for other fragment code to use.
                        fragment.productName = product.name.orEmpty()
                        fragment.productImage = product.image.orEmpty()

                        txtProductName.text = product.name.orEmpty()
                        txtSku.text = product.code
                        // The alert's visibility and text follow the same flag. The text is
                        // cleared when hidden, so a message from an earlier emission doesn't
                        // remain.
                        txtStockAlert.setVisible(product.purchaseLimit.showRemainingPurchaseMessage)

                        if (product.purchaseLimit.showRemainingPurchaseMessage) {
                            txtStockAlert.text = product.purchaseLimit.remainingPurchaseMessageProductDetail
                        } else {
                            txtStockAlert.text = ""
                        }

                        val priceToday = fragment.viewModel.promoPeriodDetailState.value

                        // An upcoming promo formats the price with formatMoney, with null becoming
                        // 0. Otherwise the nullable price goes to format directly.
                        if (fragment.isUpcomingPromo || priceToday is ApiResult.Success
                            && priceToday.data.resolveState() == PromoPeriodTimeState.UPCOMING) {
                            val originalPrice = product.price ?: 0L
                            txtPrice.text = originalPrice.formatMoney()
                        } else {
                            txtPrice.text = product.price.format()
                        }

                        // The shop info panel appears only when a shop SKU exists, and it shows
                        // that SKU's lowest price.
                        product.belvotraShopSkuDomainModel?.let { data ->
                            val text = fragment.getString(R.string.xarisanv2_belvotra_shop_info_text, data.lowestPrice.format())
                            groupBelvotraShopInfo.isVisible = true
                            infoPanelBelvotraShop.setIcon(R.drawable.xarisanv2_ic_cashback_money)
                            infoPanelBelvotraShop.setDescription(text)
                        } ?: run {
                            groupBelvotraShopInfo.isVisible = false
                        }

                        // The commission shows the amount on one line. Below it, the percentage
                        // text appears at 0.75 size in the app typeface and the green tint colour.
                        txtCommissionAmount.text = buildSpannedString {
                            append(product.benefit.amount.format())
                            append("\n")
                            inSpans(TypefaceSpan(txtCommissionAmount.context.loadTypeface()), RelativeSizeSpan(0.75f)) {
                                color(ContextCompat.getColor(txtCommissionAmount.context, com.ixtefen.ruma.R.color.green_tints_0)) {
                                    append(product.benefit.percentageText)
                                }
                            }
                        }

                        // Visibility follows isPromotion alone. The promotion view is bound only
                        // when the promotion data is also present.
                        promoPrice.setVisible(product.isPromotion)

                        if (product.isPromotion && product.promotion != null) {
                            val promoData = product.promotion!!
                            promoPrice.bindPromotion(
                                TimeCount(promoData.priceNormal, promoData.discountPercentage)
                            )
                        }

                        // The dropship label and icon are always hidden here.
                        textDropshipLabel.isInvisible = true
                        imgDropship.isInvisible = true

                        // Any one of these makes the product out of stock: availability text "NOT
                        // AVAILABLE", zero or negative remaining purchases, or an inactive
                        // product. Both purchase buttons are then disabled and relabelled.
                        if (product.availabilityStr == "NOT AVAILABLE" || product.purchaseLimit.remainingPurchase <= 0 || product.isActive.not()) {
                            btnChooseItem.isEnabled = false
                            btnChooseItem.text = fragment.resources.getText(R.string.out_of_stock)
                            btnCreateGarveroGroup.isEnabled = false
                            btnCreateGarveroGroup.text = fragment.resources.getText(R.string.out_of_stock)
                        } else {
                            // singleOrNull needs exactly one entry matching the period count. With
                            // a period count of 10, entries for 5 and 10 enable the button.
                            // Entries for 5 and 12 give no match, and two entries for 10 also give
                            // null, so the button is disabled.
                            val memberPrice = product.memberPrice.singleOrNull { it.member == fragment.sharedViewModel.periodCount() }
                            btnChooseItem.isEnabled = memberPrice != null
                            btnChooseItem.text = fragment.resources.getText(R.string.choose_item)
                            btnCreateGarveroGroup.isEnabled = true
                            btnCreateGarveroGroup.text = fragment.resources.getText(R.string.xarisanv2_order_for_garvero)
                        }

                        // These listeners capture the current product, so a later emission must
                        // replace them to act on new data.
                        btnChooseItem.setDefaultDebouncedClickListener(action = AddGarveroProductClickListener(product, fragment))
                        buttonStartDiscussion.setDefaultDebouncedClickListener {
                            PdpStartDiscussionClickListener(fragment, product).invoke(it)
                        }
                        discussionEmptyView.ctaButton.setDefaultDebouncedClickListener {
                            PdpStartDiscussionClickListener(fragment, product).invoke(it)
                        }
                        // The see all link uses the same winner click listener class with mode 2,
                        // plus the fragment and the product.
                        textViewProductDescriptionSectionSeeAllButton.setOnClickListener(WinnerClickListener(2, fragment, product))

                        layShimmer.shimmerView.isInvisible = true
                        // Content and shadow are shown only at the end of a successful pass, after
                        // all views are filled.
                        productContentContainer.isVisible = true
                        shadowBottomLayout.isVisible = true
                        stateView.isVisible = false

                        val slaState = fragment.viewModel.slaVariant

                        // Both SLA callbacks are set before rendering so they are in place for any
                        // variant.
                        slaView.onCtaClick = SlaContentClickListener(fragment)
                        slaView.onSlaSectionClick = SlaSectionClickListener(fragment)

                        // Only these variants show the SLA group. Any other value renders
                        // DEFAULT and hides it.
                        when (slaState) {
                            // The SLA variant comes from the view model, not from the product.
                            SlaDescriptionVariants.LIVELIER_NO_DROPDOWN,
                            SlaDescriptionVariants.CHIP_NO_DROPDOWN,
                            SlaDescriptionVariants.LIVELIER_DROPDOWN,
                            SlaDescriptionVariants.LESS_LIVELIER_DROPDOWN -> {
                                groupSla.isVisible = true
                                slaView.render(slaState)
                            }
                            else -> {
                                groupSla.isVisible = false
                                slaView.render(SlaDescriptionVariants.DEFAULT)
                            }
                        }

                        // This asks the view model for the floating nudge button on every
                        // successful render.
                        fragment.viewModel.getNudgeFloatingButton()

                        if (isGeneralInfo) {
                            groupProductRelated.isVisible = false
                        }

                        val sku = product.code
                        val name = product.name
                        val price = product.price

                        // Tracking needs a non-blank code and name and a non-null price, and the
                        // product type must not be general info, wishlist or unsupported.
                        if (!sku.isNullOrBlank() && !name.isNullOrBlank() && price != null) {
                            val uiType = product.resolveUiType()
                            if (uiType != UiType.GENERAL_INFO && uiType != UiType.WISHLIST && uiType != UiType.NOT_SUPPORTED) {

                                val event = BelvotraInsiderTracker.BelvotraInsiderProduct(
                                    sku = sku,
                                    name = name,
                                    imageUrl = product.image.orEmpty(),
                                    price = price.toDouble()
                                )
                                // The same product event is first registered with the tracker and
                                // then logged as a product view.
                                BelvotraInsiderTracker.createInsiderProduct(event)

                                BelvotraInsiderTracker.trackViewProduct(event)
                            }
                        }
                    }
                }

                is UiResult.Loading -> {
                    // Loading shows the shimmer and keeps the content and action areas invisible.
                    layShimmer.shimmerView.isVisible = true
                    productContentContainer.isInvisible = true
                    shadowBottomLayout.isInvisible = true
                    actionButtonContainer.isInvisible = true
                    stateView.isVisible = false
                }

                is UiResult.ErrorResult -> {
                    // An error hides the content, shows the state view with the result's
                    // throwable, code and error, and sets a retry action on the fragment.
                    layShimmer.shimmerView.isInvisible = true
                    productContentContainer.isInvisible = true
                    shadowBottomLayout.isInvisible = true
                    actionButtonContainer.isInvisible = true

                    stateView.isVisible = true
                    stateView.showError(newValue.throwable, newValue.responseCode, newValue.error)
                    stateView.setOnRetryCallback(RetryProductDetailAction(fragment))
                }

                else -> {}
            }
        }
    }
}
