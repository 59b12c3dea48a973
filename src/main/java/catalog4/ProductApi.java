/*
 * Suspend-style product lookups, each completing through its Continuation with an ApiResult. They
 * cover detail by id plus an extra param, share info by id, and a paged search that takes query,
 * filter, page and size.
 */
package catalog4;

import app.mapping.ApiResult;
import app.share.ProductShare;

import id.belvotra.networkservice.dto.ProductDetailDto;
import id.belvotra.networkservice.dto.ProductSearchDto;

import kotlin.coroutines.Continuation;

public interface ProductApi {
    Object getProductDetail(String productId, String param, Continuation<? super ApiResult<ProductDetailDto>> continuation);

    Object getShareInfo(String productId, Continuation<? super ApiResult<ProductShare>> continuation);

    Object searchProducts(String query, String filter, int page, int size, Continuation<? super ApiResult<ProductSearchDto>> continuation);
}
