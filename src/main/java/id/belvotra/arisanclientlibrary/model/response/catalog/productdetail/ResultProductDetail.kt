/*
 * Top-level product detail response whose data key holds the Data from the same package.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.productdetail

class ResultProductDetail(
    private val data: Data?
)
