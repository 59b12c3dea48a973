/*
 * A reusable UPDATE for one UserWallFeed row. It binds the reaction id at index 1 and the postId
 * at index 2, and raises reportReactionCount by one on every run.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UserWallFeedReportStatement extends androidx.room.SharedSQLiteStatement {
   public UserWallFeedReportStatement(MSADb db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return "UPDATE UserWallFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
   }
}
