/*
 * Suspending notification operations: paged result and list queries take size and page as Strings,
 * reads are marked by sending back NotificationResult objects, and filters are fetched by a
 * criteria string. Only some methods wrap their results in ApiResult.
 */
package app.social.notification;

import id.belvotra.social.models.NotificationResult;
import id.belvotra.social.models.NotificationResults;
import id.belvotra.social.models.notification.NotificationFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.mapping.ApiResult;

public interface NotificationUseCase {
  Object getNotificationResults(
      String size,
      String page,
      String readState,
      Continuation<? super ApiResult<NotificationResults>> cont);

  /**
   * The completion type is bare Unit with no ApiResult, so this signature carries no error value.
   */
  Object markNotificationsRead(ArrayList<NotificationResult> body,
      Continuation<? super Unit> cont);

  /**
   * Returns a plain List rather than an ApiResult, unlike getNotificationResults, which takes the
   * same paging arguments.
   */
  Object getNotificationList(
      String size,
      String page,
      Continuation<? super List<NotificationResult>> cont);

  Object getNotificationFilters(
      String filterCriteria,
      Continuation<? super ApiResult<? extends List<NotificationFilter>>> cont);
}
