/*
 * A Dagger factory builds the income counter view model from four injected providers, and resolves
 * them only when get() is called.
 */
package incomecounter;

import app.config.remote.MemberCountSubtitleSource;
import app.di.providers2.ReportRepository;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.incomecounter.viewmodel.IncomeCounterViewModel;
import milero.IncomeCalculatorUrlSource;
import milero.PossibleIncomeDetailUseCase;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast it to
 * IncomeCounterViewModel.
 */
public final class IncomeCounterViewModelFactory implements Factory {
    public final Provider<PossibleIncomeDetailUseCase> incomeFeedRepository;
    public final Provider<ReportRepository> totalPossibleIncomeUseCase;
    public final Provider<IncomeCalculatorUrlSource> incomeCalculatorSource;
    public final Provider<MemberCountSubtitleSource> memberCountSubtitleSource;

    /**
     * Only stores the providers; nothing is resolved here, so a provider that fails shows up only
     * when the view model is made.
     */
    public IncomeCounterViewModelFactory(Provider<PossibleIncomeDetailUseCase> incomeFeedRepository, Provider<ReportRepository> totalPossibleIncomeUseCase, Provider<IncomeCalculatorUrlSource> incomeCalculatorSource, Provider<MemberCountSubtitleSource> memberCountSubtitleSource) {
        this.incomeFeedRepository = incomeFeedRepository;
        this.totalPossibleIncomeUseCase = totalPossibleIncomeUseCase;
        this.incomeCalculatorSource = incomeCalculatorSource;
        this.memberCountSubtitleSource = memberCountSubtitleSource;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        // Each provider is asked again on every call, in field order. That order must match the
        // view model constructor's parameters, since position, not name, pairs them.
        return new IncomeCounterViewModel(this.incomeFeedRepository.get(), this.totalPossibleIncomeUseCase.get(), this.incomeCalculatorSource.get(), this.memberCountSubtitleSource.get());
    }
}
