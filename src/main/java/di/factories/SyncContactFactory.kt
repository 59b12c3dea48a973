package di.factories

import androidx.appcompat.app.p_2
import app.contacts.PhoneContactResolver
import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import app.reaction.StatusService
import app.review2.ReviewViewModel
import app.session.PhoneContactDataSource
import app.verification.api.SessionTokenSource
import discussion.GetProductDiscussionReportingReasonListUseCase
import discussion.ProductDiscussionRepository
import fa0.a_2
import coroutine.b0_2
import id.belvotra.contact.domain.usecases.SyncContactUseCaseImpl
import app.core.c_2
import review.ReviewProviders

public class SyncContactFactory : c_2<Any> {
  public val caseId: Int

  public val module: Any

  public val `arg1`: a_2<*>

  public val `arg2`: a_2<*>

  public val `arg3`: a_2<*>

  public val `arg4`: a_2<*>

  /**
   * Case 0 constructor: get() builds SyncContactUseCaseImpl from arg1 to arg4, read as
   * PhoneContactResolver, PhoneContactDataSource, Mapper and DispatcherProvider.
   */
  public constructor(
    module: p_2,
    `arg1`: a_2<*>,
    `arg2`: a_2<*>,
    `arg3`: a_2<*>,
    `arg4`: a_2<*>,
  ) {
    caseId = 0
    this.module = module
    this.`arg1` = `arg1`
    this.`arg2` = `arg2`
    this.`arg3` = `arg3`
    this.`arg4` = `arg4`
  }

  /**
   * Case 1 constructor: module holds the coroutine provider. get() reads it as ReviewViewModel's
   * fifth argument, after the session token provider in arg4.
   */
  public constructor(
    `arg1`: a_2<*>,
    `arg2`: a_2<*>,
    `arg3`: a_2<*>,
    `arg4`: ReviewProviders.SessionTokenSourceProvider,
    module: ReviewProviders.CoroutineProvider,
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
    // Each call constructs a new instance. A provider passed in the wrong slot shows up as a
    // ClassCastException here, not at construction.
    0 -> {
      val instance1 = `arg1`.`get`() as PhoneContactResolver
      val instance2 = `arg2`.`get`() as PhoneContactDataSource
      val instance3 = `arg3`.`get`() as Mapper
      val instance4 = `arg4`.`get`() as DispatcherProvider
      SyncContactUseCaseImpl(instance1, instance2, instance3, instance4) as Any
    }
    else -> {
      val instance1 = `arg1`.`get`() as GetProductDiscussionReportingReasonListUseCase
      val instance2 = `arg2`.`get`() as StatusService
      val instance3 = `arg3`.`get`() as ProductDiscussionRepository
      val instance4 = `arg4`.`get`() as SessionTokenSource
      val instance5 = (module as a_2<*>).`get`() as b0_2
      ReviewViewModel(instance1, instance2, instance3, instance4, instance5) as Any
    }
  }
}
