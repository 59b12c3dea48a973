/*
 * Dagger factory that builds a GarveroSharedViewModel out of seventeen injected providers. The
 * constructor only stores the providers. Every get() call asks each provider in turn and passes
 * the results straight to the view model's constructor in field order. This class keeps no
 * instances of its own, so whether two view models share a dependency depends on how that provider
 * is scoped.
 */
package sharedpage;

import analytics2.AnalyticsTracker;
import app.config.remote.GarveroInfoUrlSource;
import app.di.providers2.ConfigProvider;
import app.di.providers2.FlagProvider;
import app.di.providers2.ResultFetcher;
import app.di.providers2.ResultProvider;
import app.dispatch.DispatcherProvider;
import app.prefs.SharedPrefsPreferenceStore;
import app.productdetail.config.NonRewardSkuInfoSupplier;
import app.purchase.CyroViaSource;
import app.verification.api.SessionTokenSource;
import app.voucher.storage.VoucherSharedData;
import app.voucher4.VoucherValidator;
import dagger.internal.Factory;
import emoji.EmojiStripper;
import id.belvotra.voucher.data.dto.validation.GarveroVoucherValidationParam;
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel;
import kotlinx.coroutines.CoroutineScope;
import mellenex.MelleNexStore;
import product.SelectedProductStockHandler;

import javax.inject.Provider;

public final class GarveroSharedViewModelFactory implements Factory {
    /**
     * The fields are public and final, one per view model constructor parameter, listed in the
     * same order as the get() arguments.
     */
    public final Provider<? extends SharedPrefsPreferenceStore> sharedPrefs;
    public final Provider<? extends DispatcherProvider> dispatcherProvider;
    /**
     * Only the ResultFetcher type binds this provider; its value becomes the third view model
     * argument.
     */
    public final Provider<? extends ResultFetcher> promoLimitUseCase;
    public final Provider<? extends EmojiStripper> emojiStripper;
    public final Provider<? extends SessionTokenSource> sessionTokenSource;
    /**
     * The validator is fixed to GarveroVoucherValidationParam, so a validator for another
     * parameter type cannot be bound here.
     */
    public final Provider<? extends VoucherValidator<GarveroVoucherValidationParam>> voucherValidator;
    public final Provider<? extends VoucherSharedData> voucherSharedData;
    public final Provider<? extends CyroViaSource> reservePurchaseUseCase;
    public final Provider<? extends SelectedProductStockHandler> selectedProductStockHandler;
    /**
     * Typed as a ResultProvider and passed tenth, right after the stock handler.
     */
    public final Provider<? extends ResultProvider> garveroUseCase;
    public final Provider<? extends AnalyticsTracker> analyticsTracker;
    public final Provider<? extends GarveroInfoUrlSource> garveroInfoUrlSource;
    public final Provider<? extends ConfigProvider> nudgeVisibilityProvider;
    public final Provider<? extends MelleNexStore> melleNexStore;
    /**
     * Holds a FlagProvider, the type that ShareCaptionRepository implements to read the non-reward
     * nudge flag from remote config.
     */
    public final Provider<? extends FlagProvider> shareCaptionUseCase;
    public final Provider<? extends NonRewardSkuInfoSupplier> nonRewardSkuInfoSupplier;
    /**
     * The scope is fetched on each get() like every other dependency; this factory adds no
     * lifecycle of its own.
     */
    public final Provider<? extends CoroutineScope> appScope;

    /**
     * Nothing is resolved here, so a missing or failing binding shows up only when get() runs.
     */
    public GarveroSharedViewModelFactory(Provider<? extends SharedPrefsPreferenceStore> sharedPrefs, Provider<? extends DispatcherProvider> dispatcherProvider, Provider<? extends ResultFetcher> promoLimitUseCase, Provider<? extends EmojiStripper> emojiStripper, Provider<? extends SessionTokenSource> sessionTokenSource, Provider<? extends VoucherValidator<GarveroVoucherValidationParam>> voucherValidator, Provider<? extends VoucherSharedData> voucherSharedData, Provider<? extends CyroViaSource> reservePurchaseUseCase, Provider<? extends SelectedProductStockHandler> selectedProductStockHandler, Provider<? extends ResultProvider> garveroUseCase, Provider<? extends AnalyticsTracker> analyticsTracker, Provider<? extends GarveroInfoUrlSource> garveroInfoUrlSource, Provider<? extends ConfigProvider> nudgeVisibilityProvider, Provider<? extends MelleNexStore> melleNexStore, Provider<? extends FlagProvider> shareCaptionUseCase, Provider<? extends NonRewardSkuInfoSupplier> nonRewardSkuInfoSupplier, Provider<? extends CoroutineScope> appScope) {
        this.sharedPrefs = sharedPrefs;
        this.dispatcherProvider = dispatcherProvider;
        this.promoLimitUseCase = promoLimitUseCase;
        this.emojiStripper = emojiStripper;
        this.sessionTokenSource = sessionTokenSource;
        this.voucherValidator = voucherValidator;
        this.voucherSharedData = voucherSharedData;
        this.reservePurchaseUseCase = reservePurchaseUseCase;
        this.selectedProductStockHandler = selectedProductStockHandler;
        this.garveroUseCase = garveroUseCase;
        this.analyticsTracker = analyticsTracker;
        this.garveroInfoUrlSource = garveroInfoUrlSource;
        this.nudgeVisibilityProvider = nudgeVisibilityProvider;
        this.melleNexStore = melleNexStore;
        this.shareCaptionUseCase = shareCaptionUseCase;
        this.nonRewardSkuInfoSupplier = nonRewardSkuInfoSupplier;
        this.appScope = appScope;
    }

    // Each call builds a new shared view model.
    @Override
    public final Object get() {
        // Java evaluates these calls left to right. If one provider throws, the providers before
        // it have already run and no view model is returned.
        return new GarveroSharedViewModel(this.sharedPrefs.get(), this.dispatcherProvider.get(), this.promoLimitUseCase.get(), this.emojiStripper.get(), this.sessionTokenSource.get(), this.voucherValidator.get(), this.voucherSharedData.get(), this.reservePurchaseUseCase.get(), this.selectedProductStockHandler.get(), this.garveroUseCase.get(), this.analyticsTracker.get(), this.garveroInfoUrlSource.get(), this.nudgeVisibilityProvider.get(), this.melleNexStore.get(), this.shareCaptionUseCase.get(), this.nonRewardSkuInfoSupplier.get(), this.appScope.get());
    }
}
