/*
 * Collects one call's form fields in the order they were added, for ApiInterface's @FieldMap and
 * for log lines. Builder.add stores String.valueOf(value), so a null value becomes the text
 * "null". A repeated name keeps its first position but takes the last value.
 */
package com.valmerix.retrofit2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of one API call, built in order. toString gives them for logging.
 */
public class CommonParams {
    private final Map<String, String> map;

    private CommonParams(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public String toString() {
        return map.toString();
    }

    public static class Builder {
        private final Map<String, String> map = new LinkedHashMap<>();

        public Builder add(String name, Object value) {
            map.put(name, String.valueOf(value));
            return this;
        }

        public CommonParams build() {
            // The built object holds the builder's own map, so adding through the builder
            // afterwards changes it as well.
            return new CommonParams(map);
        }
    }
}
