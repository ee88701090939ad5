/*
 * Name and value pair whose value is held as Object. One field can therefore carry a String, an
 * int array or a boxed int, chosen by which setter overload is called.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import androidx.annotation.Keep;

@Keep
public class NucleusObjectProperties {
    public void setPROPERTY_VALUE(String PROPERTY_VALUE) {
        this.PROPERTY_VALUE = PROPERTY_VALUE;
    }

    public void setPROPERTY_VALUE(int[] PROPERTY_VALUE) {
        this.PROPERTY_VALUE = PROPERTY_VALUE;
    }

    /**
     * The int is autoboxed to Integer when it is stored.
     */
    public void setPROPERTY_VALUE(int PROPERTY_VALUE) {
        this.PROPERTY_VALUE = PROPERTY_VALUE;
    }

    public void setPROPERTY(String PROPERTY) {
        this.PROPERTY = PROPERTY;
    }

    public Object PROPERTY_VALUE;

    public String PROPERTY;

}
