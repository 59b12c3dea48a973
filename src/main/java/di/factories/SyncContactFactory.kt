/*
 * Supplies one of two unrelated objects to dependency injection, picked by constructor. The
 * ContextModule constructor sets caseId 0 and get() returns a SyncContactUseCaseImpl; the
 * all-Provider constructor sets caseId 1 and get() returns a ReviewViewModel. Each get() call
 * pulls fresh values from its providers and builds a new instance. Values come from Provider<*>
 * and are cast in get(), so a provider of the wrong type fails only at that point, with
 * ClassCastException.
 */
package di.factories

import androidx.appcompat.app.ContextModule
import repository.PhoneContactResolver
import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import app.reaction.StatusService
import app.review2.ReviewViewModel
import app.session.PhoneContactDataSource
import app.verification.api.SessionTokenSource
import discussion.GetProductDiscussionReportingReasonListUseCase
import app.productreview.usecase.DeleteReviewUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import id.belvotra.contact.domain.usecases.SyncContactUseCaseImpl
import dagger.internal.Factory
import app.entity.PhoneContactEntity
import contacts.PhoneContact

public class SyncContactFactory : Factory<Any> {
  public val caseId: Int

  public val module: Any

  public val `arg1`: Provider<*>

  public val `arg2`: Provider<*>

  public val `arg3`: Provider<*>

  public val `arg4`: Provider<*>

  public constructor(
    module: ContextModule,
    `arg1`: Provider<*>,
    `arg2`: Provider<*>,
    `arg3`: Provider<*>,
    `arg4`: Provider<*>,
  ) {
    caseId = 0
    this.module = module
    this.`arg1` = `arg1`
    this.`arg2` = `arg2`
    this.`arg3` = `arg3`
    this.`arg4` = `arg4`
  }

  /**
   * In this constructor module is the fifth provider, supplying the CoroutineScope passed last to
   * ReviewViewModel. arg1 to arg4 map in order to its first four arguments.
   */
  public constructor(
    `arg1`: Provider<*>,
    `arg2`: Provider<*>,
    `arg3`: Provider<*>,
    `arg4`: Provider<*>,
    module: Provider<*>,
  ) {
    caseId = 1
    this.module = module
    this.`arg1` = `arg1`
    this.`arg2` = `arg2`
    this.`arg3` = `arg3`
    this.`arg4` = `arg4`
  }

  // caseId selects which binding this provider serves
  public override fun `get`(): Any = when (caseId) {
    0 -> {
      val instance1 = `arg1`.`get`() as PhoneContactResolver
      val instance2 = `arg2`.`get`() as PhoneContactDataSource
      // This cast checks only for Mapper, because its type arguments are erased.
      val instance3 = `arg3`.`get`() as Mapper<List<PhoneContact>, List<PhoneContactEntity>>
      val instance4 = `arg4`.`get`() as DispatcherProvider
      SyncContactUseCaseImpl(instance1, instance2, instance3, instance4) as Any
    }
    else -> {
      val instance1 = `arg1`.`get`() as GetProductDiscussionReportingReasonListUseCase
      val instance2 = `arg2`.`get`() as StatusService
      val instance3 = `arg3`.`get`() as DeleteReviewUseCase
      val instance4 = `arg4`.`get`() as SessionTokenSource
      val instance5 = (module as Provider<*>).`get`() as CoroutineScope
      ReviewViewModel(instance1, instance2, instance3, instance4, instance5) as Any
    }
  }
}
