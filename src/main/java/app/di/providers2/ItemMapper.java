package app.di.providers2;

import app.arisanorder.GarveroOrderParam;
import app.flow.Flow3;

public interface ItemMapper {
    /**
     * Returns a Flow3 directly rather than taking a continuation.
     */
    Flow3 mapItem(GarveroOrderParam param);
}
