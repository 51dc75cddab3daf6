/* A JSONArray built from a Java array; toList() lists its elements, which must be JSON objects. */
package com.getcapacitor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class JSArray extends JSONArray {

    public JSArray() {
    }

    /** Copies the elements of a Java array, in order. */
    public JSArray(Object array) throws JSONException {
        super(array);
    }

    /** A new list of the elements; an element that is not a JSON object throws. */
    public ArrayList toList() throws JSONException {
        ArrayList items = new ArrayList();
        for (int i = 0; i < length(); i++) {
            items.add(getJSONObject(i));
        }
        return items;
    }
}
