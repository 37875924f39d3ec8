/*
 * Builds OkHttp request inputs: createBody serializes any object to a JSON body with fastjson, and
 * getParams pairs the keys with the values in a map sorted by key.
 */
package com.evtevex.utils.net.del;

import com.alibaba.fastjson.JSON;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BTmp {

    public RequestBody createBody(Object mContent) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(mContent));
        return requestBody;
    }

    /**
     * 获取参数
     */
    public Map getParams(String[] keys, Object[] values) {
        // The TreeMap keeps keys in sorted order. Null values are skipped but i still advances, so
        // keys[i] stays aligned with values[i]. keys must be at least as long as values.
        Map<String, String> map = new TreeMap<String, String>();
        int i = 0;
        for (Object value : values) {
            if (value != null) {
                map.put(keys[i], value.toString());
            }
            i++;
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append(e.getValue());
        }
        return map;
    }
}
