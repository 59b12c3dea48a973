/*
 * Turns a share action's bundle into a JSONObject by converting every value through convertValue,
 * which recurses into nested Open Graph objects and lists. Strings, booleans and the four numeric
 * box types pass through unchanged, null becomes JSONObject.NULL, and photos go to the caller's
 * PhotoEncoder. Other types, or an exception while converting a photo, object or list, give null.
 */
package opengraph;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.ShareOpenGraphValueContainer;
import com.facebook.share.model.SharePhoto;

import java.util.List;

import kotlin.jvm.JvmStatic;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenGraphJsonConverter {

    /**
     * Hook supplied by the caller that decides how each SharePhoto is written as JSON.
     */
    public interface PhotoEncoder {

        JSONObject encodePhoto(SharePhoto sharePhoto);

    }


    @JvmStatic
    public static JSONObject toJson(final ShareOpenGraphAction openGraphAction, final PhotoEncoder photoEncoder)
            throws JSONException {
        // A null action gives a null result rather than an empty object.
        if (openGraphAction == null) {
            return null;
        }

        JSONObject result = new JSONObject();
        for (String key : openGraphAction.bundle.keySet()) {
            Object value = openGraphAction.bundle.get(key);
            // A JSONException from put at this top level is not caught and leaves toJson; a null
            // from convertValue makes put remove the key, so unsupported values are left out.
            result.put(key, OpenGraphJsonConverter.convertValue(value, photoEncoder));
        }

        return result;
    }

    @JvmStatic
    public static Object convertValue(Object value, final PhotoEncoder encoder)
            throws JSONException {

        if (value == null) {
            return JSONObject.NULL;
        }

        if (value instanceof String ||
                value instanceof Boolean ||
                value instanceof Double ||
                value instanceof Float ||
                value instanceof Integer ||
                value instanceof Long) {
            return value;
        } else {
            try {
                if (value instanceof SharePhoto) {
                    return encoder.encodePhoto((SharePhoto) value);
                } else if (value instanceof ShareOpenGraphObject) {
                    ShareOpenGraphValueContainer container = (ShareOpenGraphObject) value;
                    JSONObject result = new JSONObject();
                    // Nested objects are converted key by key with the same encoder, to any depth.
                    for (String key : container.bundle.keySet()) {
                        result.put(key, OpenGraphJsonConverter.convertValue(container.bundle.get(key), encoder));
                    }
                    return result;
                } else if (value instanceof List) {
                    JSONArray arrayValue = new JSONArray();
                    List<Object> list = (List<Object>) value;
                    // Elements are appended in list order, so each index in the array matches the
                    // source list.
                    for (Object elem : list) {
                        Object translatedValue = OpenGraphJsonConverter.convertValue(elem, encoder);
                        arrayValue.put(translatedValue);
                    }
                    return arrayValue;
                } else {
                    return null;
                }
            } catch (Exception ex) {
                return null;
            }
        }

    }

}
