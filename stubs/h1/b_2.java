// Stand-in for the Youdao translate SDK (not on any registry; obfuscated name kept): the base
// parameters of a request: o(key) sets the app key, j(q) gives appKey, salt and curtime for q.
package h1;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class b_2 {
    private String appKey;

    public b_2(Context context) {
    }

    public void o(String appKey) {
        this.appKey = appKey;
    }

    public Map<String, String> j(String q) {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("salt", UUID.randomUUID().toString());
        params.put("curtime", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }
}
