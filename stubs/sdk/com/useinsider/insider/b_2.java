// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. This is the SDK's entry
// object (b_2.c, also reached as Insider.Instance): it starts the SDK and takes events, products
// and errors, keeping all of them in its InsiderCore for the app to read back.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class b_2 {

    public static final b_2 c = new b_2();

    public final InsiderCore a = new InsiderCore();

    /** Starts the SDK for the given partner. */
    public void c(Application application, String partnerName) {
        a.partnerName = partnerName;
        a.user.h = application.getSharedPreferences("insider_" + partnerName, Context.MODE_PRIVATE);
        a.user.a = true;
        a.started = true;
    }

    /** Registers the app's callback object. */
    public void h(Object callback) {
        a.callback = callback;
    }

    public boolean k() {
        return a.started;
    }

    public InsiderEvent n(String name) {
        return new InsiderEvent(a, name);
    }

    public InsiderUser b() {
        return a.user;
    }

    public void g(Throwable error) {
        a.k(error);
    }

    /** Creates a product. */
    public n_2 a(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new n_2(productId, name, taxonomy, imageUrl, price, currency);
    }

    public n_2 a(String productId, String name, String[] taxonomy, String imageUrl, long price, String currency) {
        return a(productId, name, taxonomy, imageUrl, (double) price, currency);
    }

    /** Adds a product to the cart. */
    public void d(n_2 product) {
        if (k()) a.x.cart.add(product);
    }

    /** Confirms a sign-up. */
    public void m() {
        n("sign_up_confirmation").d();
    }

    /** Records that a product's detail page was viewed. */
    public void visitProductDetailPage(n_2 product) {
        Map<String, Object> parameters = new HashMap<>(product.b);
        parameters.put("product_id", product.b());
        parameters.put("price", product.c());
        n("product_detail_page_view").c(parameters).d();
    }

    public void visitListingPage(String[] taxonomy) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("taxonomy", taxonomy);
        n("listing_page_view").c(parameters).d();
    }
}
