// Stand-in for the Insider SDK's user identifiers (com.useinsider:insider is not reachable here):
// c holds the identifiers by key, a adds a phone number.
package w2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a_2 {

    public final Map<String, Object> c = new ConcurrentHashMap<>();

    public a_2 a(String phoneNumber) {
        c.put("phone_number", phoneNumber);
        return this;
    }
}
