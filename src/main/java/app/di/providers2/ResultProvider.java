package app.di.providers2;

import app.mapping.ApiResult;
import id.belvotra.xarisanv2.domain.model.arisantype.GarveroTypeUiModel;

import java.util.List;

public interface ResultProvider {
    /**
     * The garvero types; CreateGroupProvider always returns a Success.
     */
    ApiResult<List<GarveroTypeUiModel>> invoke();
}
