// Stand-in for the Insider SDK (com.useinsider:insider, served only from its maker's own
// repository, not reachable here), under the names the app's code calls. A product: its attributes (b:
// "na" name, "ta" taxonomy, "piu" image URL, "cu" currency), id, price and optional group code.
package com.useinsider.insider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class n_2 {

    public final Map<String, Object> b = new ConcurrentHashMap<>();
    private final String productId;
    private final double price;
    private String groupCode;

    public n_2(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
        this.price = price;
        if (name != null) b.put("na", name);
        if (taxonomy != null) b.put("ta", taxonomy);
        if (imageUrl != null) b.put("piu", imageUrl);
        if (currency != null) b.put("cu", currency);
    }

    public String b() {
        return productId;
    }

    public double c() {
        return price;
    }

    public String a() {
        return groupCode;
    }
}
