/*
 * Handles MiPush SDK callbacks. Message callbacks and command results are only written to the
 * debug log, while a "register" result is broadcast again with the registration id and the result
 * code. logMessage and logCommandResult return early when the message is null or Logger is
 * disabled. They take the first and second command arguments only when the list is long enough.
 */
package com.ixtefen.ruma.offlinepush.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.logging.core.Logger;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class RTXiaomiPushMessageReceiver extends PushMessageReceiver {

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    logMessage("onReceivePassThroughMessage", message);
  }

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    logMessage("onNotificationMessageClicked", message);
  }

  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    logMessage("onNotificationMessageArrived", message);
  }

  @Override
  public void onReceiveMessage(Context context, MiPushMessage message) {
    logMessage("onReceiveMessage", message);
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage message) {
    logCommandResult(message);
  }

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    // Only the register command leads to a broadcast; any other command reaching this callback is
    // logged and dropped.
    String command = message.getCommand();
    List<String> arguments = message.getCommandArguments();
    // The first argument holds the registration id; a null or empty list gives null here instead
    // of an index error.
    String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null); //reg ID process.
    String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

    Logger.debug("XiaomiPush: onReceiveRegisterResult =" + command);
    if ("register".equals(command)) {
      Logger.debug("XiaomiPush: receive resId=" + cmdArg1 + ", arg2=" + cmdArg2);
      Intent intent = new Intent("com.ixtefen.ruma.ACTION_XIAOMI_REGISTER_RESULT");
      intent.putExtra("xiaomi_push_reg_id", cmdArg1);
      // Receivers tell success from failure by error_code; the id extra is null whenever the
      // argument list was empty.
      intent.putExtra("error_code", message.getResultCode());
      context.sendBroadcast(intent);
    }
  }

  private void logMessage(String method, MiPushMessage message) {
    // Returning before any getter runs means no log string is built while logging is off.
    if (message == null || Logger.disabled) {
      return;
    }

    String content = message.getContent();
    String topic = "";
    String alias = "";
    String userAccount = "";
    // Only the first non-empty value of topic, alias and user account is logged; the other two
    // stay empty strings even if the message has them.
    if (!TextUtils.isEmpty(message.getTopic())) {
      topic = message.getTopic();
    } else if (!TextUtils.isEmpty(message.getAlias())) {
      alias = message.getAlias();
    } else if (!TextUtils.isEmpty(message.getUserAccount())) {
      userAccount = message.getUserAccount();
    }
    Logger.debug("XiaomiPush: method=" + method
        + ", content=" + content
        + ", topic=" + topic
        + ", alias=" + alias
        + ", userAccount=" + userAccount);
  }

  private void logCommandResult(MiPushCommandMessage message) {
    if (message == null || Logger.disabled) {
      return;
    }

    String command = message.getCommand(); // "register", "set-alias", "unset-alias", "subscribe-topic", "unsubscibe-topic", "accept-time"
    List<String> arguments = message.getCommandArguments();
    String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
    String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
    // Each branch logs only when the result code is 0, so failed commands and command names not
    // listed here produce no log line.
    if ("register".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: register " + cmdArg1);
      }
    } else if ("set-alias".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: set-alias " + cmdArg1);
      }
    } else if ("unset-alias".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: unset-alias " + cmdArg1);
      }
    } else if ("subscribe-topic".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: subscribe-topic " + cmdArg1);
      }
    } else if ("unsubscibe-topic".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: unsubscibe-topic " + cmdArg1);
      }
    } else if ("accept-time".equals(command)) {
      if (message.getResultCode() == 0L) {
        Logger.debug("XiaomiPush: onCommandResult: accept-time " + cmdArg1);
      }
    }

  }

}
