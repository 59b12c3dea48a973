package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UserWallFeedReportStatement extends g1.s_2 {
   public UserWallFeedReportStatement(MSADb db) {
      super(db);
   }

   @Override
   public final String b() {
      // Binds reactionId then postId; every call adds one to the count.
      return "UPDATE UserWallFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
   }
}
