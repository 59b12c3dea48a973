/*
 * Callbacks for bookmarking, liking, sharing or opening a daily content item, and for page
 * position changes.
 */
package dailycontent;

import id.belvotra.dailycontent.domain.model.DailyContent;

public interface DailyContentListener {
    
    void onBookmark(DailyContent dailyContent);

    void onLike(DailyContent dailyContent);

    void onShare(DailyContent dailyContent);

    void onPageChanged(int position);

    void onOpen(DailyContent dailyContent);
}
