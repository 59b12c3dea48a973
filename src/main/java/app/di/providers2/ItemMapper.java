package app.di.providers2;

import app.arisanorder.GarveroOrderParam;
import app.arisanorder.GarveroOrderState;
import kotlinx.coroutines.flow.Flow;

public interface ItemMapper {
    /**
     * Returns a Flow directly rather than taking a continuation.
     */
    Flow<GarveroOrderState> mapItem(GarveroOrderParam param);
}
