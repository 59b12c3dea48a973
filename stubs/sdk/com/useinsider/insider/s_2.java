// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. The send queue (j, the events
// and product logs sent) and the cart.
package com.useinsider.insider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class s_2 {

    public final List<Map<String, Object>> j = Collections.synchronizedList(new ArrayList<>());
    public final List<n_2> cart = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> errors = Collections.synchronizedList(new ArrayList<>());

    public void e(Throwable error) {
        errors.add(error);
    }

    /** Clears the cart. */
    public static void a(s_2 queue) {
        queue.cart.clear();
    }

    /** Removes the product with this id from the cart. */
    public static void c(s_2 queue, String productId) {
        synchronized (queue.cart) {
            for (int i = queue.cart.size() - 1; i >= 0; i--) {
                if (productId.equals(queue.cart.get(i).b())) queue.cart.remove(i);
            }
        }
    }
}
