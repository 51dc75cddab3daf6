/* A JSONArray built from a Java array; a() lists its elements. */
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

    /** toList: a new list of the elements. */
    public ArrayList a() throws JSONException {
        ArrayList items = new ArrayList();
        for (int i = 0; i < length(); i++) {
            items.add(get(i));
        }
        return items;
    }
}
