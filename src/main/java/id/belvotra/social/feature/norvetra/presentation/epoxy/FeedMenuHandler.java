package id.belvotra.social.feature.norvetra.presentation.epoxy;

import id.belvotra.social_api.domain.model.FeedModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FeedMenuHandler {
   void showMenu(FeedModel feed, List<String> options, Function1<? super String, Unit> onOptionSelected,
         Function2<? super FeedModel, ? super String, Unit> onFeedAction,
         Function2<? super String, ? super Boolean, Unit> onOptionResult);

   public static final class FeedMenuDefaults {
      // Shows the menu with the default result callback.
      public static void showMenu(FeedMenuHandler handler, FeedModel feed, List options, Function1 onOptionSelected, Function2 onFeedAction) {
         // Raw List and Function types skip compile-time checks, so options must hold Strings. The
         // shared FeedMoreMenu$showMenu$1.INSTANCE becomes onOptionResult.
         handler.showMenu(feed, options, onOptionSelected, onFeedAction, FeedMoreMenu$showMenu$1.INSTANCE);
      }
   }
}
